/*
 * Bundles one page of chat messages from the gensee library with the index of that page and a flag
 * for whether more pages follow.
 */
package com.ixlavia.geesen.bean;

import com.gensee.entity.ChatMsg;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object also writes its list, so it succeeds only when the list
 * implementation and each ChatMsg in it are serializable too.
 */
public class LiveVodChatBean implements Serializable {
    private int pageIndex;
    private List<ChatMsg> list;
    private boolean more;

    /**
     * Stores the list reference as given, so later changes to that list show through this bean.
     */
    public LiveVodChatBean(int pageIndex, List<ChatMsg> list, boolean more) {
        this.pageIndex = pageIndex;
        this.list = list;
        this.more = more;
    }

    public List<ChatMsg> getList() {
        return list;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public boolean isMore() {
        return more;
    }

    public void setList(List<ChatMsg> list) {
        this.list = list;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
