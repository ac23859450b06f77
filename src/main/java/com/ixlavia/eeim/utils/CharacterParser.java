/*
 * Converts text to lowercase pinyin without tones through pinyin4j. One shared instance holds one
 * fixed output format, so every caller gets the same sort keys.
 */
package com.ixlavia.eeim.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音，用于按首字母排序联系人：每个汉字换成它的（第一个）拼音，其他字符原样保留。
 */
public class CharacterParser {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static CharacterParser instance = new CharacterParser();

    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private CharacterParser() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    public static CharacterParser getInstance() {
        return instance;
    }

    /**
     * 例如 "张三" 得到 "zhangsan"；null 得到空串。
     */
    public String getSpelling(String chs) {
        StringBuilder buffer = new StringBuilder();
        if (chs == null) {
            return "";
        }
        // Each char is looked up on its own, and a character with several readings takes the first
        // one returned. For characters with no pinyin (letters, digits, spaces) the lookup gives
        // null and the char is copied as is, so "Tom张" becomes "Tomzhang".
        for (char c : chs.toCharArray()) {
            String[] pinyins = null;
            try {
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            if (pinyins != null && pinyins.length > 0) {
                buffer.append(pinyins[0]);
            } else {
                buffer.append(c);
            }
        }
        return buffer.toString();
    }
}
