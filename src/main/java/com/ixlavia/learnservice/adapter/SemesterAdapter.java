/*
 * Shows term names in a list and highlights one of them chosen by index. setSelectedPosition only
 * stores the index. The highlight is applied when rows are next bound, so the caller must refresh
 * the adapter for a new selection to appear.
 */
package com.ixlavia.learnservice.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.BaseRecyclerAdapter;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnTextbookNewTermBean;

public class SemesterAdapter extends BaseRecyclerAdapter<LearnTextbookNewTermBean> {
    /**
     * Starts at -2, which equals no data index because data indices begin at 0, so nothing is
     * highlighted at first.
     */
    private  int selectedPosition=-2;
    public SemesterAdapter() {
        super(R.layout.learn_item_textbook_semester,null);
    }
    public void setSelectedPosition(int position){
        this.selectedPosition=position;
    }
    @Override
    protected void convert(BaseViewHolder helper, LearnTextbookNewTermBean item) {
        helper.setText(R.id.txt_semester,item.getTermName());//学期
        // Default colors are set on every bind, so a recycled row that was highlighted goes back
        // to normal.
        helper.setTextColor(R.id.txt_semester, Color.parseColor("#333333"));
        helper.setBackgroundColor(R.id.layout_term,Color.parseColor("#ffffff"));

        // Header rows are subtracted so the comparison uses a data index; with one header, adapter
        // position 3 matches selection 2.
        if(selectedPosition==helper.getAdapterPosition()-getHeaderLayoutCount()){ //根据位置是否相等显示颜色
            helper.setTextColor(R.id.txt_semester,Color.parseColor("#198cff"));
            helper.setBackgroundColor(R.id.layout_term,Color.parseColor("#f5f5f5"));
        }
    }
}
