/*
 * Orders IndexedContacts by indexLetter, placing "@" before every other letter and "#" after every
 * other; any other pair uses plain string order.
 */
package app.country;

import java.util.Comparator;

/**
 * 比较索引值
 */
public class CountryComparator implements Comparator<IndexedContact> {
    @Override
    public int compare(IndexedContact o1, IndexedContact o2) {
        if (o1.indexLetter.equals(o2.indexLetter)) {
            return 0;
        } else if (o1.indexLetter.equals("@")
                || o2.indexLetter.equals("#")) {
            // E.g. "@" vs "B" or "A" vs "#" gives -1.
            return -1;
        } else if (o1.indexLetter.equals("#")
                || o2.indexLetter.equals("@")) {
            return 1;
        } else {
            return o1.indexLetter.compareTo(o2.indexLetter);
        }
    }

}
