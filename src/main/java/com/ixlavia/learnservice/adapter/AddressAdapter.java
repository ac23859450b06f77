/*
 * Shows address records as list rows, one per record, with receiver, phone, a joined address line
 * and a default-address icon. The adapter starts with no data and is filled through the base
 * adapter's data methods, while clearData empties the same list in place. Taps on each row's edit,
 * delete and default controls are registered as child clicks, so the hosting screen reacts to
 * them.
 */
package com.ixlavia.learnservice.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnAddressDataBean;

public class AddressAdapter extends BaseQuickAdapter<LearnAddressDataBean, BaseViewHolder> {

    public AddressAdapter() {
        super(R.layout.learn_item_address, null);
    }

    /**
     * Clears the backing list itself rather than replacing it, then redraws, so every visible row
     * disappears at once.
     */
    public void clearData(){
        if(getData()!=null){
            getData().clear();
        }
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, LearnAddressDataBean item) {
        helper.setText(R.id.tv_name,item.getReceiver())
                .setText(R.id.tv_phone,item.getMobile())
                .setText(R.id.tv_address,item.getProvince()+item.getCity()+item.getArea()+item.getAddress());
        // Builds the address from the first non-empty part onward; for example, an empty province
        // with city "A" and area "B" gives "A" + "B" + address.
        if(!TextUtils.isEmpty(item.getProvince())){
            helper.setText(R.id.tv_address,item.getProvince()+item.getCity()+item.getArea()+item.getAddress());
        }else{
            if(!TextUtils.isEmpty(item.getCity())){
                helper.setText(R.id.tv_address,item.getCity()+item.getArea()+item.getAddress());
            }else{
                if(!TextUtils.isEmpty(item.getArea())){
                    helper.setText(R.id.tv_address,item.getArea()+item.getAddress());
                }else{
                    helper.setText(R.id.tv_address,item.getAddress());
                }
            }
        }
        // The icon is set in both branches because rows are reused, and a recycled row would
        // otherwise keep the previous record's icon.
        if(item.isDefaultAddress()){
            helper.setImageResource(R.id.default_address_icon,R.mipmap.btn_choice_s);
        }else{
            helper.setImageResource(R.id.default_address_icon,R.mipmap.btn_choicee);
        }
        // Each of these three controls gets a child-click handler, so the adapter's item-child
        // click listener can tell edit, delete and set-default apart by view id.
        helper.setOnClickListener(R.id.layout_edit,new BaseQuickAdapter.OnItemChildClickListener());
        helper.setOnClickListener(R.id.layout_delete,new BaseQuickAdapter.OnItemChildClickListener());
        helper.setOnClickListener(R.id.default_address,new BaseQuickAdapter.OnItemChildClickListener());
    }
}
