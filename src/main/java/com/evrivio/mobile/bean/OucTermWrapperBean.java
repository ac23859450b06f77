/*
 * Holds a term list and a selected term index, read by Gson from the keys TERMS and TERMINDEX, and
 * picks terms out of that list. getCurrentTerm returns the term whose semester string equals the
 * index, or the first term when no index is set. getTerm returns every term whose semester number
 * is at or below the index. Both lookups read the same two fields, so the setters must run before
 * either is called.
 */
package com.evrivio.mobile.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OucTermWrapperBean {

    @SerializedName("TERMINDEX")
    private String mTermIndex;
    @SerializedName("TERMS")
    private List<OucTermBean> mAllTerm;

    public List<OucTermBean> getAllTerm() {
        return mAllTerm;
    }

    /**
     * Returns null for a null or empty list, and also when a non-empty index matches no semester.
     * Matching is exact string equality, so "3" does not match "03".
     */
    public OucTermBean getCurrentTerm() {
        OucTermBean currentTerm = null;
        if (mAllTerm != null && !mAllTerm.isEmpty()) {
            if (mTermIndex == null || mTermIndex.length() == 0) {
                currentTerm = mAllTerm.get(0);
            } else {
                for (OucTermBean term : mAllTerm) {
                    if (mTermIndex.equals(term.getSemester())) {
                        currentTerm = term;
                        break;
                    }
                }
            }
        }
        return currentTerm;
    }

    public List<OucTermBean> getTerm() {
        List<OucTermBean> suitableTerm = null;
        if (mAllTerm != null && !mAllTerm.isEmpty()) {
            if (mTermIndex == null || mTermIndex.length() == 0) {
                // With no index, the held list itself is returned, not a copy.
                suitableTerm = mAllTerm;
            } else {
                suitableTerm = new ArrayList<>();
                try {
                    // With index "3" and semesters "1", "2" and "4", terms 1 and 2 are kept and
                    // blank semesters are skipped. Any parse failure, of the index or of a
                    // semester, drops the partial result and returns the whole list.
                    int termIndex = Integer.parseInt(mTermIndex);
                    for (OucTermBean term : mAllTerm) {
                        if (term.getSemester() == null || term.getSemester().length() == 0) {
                            continue;
                        }
                        int index = Integer.parseInt(term.getSemester());
                        if (index <= termIndex) {
                            suitableTerm.add(term);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    suitableTerm = mAllTerm;
                }
            }
        }
        return suitableTerm;
    }

    public String getTermIndex() {
        return mTermIndex;
    }

    public void setAllTerm(List<OucTermBean> mAllTerm) {
        this.mAllTerm = mAllTerm;
    }

    public void setTermIndex(String mTermIndex) {
        this.mTermIndex = mTermIndex;
    }
}
