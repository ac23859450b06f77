/*
 * Lists friends under alphabetic group headers, with a name, mood line, role tag and avatar for
 * each. The group header shows on a row whose data position equals the first position that shares
 * its first sort char, found through the SectionIndexer methods. Items with empty sort letters are
 * allowed. They get section -1 and are skipped when the search looks for a section's first row.
 */
package com.ixlavia.eeim.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.SectionIndexer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.bean.EeImFriendBean;

public class FriendContactAdapter extends BaseQuickAdapter<EeImFriendBean, BaseViewHolder> implements SectionIndexer{


   public FriendContactAdapter(){
        super(R.layout.eeim_item_contact,null);
   }

    protected void convertFriend(BaseViewHolder helper, EeImFriendBean item) {
        // Header rows are subtracted so that position indexes the data list used by the section
        // methods.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        int section = getSectionForPosition(position);

        // Empty sort letters give section -1, whose first position is also -1. Such a row falls to
        // the else branch and hides the header.
        if (position == getPositionForSection(section)) {
            if (!TextUtils.isEmpty(item.getSortLetters())) {
                // The header drops the first char of the sort letters, so "AB" shows "B", and a
                // one-char value shows an empty header.
                String sortLetters = item.getSortLetters().substring(1, item.getSortLetters().length());
                helper.setVisible(R.id.group_name,true)
                        .setText(R.id.group_name,sortLetters);
            }
        } else {
            helper.setVisible(R.id.group_name,false);
        }

        // An empty name leaves the name view untouched.
        if (!TextUtils.isEmpty(item.getUSER_NAME())) {
            helper.setText(R.id.txt_name,item.getUSER_NAME());
        }

        String mood = item.getUSER_MOOD();
        // An empty or null mood hides the line instead of showing blank text.
        if (TextUtils.isEmpty(mood)) {
            helper.setVisible(R.id.txt_mood,false);
        } else {
            helper.setVisible(R.id.txt_mood,true);
            helper.setText(R.id.txt_mood,mood);
        }
        // Types 1, 2 and 4 to 9 each select a tag icon. Any other type hides the tag.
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

        // An empty image URL sets the default head image directly, which replaces any image left
        // on a recycled row.
        if (!TextUtils.isEmpty(item.getUSER_IMG())) {
            ImageLoader2.loadImage(item.getUSER_IMG(),(ImageView) helper.getView(R.id.img_head), R.mipmap.head, R.mipmap.head);
        } else {
            helper.setImageResource(R.id.img_head,R.mipmap.head);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, EeImFriendBean item) {
            convertFriend(holder,item);
    }

    @Override
    public Object[] getSections() {
        // No section labels are offered.
        return null;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Scans data positions from the start and skips items with empty sort letters. It returns
        // the first item whose first char equals sectionIndex, or -1.
        for (int i = 0; i < getItemCount() - getHeaderLayoutCount(); i++) {
            if (TextUtils.isEmpty(getItem(i).getSortLetters())){
                continue;
            }
            char firstChar = getItem(i).getSortLetters().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Positions past the count and items with empty sort letters both map to -1. Other items
        // map to the char code of their first letter, such as 65 for "A".
        if (position >= getItemCount()) {
            return -1;
        } else {
            if (TextUtils.isEmpty(getItem(position).getSortLetters())){
                return -1;
            }else {
                return getItem(position).getSortLetters().charAt(0);
            }
        }
    }

}
