/*
 * Shows textbooks with cover, name and course, plus an optional checkbox. setEditMode switches the
 * checkboxes on or off. toggleSelect flips an item's flag. getSelectedBooks collects the flagged
 * items. Selection is stored in each item's flag, not in the adapter, so it stays with the data.
 */
package com.ixlavia.learnservice.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnTextbookNewBean;

import java.util.ArrayList;
import java.util.List;

public class TextbookChoiceAdapter extends BaseQuickAdapter<LearnTextbookNewBean, BaseViewHolder> {

    public TextbookChoiceAdapter() {
        super(R.layout.learn_fragment_textbook_adapter_item, null);
    }

    /**
     * Starts false, so checkboxes stay hidden until setEditMode(true).
     */
    private boolean editMode =false;


    /**
     * Returns a new list of flagged items in data order; it is empty when nothing is flagged.
     */
    public List<LearnTextbookNewBean> getSelectedBooks(){
        List<LearnTextbookNewBean> list=new ArrayList<>();
        for (LearnTextbookNewBean textbookNewBean:getData()){
            if(textbookNewBean.isFlag()){
                list.add(textbookNewBean);
            }
        }
        return list;
    }

    /**
     * The position is an index into the data, not an adapter position that counts headers. An
     * out-of-range index throws.
     */
    public void toggleSelect(int position) {
        if ((getData().get(position)).isFlag()) {
            (getData().get(position)).setFlag(false);
        } else {
            (getData().get(position)).setFlag(true);
        }
        // Refreshes every row, so the checkbox picks up the new flag.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, LearnTextbookNewBean item) {
        //获取图片
        String bookImage = item.getCover();
        // Empty fields clear the row. An empty cover makes no load call and shows the default image.
        if (!TextUtils.isEmpty(bookImage)) {
            // The same image is passed as placeholder and as error image, so the default cover
            // shows while loading and when loading fails.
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

        CheckBox checkBox=helper.getView(R.id.choice);
        // In edit mode the checkbox is set in both cases, because a recycled view could still be
        // checked from another item.
        if(editMode){
            checkBox.setVisibility(View.VISIBLE);
            if(item.isFlag()){
                checkBox.setChecked(true);
            }else {
                checkBox.setChecked(false);
            }
        }else {
            checkBox.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws all rows so every checkbox shows or hides together.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

}
