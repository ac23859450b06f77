/*
 * Menu dialog of comment actions: the Menu enum lists reply, copy, delete and cancel, and
 * CommentMenuAdapter shows the items passed to setMenu. The dialog uses the CommentDialog style
 * and a width from 240 instead of the base 280.
 */
package com.ixlavia.mobile.sns.extend.widget.dialog;

import android.content.Context;

import com.ixlavia.androidbase.BaseRecyclerAdapter;
import com.ixlavia.androidbase.utils.DensityUtil;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.adapter.CommentMenuAdapter;

/**
 * @describe 评论弹出框
 */
public class CommentDialog extends MenuDialog<CommentDialog.Menu> {

    public CommentDialog(Context context) {
        super(context, R.style.CommentDialog);
    }

    public CommentDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected BaseRecyclerAdapter<Menu> getAdapter() {
        return new CommentMenuAdapter();
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_comment_list;
    }

    @Override
    protected int getDialogWidth() {
        return DensityUtil.dp2px(getContext(),240);
    }

    @Override
    protected void initContentView() {
        super.initContentView();
    }

    /**
     * Each constant carries the Chinese label returned by getValue, and the chosen constant is
     * what the dialog reports to its OnMenuItemClickListener.
     */
    public enum Menu {
        REPLY("回复"), COPY("复制"), DELETE("删除"),CANCEL("取消");

        private String value;

        Menu(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
