/*
 * Converts a string to toneless lowercase pinyin, one reading per Chinese character, and passes
 * other characters through unchanged.
 */
package com.ixlavia.mobile.sns.extend.utils;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PingYingHelper {

    public static String getPingYingString(String name){
        StringBuffer buffer = new StringBuffer();
        char[] cs = name.toCharArray();
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < cs.length; i++) {
            // The range 0x4e00 to 0x9fbb lies within the CJK Unified Ideographs block, and only
            // these characters are sent to pinyin4j.
            if ((cs[i] >= 0x4e00) && (cs[i] <= 0x9fbb)) {
                try {
                    String[] args = PinyinHelper.toHanyuPinyinStringArray(cs[i], format);
                    if (args != null) {
                        // A character with several readings takes the first one, and a null result
                        // drops the character.
                        buffer.append(args[0]);
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    // A format error is printed and that character is left out of the result.
                    e.printStackTrace();
                }
            }else {
                buffer.append(cs[i]);
            }
        }
        // Example: "张三 Li" builds "zhangsan Li", which trims and lowercases to "zhangsan li"; an
        // empty buffer is returned as is.
        return  (!TextUtils.isEmpty(buffer.toString())?buffer.toString().trim().toLowerCase():buffer.toString());
    }
}
