/*
 * Recognizes a text message made only of a bracketed face name, and maps face names to drawable
 * ids. The single shared instance copies IMFaceCommon's face names into a set once, and isFace
 * checks against that set.
 */
package com.ixlavia.eeim.utils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * 大表情：一条文本消息的全部内容是 "[名称]"，名称是 IMFaceCommon 中的一个表情，就显示成该表情图片。
 */
public class IMFaceUtil {

    private static IMFaceUtil instance = new IMFaceUtil();

    /**
     * Built once from IMFaceCommon.getFaces(), so each isFace check is a hash lookup; duplicate
     * names in the array collapse into one entry.
     */
    private final Set<String> faces = new HashSet<>(Arrays.asList(IMFaceCommon.getFaces()));

    private IMFaceUtil() {
    }

    public static IMFaceUtil getInstance() {
        return instance;
    }

    public boolean isFace(String text) {
        if (text == null) {
            return false;
        }
        // Trimming lets surrounding whitespace pass, so " [smile] " is checked as "smile"; the
        // length test needs more than 2 characters, so "[]" is rejected and an empty name is never
        // looked up.
        String s = text.trim();
        return s.length() > 2 && s.startsWith("[") && s.endsWith("]")
                && faces.contains(s.substring(1, s.length() - 1));
    }

    /**
     * 表情名称对应的 drawable id；不是表情时为 0。
     */
    public int parseResourceId(String faceName) {
        return IMFaceCommon.parseResourceId(faceName);
    }
}
