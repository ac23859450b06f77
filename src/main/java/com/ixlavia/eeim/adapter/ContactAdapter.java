/*
 * Shows a contact list that mixes header rows and contact rows, and each item picks its layout by
 * its item type. The constructor maps type 1 to a header layout and type 2 to a contact layout.
 * Each bind then goes through convertByType to the matching fill method. setContacts swaps in the
 * whole list in one step.
 */
package com.ixlavia.eeim.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.bean.EeImContactWrapperBean;

import java.util.List;

public class ContactAdapter extends BaseMultiItemQuickAdapter<EeImContactWrapperBean, BaseViewHolder> {

    public ContactAdapter() {
        super(null);

        addItemType(1, R.layout.eeim_item_contact2);
        addItemType(2, R.layout.eeim_item_contact3);

    }

    private void convertHeader(BaseViewHolder helper,EeImContactWrapperBean bean) {
        helper.setText(R.id.contact_header, bean.getHeader());
        // The divider under a header shows only while the header is not expanded.
        helper.setVisible(R.id.header_divider, !bean.isExpand());
    }

    protected void convertByType(BaseViewHolder holder, EeImContactWrapperBean content) {
        // Types other than 1 and 2 fall to the default and leave the row as it was inflated.
        switch (content.getItemType()) {
            case 1:
                convertHeader(holder, content);
                break;
            case 2:
                convertContact(holder, content);
                break;
            default:
                break;
        }
    }

    public void setContacts(List<EeImContactWrapperBean> contacts) {
        setNewData(contacts);
    }

    public void convertContact(BaseViewHolder helper, final EeImContactWrapperBean bean) {
        helper.setText(R.id.nick, bean.getContactBean().getName());
        ImageLoader2.loadImage(bean.getContactBean().getAvatarUrl(),(ImageView) helper.getView(R.id.avatar), R.mipmap.head, R.mipmap.head);
        //身份类型
        String type = bean.getContactBean().getUSER_TYPE();
        // Type "2" and type "1" each show the tag with its own fixed label and background. Any
        // other value, null included, hides the tag, which also clears it on a recycled row.
        if ("2".equals(type)){
            TextView teacherType = (TextView) helper.getView(R.id.teacherType);
            teacherType.setVisibility(View.VISIBLE);
            teacherType.setText("辅导员");
            teacherType.setBackgroundResource(R.drawable.bg_type_instructor);
        } else if("1".equals(type)){
            TextView teacherType = (TextView) helper.getView(R.id.teacherType);
            teacherType.setVisibility(View.VISIBLE);
            teacherType.setText("课程老师");
            teacherType.setBackgroundResource(R.drawable.bg_course_teacher);
        } else
            helper.setVisible(R.id.teacherType,false);

    }

    @Override
    protected void convert(BaseViewHolder holder, EeImContactWrapperBean item) {
        convertByType(holder, item);
    }

}
