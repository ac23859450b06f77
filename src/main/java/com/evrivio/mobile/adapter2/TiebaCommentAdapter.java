/*
 * Lists the comments on a post, each row showing the author's name and avatar, linked content, a
 * friendly time, the like count and state, attached images and up to two child replies. convert
 * casts each item to TiebaCommentBean and fills one row; clicks on the avatar, the like area and
 * the "more replies" link go out through OnItemChildClickListener for the host screen to handle.
 * removeComment rebuilds the list without one comment, and the two clearing methods empty it.
 */
package com.evrivio.mobile.adapter2;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.mobile.sns.extend.adapter.SnsListAdapter;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.utils.TimeHelper;
import com.ixlavia.mobile.sns.utils.UnitSociax;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.tieba.TiebaCommentBean;

import java.util.ArrayList;
import java.util.List;

public class TiebaCommentAdapter extends SnsListAdapter {

	public TiebaCommentAdapter() {
		super(R.layout.layout_adapter_comment, null);
	}

	/**
	 * Empties the backing list in place and redraws; a null list is left alone.
	 */
	public void clearData() {
		if (getData() != null) {
			getData().clear();
			notifyDataSetChanged();
		}
	}

	/**
	 * The argument is matched against comment ids: each comment whose getComment_id() differs is
	 * copied into a new list, which is handed back through notifyDataChangeAfter with the current
	 * hasMore() flag. E.g. ids [5, 8, 9] and argument 8 leave [5, 9]; an id that matches nothing
	 * keeps them all.
	 */
	public void removeComment(int mDeletePos) {
		List<TiebaCommentBean> beans = new ArrayList<>();
		for (int i = 0; i < getData().size(); i++) {
			if(((TiebaCommentBean) getData().get(i)).getComment_id()!=mDeletePos){
				beans.add((TiebaCommentBean) getData().get(i));
			}
		}
		// The kept comments were copied out first because this clear empties the very list the
		// loop read from.
		getData().clear();
		notifyDataChangeAfter(beans,hasMore());
	}

	/**
	 * Empties the data and removes every footer view, without calling the base clear().
	 */
	@Override public void clear() {
		getData().clear();
		removeAllFooterView();
	}

	@Override protected void convert(BaseViewHolder vh, Object o) {
		bindComment(vh, (TiebaCommentBean) o);
	}

	protected void bindComment(BaseViewHolder holder, final TiebaCommentBean bean) {
		String sUsername = "";
		String sHeadUrl = "";
		// valid is true when user info is missing; the name and middle avatar are read only when
		// it is present, otherwise both stay empty strings.
		boolean valid = bean.getUser_info() == null;
		if (!valid) {
			sUsername =bean.getUser_info().getUname();
			sHeadUrl =bean.getUser_info().getAvatar().getAvatar_middle();
		}
		holder.setText(R.id.comment_user_name, sUsername);
		holder.setOnClickListener(R.id.comment_user_avatar, new OnItemChildClickListener());

		ImageLoader2.displayImageWithDefault(sHeadUrl, (ImageView) holder.getView(R.id.comment_user_avatar), R.drawable.default_user,
				R.drawable.default_user);

		UnitSociax.showContentLinkViewAndLinkMovementchat(bean.getContent(), (TextView) holder.getView(R.id.comment_content), 14);
		// If friendlyTime throws on the time value, the raw ctime is shown instead so the row
		// still has a time.
		try {
			holder.setText(R.id.comment_ctime, TimeHelper.friendlyTime(String.valueOf(bean.getCtime())));
		} catch (Exception e) {
			e.printStackTrace();
			holder.setText(R.id.comment_ctime, bean.getCtime()+"");
		}
		holder.setText(R.id.tv_dig_num, bean.getDigg_count()+"");
		//是否点赞
		if(SnsHelper.isDigg(bean.getIs_digg())){
			// SnsHelper.isDigg decides from is_digg whether the liked or the unliked icon is
			// shown.
			holder.setImageResource(R.id.iv_comment,R.mipmap.dianzan);
		}else{
			holder.setImageResource(R.id.iv_comment,R.mipmap.qz_like);
		}
		// Reuses TiebaPostAdapter's static grid binder, so comment images get the same column rule
		// and full-screen viewer as posts.
		TiebaPostAdapter.bindImageGrid(mContext, bean.getAttach_info(),
				(GridView) holder.getView(R.id.weibo_grid));
		if (bean.getChild() != null&&bean.getChild().size()>0){
			holder.getView(R.id.llay_second_reply).setVisibility(View.VISIBLE);
			// Both reply lines are blanked first so a recycled row shows no old replies when a
			// child lacks a name or content.
			holder.setText(R.id.tv_child_one, "");
			holder.setText(R.id.tv_child_two, "");
			// With more than two replies, the first two are shown along with an expand link
			// carrying the total; 5 children give "展开5条评论".
			if (bean.getChild().size()>2){
				//多于两条
				holder.getView(R.id.tv_child_one).setVisibility(View.VISIBLE);
				holder.getView(R.id.tv_child_two).setVisibility(View.VISIBLE);
				holder.getView(R.id.tv_child_more).setVisibility(View.VISIBLE);
				if (bean.getChild().get(0).getUser_info()!=null&&bean.getChild().get(0).getUser_info().getUname()!=null
						&&bean.getChild().get(0).getContent()!=null){
					holder.setText(R.id.tv_child_one, bean.getChild().get(0).getUser_info().getUname()+":"+
							bean.getChild().get(0).getContent());
				}
				if (bean.getChild().get(1).getUser_info()!=null&&bean.getChild().get(1).getUser_info().getUname()!=null
						&&bean.getChild().get(1).getContent()!=null){
					holder.setText(R.id.tv_child_two, bean.getChild().get(1).getUser_info().getUname()+":"+
							bean.getChild().get(1).getContent());
				}
				holder.setText(R.id.tv_child_more, "展开"+bean.getChild().size()+"条评论");
			}
			// These listeners are attached only for comments that have child replies.
			holder.setOnClickListener(R.id.ll_digg_info, new OnItemChildClickListener());
			holder.setOnClickListener(R.id.tv_child_more, new OnItemChildClickListener());

			if (bean.getChild().size()==2){
				//只有两条
				holder.getView(R.id.tv_child_one).setVisibility(View.VISIBLE);
				holder.getView(R.id.tv_child_two).setVisibility(View.VISIBLE);
				holder.getView(R.id.tv_child_more).setVisibility(View.GONE);
				if (bean.getChild().get(0).getUser_info()!=null&&bean.getChild().get(0).getUser_info().getUname()!=null
						&&bean.getChild().get(0).getContent()!=null){
					holder.setText(R.id.tv_child_one, bean.getChild().get(0).getUser_info().getUname()+":"+
							bean.getChild().get(0).getContent());
				}
				if (bean.getChild().get(1).getUser_info()!=null&&bean.getChild().get(1).getUser_info().getUname()!=null
						&&bean.getChild().get(1).getContent()!=null){
					holder.setText(R.id.tv_child_two, bean.getChild().get(1).getUser_info().getUname()+":"+
							bean.getChild().get(1).getContent());
				}
			}
			if (bean.getChild().size()==1){
				//只有1条
				holder.getView(R.id.tv_child_one).setVisibility(View.VISIBLE);
				holder.getView(R.id.tv_child_two).setVisibility(View.GONE);
				holder.getView(R.id.tv_child_more).setVisibility(View.GONE);
				if (bean.getChild().get(0).getUser_info()!=null&&bean.getChild().get(0).getUser_info().getUname()!=null
						&&bean.getChild().get(0).getContent()!=null){
					holder.setText(R.id.tv_child_one, bean.getChild().get(0).getUser_info().getUname()+":"+
							bean.getChild().get(0).getContent());
				}
			}
		}else{
			// With no child replies the whole reply block is hidden.
			holder.getView(R.id.llay_second_reply).setVisibility(View.GONE);
		}

	}
}
