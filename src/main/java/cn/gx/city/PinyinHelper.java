/*
 * Uses one shared HanyuPinyinOutputFormat, set once in the private constructor, for every call.
 * getPinyin converts the text one char at a time, appending either a pinyin reading or the char
 * itself.
 */
package cn.gx.city;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Spells Chinese text in pinyin (lower case, no tones) through pinyin4j; other characters stay
 * as they are.
 */
public class PinyinHelper {

    private static final PinyinHelper INSTANCE = new PinyinHelper();

    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private PinyinHelper() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    public static PinyinHelper getInstance() {
        return INSTANCE;
    }

    public String getPinyin(String text) {
        StringBuilder builder = new StringBuilder();
        // A null text throws NullPointerException here; an empty text returns an empty string.
        for (char c : text.toCharArray()) {
            // The value stays null when pinyin4j has no reading for the char or the format throws,
            // and both cases keep the original char.
            String[] spellings = null;
            try {
                spellings = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // lower case without tones is a valid combination
            }
            // Only the first reading of a char is used and each char is spelled on its own, so
            // "Ab中" becomes "Abzhong" with nothing between the parts.
            builder.append(spellings == null || spellings.length == 0 ? String.valueOf(c) : spellings[0]);
        }
        return builder.toString();
    }
}
