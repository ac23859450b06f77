/*
 * Contract for a view that receives a pages string and the list of marker beans.
 */
package com.ixlavia.study.api.marker;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.study.bean.StudyMarkerBean;

import java.util.List;

public interface MarkerView extends BaseView {
    void showMarkers(String pages, List<StudyMarkerBean> studyMarkerBeans);
}
