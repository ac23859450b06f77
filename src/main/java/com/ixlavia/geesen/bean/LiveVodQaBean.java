/*
 * Bundles one page of question-and-answer messages from the gensee library with the index of that
 * page and a flag for whether more pages follow.
 */
package com.ixlavia.geesen.bean;

import com.gensee.entity.QAMsg;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this object also writes its list, so it works only when the list and each QAMsg in
 * it are serializable.
 */
public class LiveVodQaBean implements Serializable {
    private int pageIndex;
    private List<QAMsg> list;
    private boolean more;

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public LiveVodQaBean(int pageIndex, List<QAMsg> list, boolean more) {
        this.pageIndex = pageIndex;
        this.list = list;
        this.more = more;
    }

    public List<QAMsg> getList() {
        return list;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public boolean isMore() {
        return more;
    }

    public void setList(List<QAMsg> list) {
        this.list = list;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
