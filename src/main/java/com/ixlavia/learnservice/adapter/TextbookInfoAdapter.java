package com.ixlavia.learnservice.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnTextbookNewBean;

/**
 * Shows textbooks in an order summary with cover, name, course and a price prefixed by the
 * currency sign.
 */
public class TextbookInfoAdapter extends BaseQuickAdapter<LearnTextbookNewBean, BaseViewHolder> {
        public TextbookInfoAdapter() {
            super(R.layout.learn_adapter_textbook_order,null);
        }
        @Override
        protected void convert(BaseViewHolder helper, LearnTextbookNewBean item) {
            //获取图片
            String bookImage = item.getCover();
            // Cover, name, course and price are each set when non-empty, otherwise reset.
            if (!TextUtils.isEmpty(bookImage)) {
                // The default cover is used both while loading and when loading fails.
                ImageLoader2.loadImage(bookImage, helper.getView(R.id.bookImage), R.mipmap.textbook,R.mipmap.textbook);
            } else {
                helper.setImageResource(R.id.bookImage, R.mipmap.textbook);
            }
            if (!TextUtils.isEmpty(item.getTextbookName())) {
                helper.setText(R.id.bookName, item.getTextbookName()); //获取教材名字
            } else {
                helper.setText(R.id.bookName, "");
            }
            if (!TextUtils.isEmpty(item.getCourseName())) {
                helper.setText(R.id.bookIntro, item.getCourseName()); //获取课程名字
            } else {
                helper.setText(R.id.bookIntro, "");
            }
            if (!TextUtils.isEmpty(item.getPrice())) {
                // The price string is shown as given after the sign; for example, "25.00" becomes
                // "¥25.00".
                helper.setText(R.id.bookPrice, "¥"+ item.getPrice()); //获取教材价格
            } else {
                helper.setText(R.id.bookPrice, "");
            }
        }
}
