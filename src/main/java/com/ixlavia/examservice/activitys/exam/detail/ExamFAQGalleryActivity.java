/*
 * Shows a horizontal EcoGallery of FAQ cards filled with five placeholder entries. After the views
 * are bound, loadStudentId must run before loadSampleData, because the latter adds to the list the
 * adapter already holds and then notifies it.
 */
package com.ixlavia.examservice.activitys.exam.detail;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlavia.examservice.R;
import com.ixlavia.examservice.activitys.base.BaseRootActivity;
import com.ixlavia.examservice.adapter.faq.FaqAdapter;
import com.ixlavia.examservice.bean.ExamBean;

import java.util.ArrayList;
import java.util.List;

import us.feras.ecogallery.EcoGallery;

public class ExamFAQGalleryActivity extends BaseRootActivity {
    @BindView(R.id.gallery)
    EcoGallery gallery;

    private FaqAdapter adapter;
    private List<ExamBean> items = new ArrayList<ExamBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_faq_gallery);
        ButterKnife.bind(this);
        setNavTitle("考试建议");
        loadStudentId();
        loadSampleData();
    }

    /**
     * An unselected alpha of 1.0 keeps the side items fully opaque. The adapter is given the items
     * list itself, so later additions appear after notification.
     */
    private void loadStudentId() {
        gallery.setUnselectedAlpha(1.0f);

        adapter = new FaqAdapter(this, 0, 0, items);
        gallery.setAdapter(adapter);
    }

    private void loadSampleData() {
        // Adds five identical entries that carry only a title.
        for(int i=0;i<5;i++) {
            ExamBean item = new ExamBean();
            item.setTitle("考试有疑问？林老师来帮忙！");
            items.add(item);
        }
        adapter.notifyDataSetChanged();
        adapter.afterDataChanged();
    }
}
