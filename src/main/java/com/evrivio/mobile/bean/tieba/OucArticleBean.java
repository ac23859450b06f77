/*
 * Groups an int code, a msg String and a data object whose list holds TiebaBean items.
 */
package com.evrivio.mobile.bean.tieba;

import java.util.List;

public class OucArticleBean {

    private int code;
    private ArticleListBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public ArticleListBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(ArticleListBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * A non-static inner class, so creating one directly needs an existing OucArticleBean, as in
     * outer.new ArticleListBean(). Each instance keeps a reference to its enclosing object.
     */
    public  class ArticleListBean {
        private List<TiebaBean> list;

        public List<TiebaBean> getList() {
            return list;
        }

        public void setList(List<TiebaBean> list) {
            this.list = list;
        }
    }
}
