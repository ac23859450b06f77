/*
 * Shows shipment records as rows with waybill number, carrier, status text and an optional list of
 * books. clearData empties the data in place and redraws.
 */
package com.ixlavia.learnservice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnOrderAllDataBean;
import com.ixlavia.learnservice.widght.BookListView;

public class LogisticsOrderAdapter  extends BaseQuickAdapter<LearnOrderAllDataBean, BaseViewHolder> {
    public LogisticsOrderAdapter() {
        super(R.layout.learn_item_textbook_all, null);
    }

    /**
     * Empties the same backing list, then refreshes, so no rows are left.
     */
    public void clearData(){
        if(getData()!=null){
            getData().clear();
        }
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, LearnOrderAllDataBean item) {
        // The record and status fields both display the status description.
        helper.setText(R.id.tv_order_number,"运单编号："+item.getWaybillCode())
                .setText(R.id.tv_order_company,"承运来源："+item.getLogisticsComp())
                .setText(R.id.tv_order_record,item.getStatusDesc())
                .setText(R.id.tv_order_status,item.getStatusDesc());

        // The book list is hidden first and shown only when the record has at least one book, so a
        // recycled row does not keep the previous record's books.
        helper.setVisible(R.id.booklistView,false);
        if(item.getTextbookDistributionDetas()!=null){
            if(item.getTextbookDistributionDetas().size()>0){
                helper.setVisible(R.id.booklistView,true);
                BookListView bookEvaluateView=helper.getView(R.id.booklistView);
                bookEvaluateView.setDatas(item.getTextbookDistributionDetas());
            }
        }
    }
}
