/*
 * This is a lazily created singleton, with creation synchronized, around one ICU Transliterator
 * that converts Han characters to Latin and then reduces accented letters to ASCII.
 */
package app.country;

import android.icu.text.Transliterator;

/**
 * Latin spelling of Chinese text, e.g. "中国" gives "zhong guo".
 */
public class PinyinHelper {

    private static PinyinHelper instance;

    private final Transliterator toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");

    public static synchronized PinyinHelper getInstance() {
        if (instance == null) {
            instance = new PinyinHelper();
        }
        return instance;
    }

    public String getSpelling(String text) {
        return toLatin.transliterate(text);
    }
}
