/*
 * Binds contacts with nick and avatar. When headers are enabled, it shows the upper-cased first
 * letter above the first contact of each letter group. It finds that contact by comparing the
 * row's first-letter code with the first index carrying that code.
 */
package com.ixlavia.mobile.sns.extend.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.model.ModelContact;

public class ContactsAdapter extends SnsListAdapter<ModelContact> {
    public ContactsAdapter(boolean mShowHeader) {
        super(R.layout.sns_item_contact, null);
        this.mShowHeader = mShowHeader;
    }

    /**
     * The field initializer runs before the constructor body, so the constructor argument always
     * overrides this default of true.
     */
    private boolean mShowHeader = true;

    @Override
    protected void convert(BaseViewHolder helper, ModelContact item) {

        helper.setText(R.id.nick, item.getName());
        ImageLoader2.displayImage(item.getAvatar(), ((ImageView) helper.getView(R.id.avatar)), R.drawable.default_user, R.drawable.default_user);

        if (mShowHeader) {
            //判断是否显示分类的索引
            int section = helper.getAdapterPosition() - getHeaderLayoutCount();
            int position = getPositionForSection(getSectionForPosition(section));
            if (section == position) {
                helper.setVisible(R.id.catalog_name, true);
                helper.setText(R.id.catalog_name, String.valueOf((item.getLetters().charAt(0))).toUpperCase());
            } else {
                helper.setVisible(R.id.catalog_name, false);
            }
        } else {
            helper.setVisible(R.id.catalog_name, false);
        }

    }

    /**
     * 获取首字母在面板位置
     */
    public int getPositionForSection(int sectionIndex) {
        for (int index = 0; index < getItems().size(); index++) {
            if (getItem(index).getLetters().toLowerCase().charAt(0) == sectionIndex) {
                return index;
            }
        }
        return -1;
    }

    /**
     * 根据指定位置从用户列表中提取首字母
     */
    public int getSectionForPosition(int position) {
        return getItem(position).getLetters().charAt(0);
    }
}
