/*
 * Connects the activity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each required view by id, casts it to the field's type and stores it in the
 * target. For the three clickable containers it also installs a listener that forwards to the
 * target's onClick. unbind reverses this by nulling those fields and removing the listeners. It
 * has to be constructed after the activity's content view is set, because all lookups search
 * source.
 */
package com.evrivio.mobile.activites;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daasuu.bl.BubbleLayout;
import com.ixlavia.androidbase.widget.CircleImageView;
import com.evrivio.mobile.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * T is the activity type, and target is held until unbind clears it.
 */
public class OucEnterpriseVideoDetailActivity_ViewBinding<T extends OucEnterpriseVideoDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View commentView;

  private View shareView;

  private View commentLayoutView;

  public OucEnterpriseVideoDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup fail, and the failure message carries the
    // description given here.
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'txtComment'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.comment, "field 'comment' and method 'onClick'");
    target.comment = Utils.castView(view, R.id.comment, "field 'comment'", RelativeLayout.class);
    commentView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the next frame,
    // so a quick double tap opens the comment dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", RelativeLayout.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtPlayCount = Utils.findRequiredViewAsType(source, R.id.txt_play_count, "field 'txtPlayCount'", TextView.class);
    target.txtAuthor = Utils.findRequiredViewAsType(source, R.id.txt_author, "field 'txtAuthor'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.txtMessagesCount = Utils.findRequiredViewAsType(source, R.id.txt_messages_count, "field 'txtMessagesCount'", TextView.class);
    target.imgHeadline = Utils.findRequiredViewAsType(source, R.id.img_headline, "field 'imgHeadline'", CircleImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.commentLayout, "field 'commentLayout' and method 'onClick'");
    target.commentLayout = Utils.castView(view, R.id.commentLayout, "field 'commentLayout'", BubbleLayout.class);
    commentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", StandardGSYVideoPlayer.class);
  }

  /**
   * Calling unbind a second time throws, because target is set to null at the end of the first
   * call.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtComment = null;
    target.comment = null;
    target.txtShare = null;
    target.share = null;
    target.txtTitle = null;
    target.txtPlayCount = null;
    target.txtAuthor = null;
    target.txtTime = null;
    target.txtContent = null;
    target.txtMessagesCount = null;
    target.imgHeadline = null;
    target.recyclerView = null;
    target.commentLayout = null;
    target.video = null;

    // Removing the listeners stops the views from keeping the activity reachable through these
    // anonymous classes.
    commentView.setOnClickListener(null);
    commentView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    commentLayoutView.setOnClickListener(null);
    commentLayoutView = null;

    this.target = null;
  }
}
