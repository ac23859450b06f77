/*
 * Sorts EeImFriendBean items by sortLetters: "@" goes first, "#" goes last, and other pairs use
 * String.compareTo. One comparator instance is created on first request and then shared.
 */
package com.ixlavia.eeim.utils;

import com.ixlavia.eeim.bean.EeImFriendBean;

import java.util.Comparator;

public class PinyinComparator implements Comparator<EeImFriendBean> {

    public static PinyinComparator instance = null;

    public static PinyinComparator getInstance() {
        if (instance == null) {
            instance = new PinyinComparator();
        }
        return instance;
    }

    @Override
    public int compare(EeImFriendBean o1, EeImFriendBean o2) {
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            // For example, "A" against "C" gives -2, so A sorts first.
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }
}
