package com.ixlavia.study.presenter.upload;

import android.content.Intent;

import com.ixlavia.androidbase.mvp.BaseView;

import java.util.ArrayList;

/**
 * A screen that picks images (result comes back in onActivityResult) and gets the uploaded
 * paths in onUploadSuccess.
 */
public interface UploadView extends BaseView {
    void onUploadSuccess(ArrayList<String> list);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
