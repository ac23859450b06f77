/*
 * List-view adapter for textbook orders. BaseListAdapter2 supplies the list, count and items, and
 * getView builds each row. Rows are recycled through a holder kept in the view's tag. Each row
 * shows cover, textbook name, course name and price.
 */
package com.ixlavia.learnservice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnTextbookNewBean;

import java.util.List;

public class TextbookAdapter extends BaseListAdapter2<LearnTextbookNewBean> {
    public TextbookAdapter(Context context, List<LearnTextbookNewBean> items) {
        super(context, items);
    }

    static class TextbookViewHolder {
        TextView titleView;
        TextView introView;
        TextView priceView;
        ImageView imageView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        TextbookViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent; the holder caches the four child views so later binds
            // skip findViewById.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.learn_adapter_textbook_order, null);
            holder = new TextbookViewHolder();
            holder.titleView = convertView.findViewById(R.id.bookName);
            holder.introView = convertView.findViewById(R.id.bookIntro);
            holder.priceView = convertView.findViewById(R.id.bookPrice);
            holder.imageView = convertView.findViewById(R.id.bookImage);
            convertView.setTag(holder);
        } else {
            holder = (TextbookViewHolder) convertView.getTag();
        }
        // getItem already returns the bean type from the base class, so no cast is needed.
        LearnTextbookNewBean bean = getItem(position);
        // Each field is written when its value is non-empty, otherwise reset.
        if (!TextUtils.isEmpty(bean.getCover()))
            ImageLoader2.loadImageWithPlaceholders(bean.getCover(), holder.imageView, R.mipmap.textbook, R.mipmap.textbook);
        else
            holder.imageView.setImageResource(R.mipmap.textbook);
        holder.titleView.setText(TextUtils.isEmpty(bean.getTextbookName()) ? "" : bean.getTextbookName());
        holder.introView.setText(TextUtils.isEmpty(bean.getCourseName()) ? "" : bean.getCourseName());
        // A price such as "25.00" shows as "¥25.00". An empty price shows nothing rather than a
        // bare "¥".
        holder.priceView.setText(TextUtils.isEmpty(bean.getPrice()) ? "" : "¥"+bean.getPrice());
        return convertView;
    }
}
