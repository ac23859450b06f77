package com.ixlavia.learnservice.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.BaseRecyclerAdapter;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnTextbookOrderBean;
import com.ixlavia.learnservice.widght.LearnNoScrollListView;

/**
 * Shows textbook orders with order number, status text, action buttons by status, a totals line
 * and a nested list of the order's books. The context is kept only to build each row's nested list
 * adapter.
 */
public class TextbookOrderListAdapter extends BaseRecyclerAdapter<LearnTextbookOrderBean> {
    private Context context;
    public TextbookOrderListAdapter(Context context){
        super(R.layout.learn_item_textbook_order_list,null);
        this.context=context;
    }
    @Override
    protected void convert(BaseViewHolder helper, LearnTextbookOrderBean item) {
        helper.setText(R.id.txt_order_number,item.getOrderCode()); //订单号
        // Status 1 hides the buttons, 2 shows both, and 3 shows only the logistics button. Any
        // other value sets neither the text nor the buttons.
        if(item.getStatus()==1){
            helper.setText(R.id.txt_state,"待发货"); //订单状态
            helper.setVisible(R.id.layout_btn,false);
        }else if(item.getStatus()==2){
            helper.setText(R.id.txt_state,"待收货"); //订单状态
            helper.setVisible(R.id.layout_btn,true);
            helper.setVisible(R.id.btn_check_logistics,true);
            helper.setVisible(R.id.btn_confirm_receipt,true);
        }else if(item.getStatus()==3){
            helper.setText(R.id.txt_state,"交易成功"); //订单状态
            helper.setVisible(R.id.layout_btn,true);
            helper.setVisible(R.id.btn_check_logistics,true);
            helper.setVisible(R.id.btn_confirm_receipt,false);
        }
        StringBuilder buffer=new StringBuilder();
        // For example, 3 items, total 58 and freight 8 give "共3件商品 合计：¥58(含运费¥8)".
        buffer.append("共"+item.getTotalNumber()+"件商品 合计：¥"+item.getTotalPrice()+"(含运费¥"+item.getFreight()+")");
        helper.setText(R.id.txt_total,buffer);
        // Both buttons are registered as child clicks, so the host screen tells them apart by view
        // id.
        helper.setOnClickListener(R.id.btn_check_logistics,new OnItemChildClickListener());  //查看物流
        helper.setOnClickListener(R.id.btn_confirm_receipt,new OnItemChildClickListener());//确认收货
        LearnNoScrollListView learnNoScrollListView=helper.getView(R.id.mList);
        // A new adapter is built on every bind, so the nested list always matches the current
        // order's books.
        TextbookAdapter textbookAdapter=new TextbookAdapter(context,item.getTextbooks());
        learnNoScrollListView.setAdapter(textbookAdapter);
        // The nested list is disabled and not clickable, so touches on it do not act on its own
        // rows.
        learnNoScrollListView.setEnabled(false);
        learnNoScrollListView.setPressed(false);
        learnNoScrollListView.setClickable(false);
    }
}
