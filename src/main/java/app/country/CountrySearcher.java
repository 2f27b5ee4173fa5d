/*
 * Helpers for contact lists. getSortLetter turns text into an upper-case index letter or "#", and
 * search filters IndexedContacts against typed text. Typed text that starts with a digit, "/" or
 * "+" is matched as a number against each item's digits. Any other text is matched
 * case-insensitively against name, spelling, label and note.
 */
package app.country;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountrySearcher {
    PinyinHelper pinyinHelper;
    String chineseRegex;

    public CountrySearcher() {
        this.pinyinHelper = PinyinHelper.getInstance();
        this.chineseRegex = "[\\u4E00-\\u9FA5]+";
    }

    /**
     * 获取字符串的大写首字母，首字符不是英文字母时返回#
     *
     * @param chines 字符串
     * @return 大写首字母，空串返回null
     */
    public String getSortLetter(String chines) {

        // Null or blank input returns null, so callers must handle a missing letter; e.g. " beta"
        // gives "B" and "1abc" gives "#".
        if (chines == null || "".equals(chines.trim())) {
            return null;
        }


        String letter = chines.trim().substring(0, 1).toUpperCase(Locale.CHINESE);

        // 正则表达式，判断首字母是否是英文字母
        if (letter.matches("[A-Z]")) {
            return letter.toUpperCase(Locale.CHINESE);
        } else {
            return "#";
        }
    }

    /**
     * typed must be non-null; each match is checked with contains before it is added, so no item
     * is added to res twice.
     */
    public List<IndexedContact> search(String typed, List<IndexedContact> rawDatas) {
        List<IndexedContact> res = new ArrayList<>();
        // 检查首字符
        if (typed.matches("^([0-9]|[/+]).*")) {
            // 过滤空格和横杠字符
            String digits = typed.replaceAll("\\-|\\s", "");
            for (IndexedContact item : rawDatas) {
                if (item.name == null) {
                    continue;
                }
                // Number mode: e.g. typed "+1 23-4" becomes "+1234" for the digits test, while
                // name is tested against the raw text; items reaching this check need a non-null
                // phone, since digits is null otherwise.
                if (item.digits.contains(digits) || item.name.contains(typed)) {
                    if (!res.contains(item)) {
                        res.add(item);
                    }
                }

            }
        } else {
            for (IndexedContact item : rawDatas) {
                // Items without a phone or name are skipped; empty typed text matches every
                // remaining item, and spelling has its spaces removed, so "ab cd" matches typed
                // "abcd".
                if (item.phone != null && item.name != null) {
                    if (item.name.toLowerCase(Locale.CHINESE).contains(typed.toLowerCase(Locale.CHINESE)) ||
                            item.spelling.toLowerCase(Locale.CHINESE).replace(" ", "").contains(typed.toLowerCase(Locale.CHINESE)) ||
                            item.extra.label.toLowerCase(Locale.CHINESE).contains(typed.toLowerCase(Locale.CHINESE)) ||
                            item.extra.note.toLowerCase(Locale.CHINESE).contains(typed.toLowerCase(Locale.CHINESE))) {
                        if (!res.contains(item)) {
                            res.add(item);
                        }
                    }
                }
            }
        }
        return res;
    }

}
