/*
 * Binds ExamDocListActivity's list, refresh layout and two button rows by id, and routes taps on
 * both rows to its onClick. The constructor fills the target's fields and keeps its own references
 * to the clickable views so unbind can detach their listeners. unbind nulls every injected field
 * and may run only once.
 */
package com.ixlavia.examservice.activitys.exam;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.examservice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExamDocListActivity_ViewBinding<T extends ExamDocListActivity> implements Unbinder {

    protected T target;

    private View llWechatView;
    private View llEmailView;

    public ExamDocListActivity_ViewBinding(final T target, View source)
    {
        this.target = target;


         // findRequiredViewAsType throws if the id is missing from the layout or the view has
         // another type; the quoted text only appears in that error message.
         target.ptf_listview = Utils.findRequiredViewAsType(source, R.id.ptf_listview, "field 'ptf_listview'", SmartRefreshLayout.class);
         target.docList = Utils.findRequiredViewAsType(source, R.id.doc_list_view, "field 'docList'", ListView.class);

        View wechatView = Utils.findRequiredView(source, R.id.ll_wechat, "field 'll_wechat' and method 'onClick'");
         target.ll_wechat =  Utils.castView(wechatView, R.id.ll_wechat, "field 'll_wechat'", LinearLayout.class);

        llWechatView = wechatView;
        // DebouncingOnClickListener filters rapid repeat taps before forwarding them, so a double
        // tap does not start two previews.
        llWechatView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                // Both rows forward to the same onClick, which tells them apart by view id.
                target.onClick(p0);
            }
        });


        View emailView = Utils.findRequiredView(source, R.id.ll_email, "field 'll_email' and method 'onClick'");
         target.ll_email =  Utils.castView(emailView, R.id.ll_email, "field 'll_email'", LinearLayout.class);

        llEmailView = emailView;
        llEmailView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;

        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException(
                    "Bindings already cleared.");
        }

        target.ptf_listview = null;
        target.docList = null;
        target.ll_wechat = null;

        // The listener is cleared before the reference is dropped, so the view stops holding the
        // anonymous listener that captures target.
        llWechatView.setOnClickListener(null);
        llWechatView = null;

        target.ll_email = null;

        llEmailView.setOnClickListener(null);
        llEmailView = null;


        this.target = null;
    }
}
