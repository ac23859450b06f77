/*
 * Entry screen shown before any photo booking exists: it sets its title and opens the place list
 * when the book button is tapped.
 */
package com.ixlavia.examservice.activitys.graduation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.examservice.R;
import com.ixlavia.examservice.activitys.base.BaseRootActivity;

public class GraduationPhotoUnreservationsActivity extends BaseRootActivity {

    @BindView(R.id.bookButton)
    View bookButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grad_activity_graduation_photo_unreservations);
        ButterKnife.bind(this);

        setNavTitle("毕业证照片采集");

    }

    @OnClick({R.id.bookButton})
    public void onClick(View v) {
        // The id check keeps onClick limited to the book button, which is the only view this
        // method is bound to.
        if (v.getId() == R.id.bookButton) {
            startActivity(new Intent(GraduationPhotoUnreservationsActivity.this,GraduationPhotoPlaceListActivity.class));
        }
    }
}
