/*
 * Shows an image popup built on the flyco BaseDialog, with an optional block that holds download
 * and email actions. onCreateView inflates and wires the views. setUI and setVisibility only store
 * the image resource and the block's visibility, which setUiBeforShow applies. Each action posts
 * an OucSendEmailEvent on the default EventBus, 0 for the download text and 1 for the email text,
 * and then dismisses the dialog held in pop.
 */
package com.ixlavia.learnservice.widght.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.event.OucSendEmailEvent;
import com.flyco.dialog.widget.base.BaseDialog;

import org.greenrobot.eventbus.EventBus;

public class OucSchoolRollDownloadPopWindow extends BaseDialog<OucSchoolRollDownloadPopWindow> {

    private View view;
    private ImageView imageView;
    private int imgResource;
    /**
     * The dialog that the click handlers dismiss. Only setInstance assigns it, and while it is
     * null the clicks still post their events but close nothing.
     */
    private OucSchoolRollDownloadPopWindow pop;
    private LinearLayout ll_xueli;
    private boolean flag;
    private TextView tv_download;
    private TextView tv_email;

    public OucSchoolRollDownloadPopWindow(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        view = View.inflate(mContext, R.layout.learn_pop_school_roll_one, null);
        imageView = (ImageView) view.findViewById(R.id.iv_school_roll);
        tv_download = (TextView) view.findViewById(R.id.tv_xueli_download);
        tv_email = (TextView) view.findViewById(R.id.tv_xueli_email);
        ll_xueli = (LinearLayout) view.findViewById(R.id.ll_xueli_promise);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pop != null && pop.isShowing()) {
                    pop.dismiss();
                }
            }
        });
        tv_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new OucSendEmailEvent(0));
                if (pop != null && pop.isShowing()) {
                    pop.dismiss();
                }
            }
        });
        tv_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new OucSendEmailEvent(1));
                if (pop != null && pop.isShowing()) {
                    pop.dismiss();
                }
            }
        });
        return view;
    }

    public void setInstance(OucSchoolRollDownloadPopWindow pop) {
        this.pop = pop;
    }

    public void setUI(int imgResource) {
        this.imgResource = imgResource;
    }

    @Override
    public void setUiBeforShow() {
        // The image is applied only once onCreateView has created the view; calling setUI alone
        // does not update a dialog that is already showing.
        if (imageView != null) {
            imageView.setImageResource(imgResource);
        }
        // flag comes from setVisibility and defaults to false, which hides the block with GONE.
        if (flag) {
            ll_xueli.setVisibility(View.VISIBLE);
        } else {
            ll_xueli.setVisibility(View.GONE);

        }
    }

    public void setVisibility(boolean flag) {
        this.flag = flag;
    }
}
