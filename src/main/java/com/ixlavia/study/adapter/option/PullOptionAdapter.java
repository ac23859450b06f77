/*
 * Shows options that the user picks in order: each row has a letter badge and, once chosen, a
 * label with its order number. selectOrdered gives one option a number, takes that number away
 * from any option that held it, and then redraws the whole list. bindOption reads the checked flag
 * and checkedNum back when each row is bound. A checkedNum of 0 means the option has no order
 * number.
 */
package com.ixlavia.study.adapter.option;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyTopicOptionMapBean;
import com.flyco.labelview.LabelView;
import com.zzhoujay.richtext.RichText;

import java.util.List;

public class PullOptionAdapter extends BaseQuickAdapter<StudyTopicOptionMapBean, BaseViewHolder>{


    public PullOptionAdapter() {
        super(R.layout.study_videotopic_pull_item, null);
    }

    /**
     * num is the order number to give. An option that is already checked cannot be picked again;
     * it only shows a toast and leaves the data untouched.
     */
    public void selectOrdered(int position,int num){
        List<StudyTopicOptionMapBean> list=getData();
        if (list.get(position).getMap().isChecked()){//已选状态
//            已选状态时点击失效
            ToastTool.showToast("选项不能重复选择",2);
        }else {
//            非已选状态时点击
            for (int i =0;i<list.size();i++){
                // Clearing every holder of num first keeps each number on one option at most. For
                // example, if A holds 1 and the user taps C with num 1, A drops to 0 and C takes
                // 1.
                if (num==list.get(i).getMap().getCheckedNum()){
                    list.get(i).getMap().setChecked(false);
                    list.get(i).getMap().setCheckedNum(0);
                }
                // By this point the target is unchecked, so it takes num and becomes checked.
                if (i==position){
                    if (list.get(i).getMap().isChecked()){
                        list.get(i).getMap().setChecked(false);
                        list.get(i).getMap().setCheckedNum(0);
                    }else{
                        list.get(i).getMap().setCheckedNum(num);
                        list.get(i).getMap().setChecked(true);
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    protected void bindOption(BaseViewHolder holder, StudyTopicOptionMapBean data) {
        if(!TextUtils.isEmpty(data.getMap().getOPTION_CONTENT())){
            RichText.from(data.getMap().getOPTION_CONTENT()).clickable(false).into((TextView)holder.getView(R.id.questionContent));
        }
        holder.setText(R.id.questionOpt, OptionLetters.letters[holder.getLayoutPosition()]);
        // Zero hides the label; any other value is drawn as its number.
        if (data.getMap().getCheckedNum() == 0){
            holder.getView(R.id.labelView).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.labelView).setVisibility(View.VISIBLE);
            LabelView labelView = holder.getView(R.id.labelView);
            labelView.setText(""+data.getMap().getCheckedNum());

        }
        if(data.getMap().isChecked()){
            holder.setTextColor(R.id.questionOpt,Color.WHITE);
            holder.setBackgroundRes(R.id.questionOpt, R.drawable.study_radiotheme_press);
        }else{
            holder.setTextColor(R.id.questionOpt, Color.parseColor("#666666"));
            holder.setBackgroundRes(R.id.questionOpt, R.drawable.study_radiotheme_normal);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, StudyTopicOptionMapBean item) {
        bindOption(holder, item);
    }
}
