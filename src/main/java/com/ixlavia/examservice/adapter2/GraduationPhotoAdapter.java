/*
 * List adapter for GraduationBean rows showing an icon, a title and an HTML-formatted description.
 * Views are reused through a tag-held holder, and each bind reloads the icon from the bean's first
 * image URL.
 */
package com.ixlavia.examservice.adapter2;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.adapter.BaseListAdapter;
import com.ixlavia.examservice.R;
import com.ixlavia.examservice.bean.GraduationBean;
import com.ixlavia.examservice.util.Logger;
import com.ixlavia.examservice.util.StringUtils2;

import java.util.List;

public class GraduationPhotoAdapter extends BaseListAdapter<GraduationBean> {
    public GraduationPhotoAdapter(Context context, int resource, int textViewResourceId, List<GraduationBean> objects) {
        super(context, resource, textViewResourceId, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PhotoHolder holder = null;

//        根据位置得到对应的view
        if (convertView == null) {
            // The holder is stored as the tag so recycled rows skip the findViewById lookups.
            holder = new PhotoHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_graduation_appointment_photo_list, null);
            convertView.setTag(holder);
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.description = (TextView) convertView.findViewById(R.id.tv_text);
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_icon);
        } else {
            holder = (PhotoHolder) convertView.getTag();
        }

        // 赋值
        GraduationBean bean = items.get(position);
        // Only the first image is shown; a null or empty list gives an empty URL, which is still
        // passed to the loader.
        List<String> imagesList = bean.getImagesList();
        String title = bean.getTitle();
        String content = bean.getContent();

        String imageUrl = imagesList != null && imagesList.size() > 0 ? imagesList.get(0) : "";
        // Logs each row's content at error level while binding.
        Logger.logError("content : ",content + " |");
        //加载图标
        ImageLoader2.loadImage(context, StringUtils2.safeString(imageUrl), holder.icon, R.mipmap.img_grad_user_default, R.mipmap.img_base_user_default, 0);
        holder.title.setText(StringUtils2.safeString(title));
        // Content is parsed as HTML, so tags in it become formatting rather than literal text.
        holder.description.setText(Html.fromHtml(StringUtils2.safeString(content)));
        return convertView;
    }

    /**
     * Caches the three child views of one row.
     */
    static class PhotoHolder {
        TextView title;
        TextView description;
        ImageView icon;
    }
}
