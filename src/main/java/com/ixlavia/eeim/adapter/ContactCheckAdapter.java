/*
 * Lists friends for multi-selection, with a group header above the first friend of each letter and
 * a check box that shows each friend's checked flag. A tap handler is expected to call
 * toggleChecked, which flips the flag and redraws the list. The SectionIndexer methods tie groups
 * to character codes. A section is the first char of an item's sort letters. The header shows
 * where a row's position equals the first position that holds that char.
 */
package com.ixlavia.eeim.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.SectionIndexer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.widget.smoothcheckbox.SmoothCheckBox;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.bean.EeImFriendBean;

import java.util.List;

public class ContactCheckAdapter extends BaseQuickAdapter implements SectionIndexer{

    public ContactCheckAdapter(){
        super(R.layout.eeim_activity_contactcheck, null);

    }

    public void toggleChecked(int position) {
        List<EeImFriendBean> companyBeen = getData();
        // Only the item at position is flipped. A position outside the list flips nothing, yet the
        // whole list is still redrawn.
        for(int i=0;i<companyBeen.size();i++){
            if(i==position){
                if(companyBeen.get(i).isChecked()){
                    companyBeen.get(i).setChecked(false);
                }else {
                    companyBeen.get(i).setChecked(true);
                }

            }
        }
        //刷新列表
        notifyDataSetChanged();
    }


    protected void convertCheckableFriend(BaseViewHolder helper, EeImFriendBean item) {
        // Header rows are subtracted so that position indexes the data list, which is what the
        // section methods expect.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        int section = getSectionForPosition(position);

        // For sort letters "A", "A", "B" at positions 0 to 2, the sections are 65, 65 and 66.
        // Their first positions are 0, 0 and 2, so rows 0 and 2 show a header.
        if (position == getPositionForSection(section)) {
            helper.setVisible(R.id.group_name,true)
                    .setText(R.id.group_name,item.getSortLetters());
        } else {
            helper.setVisible(R.id.group_name,false);
        }


        helper.setText(R.id.txt_name,item.getUSER_NAME());

        String mood = item.getUSER_MOOD();
        if (TextUtils.isEmpty(mood)) {
            helper.setVisible(R.id.txt_mood,false);
        } else {
            helper.setVisible(R.id.txt_mood,true);
            helper.setText(R.id.txt_mood,mood);
        }

        // Types 1, 2 and 4 to 9 each set their own tag icon. Type 3, any other value or an empty
        // type hides the tag.
        if (!TextUtils.isEmpty(item.getUSER_TYPE())) {
            if (item.getUSER_TYPE().equals("1")) {
                helper.setBackgroundRes(R.id.img_tag, R.mipmap.icon_coach)
                        .setVisible(R.id.img_tag, true);
            } else if (item.getUSER_TYPE().equals("2")) {
                helper.setBackgroundRes(R.id.img_tag, R.mipmap.icon_headmaster)
                        .setVisible(R.id.img_tag, true);
            } else if (item.getUSER_TYPE().equals("4")) {
                helper.setBackgroundRes(R.id.img_tag, R.mipmap.icon_coacht)
                        .setVisible(R.id.img_tag, true);
            } else if (item.getUSER_TYPE().equals("5")) {
                helper.setBackgroundRes(R.id.img_tag, R.mipmap.icon_xuejike)
                        .setVisible(R.id.img_tag, true);
            } else if (item.getUSER_TYPE().equals("6")) {
                helper.setBackgroundRes(R.id.img_tag, R.mipmap.icon_kaowuke)
                        .setVisible(R.id.img_tag, true);
            } else if (item.getUSER_TYPE().equals("7")) {
                helper.setBackgroundRes(R.id.img_tag, R.mipmap.icon_biyeke)
                        .setVisible(R.id.img_tag, true);
            } else if (item.getUSER_TYPE().equals("8")) {
                helper.setBackgroundRes(R.id.img_tag, R.mipmap.icon_jiaocaike)
                        .setVisible(R.id.img_tag, true);
            }else if (item.getUSER_TYPE().equals("9")) {
                helper.setBackgroundRes(R.id.img_tag, R.mipmap.icon_xuezhibu)
                        .setVisible(R.id.img_tag, true);
            }
            else {
                helper.setVisible(R.id.img_tag,false);
            }
        } else {
            helper.setVisible(R.id.img_tag,false);
        }

        if (!TextUtils.isEmpty(item.getUSER_IMG())) {
            ImageLoader2.loadImage(item.getUSER_IMG(),(ImageView) helper.getView(R.id.img_head), R.mipmap.head, R.mipmap.head);
        } else {
            helper.setImageResource(R.id.img_head,R.mipmap.head);
        }

        // The box is disabled, so touches on it do nothing. Its state changes only through the
        // item flag, which is set again on every bind.
        helper.getView(R.id.scb).setEnabled(false);
        if(item.isChecked()){
            ((SmoothCheckBox)helper.getView(R.id.scb)).setChecked(true,false);
        }else {
            ((SmoothCheckBox)helper.getView(R.id.scb)).setChecked(false,false);
        }

    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
            convertCheckableFriend(holder,(EeImFriendBean) item);
        }

    @Override
    public Object[] getSections() {
        // No section labels are offered.
        return null;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Scans from the start and returns the first match, or -1 if no item's sort letters begin
        // with that char. Every item needs non-empty sort letters here, since charAt(0) is read.
        for (int i = 0; i < getItemCount() - getHeaderLayoutCount(); i++) {
            char firstChar = ((EeImFriendBean)getItem(i)).getSortLetters().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        if (position >= getItemCount()) {
            return -1;
        } else {
            return ((EeImFriendBean)getItem(position)).getSortLetters().charAt(0);
        }
    }


}
