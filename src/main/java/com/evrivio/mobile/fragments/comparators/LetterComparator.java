/*
 * Comparator that sorts team members by index letter. A missing letter counts as "#", so those
 * members land at the end with the other "#" entries.
 */
package com.evrivio.mobile.fragments.comparators;

import com.evrivio.mobile.bean.tieba.TieBamemberBean;

import java.util.Comparator;

/**
 * Orders team members by their index letter: "@" first, "#" last, the others alphabetically.
 */
public class LetterComparator implements Comparator<TieBamemberBean> {

    @Override
    public int compare(TieBamemberBean a, TieBamemberBean b) {
        String la = a.getmLetters() == null ? "#" : a.getmLetters();
        String lb = b.getmLetters() == null ? "#" : b.getmLetters();
        if (la.equals(lb)) {
            return 0;
        }
        // This runs before the "#" test, so "@" against "#" gives -1. Equal letters have already
        // returned 0, so "@" never meets "@" here.
        if (la.equals("@") || lb.equals("#")) {
            return -1;
        }
        if (la.equals("#") || lb.equals("@")) {
            return 1;
        }
        return la.compareTo(lb);
    }
}
