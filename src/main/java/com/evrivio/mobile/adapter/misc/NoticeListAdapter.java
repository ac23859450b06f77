/*
 * Binds team notices into rows showing text, an image grid, the time and the title. showImageGrid
 * is static, so it can fill any GridView. It sizes the columns from the image count, turns each
 * TiebaImageBean into a ModelPhoto carrying its three URLs, and opens ActivityViewPager at the
 * tapped image. bindNotice calls it for each row with the notice's attachments, and clear() also
 * empties the two maps.
 */
package com.evrivio.mobile.adapter.misc;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.mobile.sns.adapter.AdapterWeiBoImageGridView;
import com.ixlavia.mobile.sns.android.img.ActivityViewPager;
import com.ixlavia.mobile.sns.extend.adapter.HorizontalFriendsAdapter;
import com.ixlavia.mobile.sns.extend.adapter.SnsListAdapter;
import com.ixlavia.mobile.sns.extend.utils.VerifyUtils;
import com.ixlavia.mobile.sns.model.ModelPhoto;
import com.ixlavia.mobile.sns.utils.UnitSociax;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.notice.NoticeDetailBean;
import com.evrivio.mobile.bean.tieba.TiebaImageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoticeListAdapter extends SnsListAdapter {

    private Map<Integer, HorizontalFriendsAdapter> friendsAdapters;
    private Map<Integer, Object> itemCache;


    private Context context;

    public NoticeListAdapter(Context context) {
        super(R.layout.adapter_team_notice_item, null);
        this.context = context;
        friendsAdapters = new HashMap<>();
        itemCache = new HashMap<>();
    }

    public static void showImageGrid(final Context context, List<TiebaImageBean> list, GridView gridView) {
        int imageCount = list.size();
        // Two or four images get two columns, giving one or two rows of two. Any other count, zero
        // included, gets three columns, so five images lay out as a row of three and a row of two.
        if (imageCount == 2 || imageCount == 4) {
            gridView.setNumColumns(2);
        } else {
            gridView.setNumColumns(3);
        }
        final List<ModelPhoto> photos = new ArrayList<>();
        for (int i = 0; i < imageCount; i++) {
            ModelPhoto photo = new ModelPhoto();
            // The id is the index in the list, the same position the click handler passes as
            // "index".
            photo.setId(i);
            photo.setOriUrl(list.get(i).getAttach_origin());
            photo.setMiddleUrl(list.get(i).getAttach_middle());
            photo.setUrl(list.get(i).getAttach_small());
            photos.add(photo);
        }
        gridView.setAdapter(new AdapterWeiBoImageGridView(context, photos));

        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = new Intent(context, ActivityViewPager.class);
                intent.putExtra("index", position);
                // photos was created as an ArrayList, so this raw cast succeeds, and the extra
                // takes an ArrayList.
                intent.putParcelableArrayListExtra("photolist", (ArrayList) photos);
                context.startActivity(intent);
            }
        });
    }


    protected void bindNotice(BaseViewHolder holder, NoticeDetailBean mData) {
        // Content is shown only when VerifyUtils accepts it. Otherwise the text view is
        // cleared.
        if (VerifyUtils.isValid(mData.getContent()))
            UnitSociax.showContentLinkViewAndLinkMovement(mData.getContent(), (TextView) holder.getView(R.id.tv_weibo_content));
        else
            holder.setText(R.id.tv_weibo_content, "");
        // The grid gets a fresh adapter and fresh listeners on every bind.
        showImageGrid(context, mData.getAttach_info(), (GridView) holder.getView(R.id.weibo_grid));
        holder.setText(R.id.tv_time, mData.getCreate_time());
        holder.setText(R.id.tv_title, mData.getTitle());


    }


    @Override
    public void clear() {
        // Clears both maps along with the base data, so neither keeps entries across a reset.
        super.clear();
        friendsAdapters.clear();
        itemCache.clear();
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindNotice(holder, (NoticeDetailBean) item);
    }
}
