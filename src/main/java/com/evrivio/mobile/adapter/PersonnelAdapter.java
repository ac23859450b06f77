/*
 * Binds class members to rows with a name and an avatar, falling back to a default head image.
 * clearData empties the list and redraws.
 */
package com.evrivio.mobile.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.OucClassPersonalContentBean;

public class PersonnelAdapter extends BaseQuickAdapter {

    public PersonnelAdapter() {
        super(R.layout.item_personnel, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindPersonal(helper,(OucClassPersonalContentBean)item);
    }

    protected void bindPersonal(BaseViewHolder helper, OucClassPersonalContentBean bean) {
        helper.setText(R.id.tv_name,bean.getName());
        // The fallback image must be set in the else branch so recycled rows don't keep an earlier
        // member's avatar.
        if (!TextUtils.isEmpty(bean.getAvatar())){
            ImageLoader2.display(bean.getAvatar(), (ImageView) helper.getView(R.id.civ_head));
        }else {
            helper.setImageResource(R.id.civ_head,R.mipmap.head);
        }

    }


    public void clearData(){
        if (getData()!=null){
            getData().clear();
        }
        // Notifies outside the null check, so the list redraws even when no data list exists.
        notifyDataSetChanged();
    }

}
