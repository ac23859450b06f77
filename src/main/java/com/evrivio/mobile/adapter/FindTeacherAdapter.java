/*
 * Binds teacher search results to rows with name, mood text, avatar and a role label taken from a
 * numeric user type code. clearData empties the results and redraws the list.
 */
package com.evrivio.mobile.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.OucFindResultBean;

public class FindTeacherAdapter extends BaseQuickAdapter {

    public FindTeacherAdapter() {
        super(R.layout.item_find_teacher, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindTeacher(helper,(OucFindResultBean)item);
    }

    public void clearData(){
        if (getData()!=null){
            getData().clear();
        }
        // Notifies even when the list was null, so the view is always redrawn.
        notifyDataSetChanged();
    }

    protected void bindTeacher(BaseViewHolder helper, OucFindResultBean bean) {

        helper.setText(R.id.tv_name,bean.getUSER_NAME()).setText(R.id.tv_content,bean.getUSER_MOOD());

        if (!TextUtils.isEmpty(bean.getUSER_IMG())){
            // When an avatar URL exists, R.mipmap.head is passed twice as extra image arguments.
            // The else branch resets recycled rows to the same default image.
            ImageLoader2.display(bean.getUSER_IMG(), (ImageView) helper.getView(R.id.civ_head),R.mipmap.head,R.mipmap.head);
        }else{
            helper.setImageResource(R.id.civ_head,R.mipmap.head);
        }

        // Maps codes to role labels, for example "1" teacher, "2" class adviser, "4" supervisor.
        // Codes not listed, such as "3", and empty types set no text, so the label keeps whatever
        // the view last showed.
        if (!TextUtils.isEmpty(bean.getUSER_TYPE())){
            if (bean.getUSER_TYPE().equals("1")){
                helper.setText(R.id.tv_teacher_type,"老师");
            }else if (bean.getUSER_TYPE().equals("2")){
                helper.setText(R.id.tv_teacher_type,"班主任");
            }else if (bean.getUSER_TYPE().equals("4")){
                helper.setText(R.id.tv_teacher_type,"督导");
            }else if (bean.getUSER_TYPE().equals("5")){
                helper.setText(R.id.tv_teacher_type,"学籍科");
            }else if (bean.getUSER_TYPE().equals("6")){
                helper.setText(R.id.tv_teacher_type,"考务科");
            }else if (bean.getUSER_TYPE().equals("7")){
                helper.setText(R.id.tv_teacher_type,"毕业科");
            }else if (bean.getUSER_TYPE().equals("8")){
                helper.setText(R.id.tv_teacher_type,"教材科");
            }else if (bean.getUSER_TYPE().equals("9")){
                helper.setText(R.id.tv_teacher_type,"学支部");
            }
        }

    }

}
