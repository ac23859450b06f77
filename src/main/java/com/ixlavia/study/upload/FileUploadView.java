/*
 * Receives the list of result beans returned after a successful file upload.
 */
package com.ixlavia.study.upload;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.study.bean.StudyFileUploadBean;

import java.util.List;

public interface FileUploadView extends BaseView {
    void onUploadSuccess(List<StudyFileUploadBean> list);
}
