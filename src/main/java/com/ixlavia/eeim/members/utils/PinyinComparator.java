/*
 * Sorts FriendBean items by their mLetters string: "@" goes ahead of every other letter, "#" goes
 * after every other letter, and any other pair falls back to String.compareTo.
 */
package com.ixlavia.eeim.members.utils;

import com.ixlavia.eeim.members.bean.FriendBean;

import java.util.Comparator;

public class PinyinComparator implements Comparator<FriendBean> {
    @Override
    public int compare(FriendBean arg0, FriendBean arg1) {
        // The result stays 1 when either letter is null.
        int flag=1;
        if (arg0.getmLetters() != null && arg1.getmLetters() != null) {
            if (arg0.getmLetters().equals(arg1.getmLetters())) {
                flag = 0;
            } else if (arg0.getmLetters().equals("@") || arg1.getmLetters().equals("#")) {
                flag = -1;//"@"排在最前，"#"排在最后
            } else if (arg0.getmLetters().equals("#") || arg1.getmLetters().equals("@")) {
                flag = 1;
            } else {
                flag = arg0.getmLetters().compareTo(arg1.getmLetters());
            }
        }
        return flag;
    }
}
