/*
 * A dialog that shows example images in a swipeable ConvenientBanner, with the set chosen by type,
 * and a confirm button that only dismisses it. onCreateView inflates the layout and stores banner
 * and sureButton. setUiBeforShow uses both, so it must run after onCreateView.
 */
package com.ixlavia.learnservice.fragment.info;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.ixlavia.learnservice.R;
import com.flyco.dialog.widget.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class SampleDialog extends BaseDialog<SampleDialog> {
    private ConvenientBanner banner;
    private Button sureButton;
    private Context context;
    private int type;//根据type(0、1、2)决定显示哪些示例图片

    public SampleDialog(Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    @Override
    public View onCreateView() {
        // The dialog width is set to 0.95 of the display width.
        widthScale(0.95f);
        View view = View.inflate(context, R.layout.learn_dialog_sample, null);
        banner = (ConvenientBanner) view.findViewById(R.id.converientBanner);
        sureButton = (Button) view.findViewById(R.id.sampleSure);
        return view;
    }

    @Override
    public void setUiBeforShow() {
        List<ExampleImage> datas = new ArrayList<>();
        // Type 0 gives the two example pages, type 1 gives the promise page alone, and type 2
        // gives roster then promise. Any other value leaves the list empty, so the banner gets no
        // pages.
        if (type == 0) {
            ExampleImage image1 = new ExampleImage(R.mipmap.example1);
            ExampleImage image2 = new ExampleImage(R.mipmap.example2);
            datas.add(image1);
            datas.add(image2);
        } else if (type == 1) {
            datas.add(new ExampleImage(R.mipmap.promise));
        } else if (type == 2) {
            ExampleImage image1 = new ExampleImage(R.mipmap.roster);
            ExampleImage image2 = new ExampleImage(R.mipmap.promise);
            datas.add(image1);
            datas.add(image2);
        }
        // The creator makes a new ExampleHolder for each page, and each holder binds its
        // ExampleImage through UpdateUI. The indicator arrays hold the normal dot and then the
        // focused dot, aligned right.
        banner.setPages(new CBViewHolderCreator<ExampleHolder>() {
            @Override
            public ExampleHolder createHolder() {
                return new ExampleHolder();
            }
        }, datas).setPointViewVisible(true)
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                    }
                });
        // The confirm button only closes the dialog; it returns no result.
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
}
