/*
 * Hosts the document view for the media player held by the EEVideoPlayManager singleton.
 * attachDocView builds a new GSDocViewGx inside the container and registers it with the player,
 * and detachDocView destroys it and unregisters it. Lifecycle callbacks attach the view once the
 * activity exists, pass pause and resume on to it, and tear it down on detach. loadData does
 * nothing, so the base class's lazy load has no effect here.
 */
package com.ixlavia.geesen.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.ixlavia.geesen.R;
import com.ixlavia.geesen.e.DocBitmapUtils;
import com.ixlavia.geesen.e.LogUtils;
import com.ixlavia.geesen.widget.EEVideoPlayManager;
import com.gensee.view.GSDocViewGx;

public class VodDocFragment extends VodBaseFragment {
    private ViewGroup docContainer;
    private GSDocViewGx docView;

    @Override
    protected int getLayoutId() {
        return R.layout.live_fragment_vod_doc;
    }

    @Override
    protected void initView(View rootView) {
        docContainer = (ViewGroup) rootView.findViewById(R.id.voc_content);
    }

    @Override
    protected void loadData() {

    }

    /**
     * Does nothing while the player is absent. Any existing doc view is closed, destroyed and
     * unregistered first, so the container and the player never hold two views.
     */
    public void attachDocView() {
        if (EEVideoPlayManager.instance().getMediaPlayer() != null) {
            if (docContainer != null && docContainer.getChildCount() > 0) {
                if (docView != null) {
                    docView.closeDoc();
                    docView.destroy();
                    EEVideoPlayManager.instance().getMediaPlayer().setGSDocViewGx(null);
                    docView = null;
                }
                docContainer.removeAllViews();
            }
            // Building the view needs a context, so nothing is added when the fragment is not
            // attached.
            if (getActivity() != null) {
                docView = new GSDocViewGx(getActivity());
                docView.setBackgroundColor(Color.parseColor("#2F3030"));
                // The default image is set only when createDocBitmap returns a bitmap.
                Bitmap bitmap = DocBitmapUtils.createDocBitmap(getActivity(), docView.getWidth(), docView.getHeight());
                if (bitmap != null)
                    docView.setDefImg(bitmap, false);

                // The view is added to the container before it is handed to the player.
                docContainer.addView(docView);
                EEVideoPlayManager.instance().getMediaPlayer().setGSDocViewGx(docView);
            }
        }

    }

    /**
     * The player's doc view is cleared even when the container was already empty, as long as a
     * player exists.
     */
    public void detachDocView() {
        if (EEVideoPlayManager.instance().getMediaPlayer() != null) {
            if (docContainer != null && docContainer.getChildCount() > 0) {
                if (docView != null) {
                    docView.closeDoc();
                    docView.destroy();
                }
                docContainer.removeAllViews();
                docView = null;
            }
            EEVideoPlayManager.instance().getMediaPlayer().setGSDocViewGx(null);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so docContainer is already set when the view is attached.
        attachDocView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onDetach() {
        LogUtils.log("doc onDetach");
        // Exceptions from the teardown are caught and printed, so super.onDetach still runs.
        try {
            if (docView != null) {
                docView.closeDoc();
                docView.destroy();
                docView.removeAllViews();
                docView = null;
            }
            if (docContainer != null) {
                docContainer.removeAllViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passes the fragment's pause and resume on to the doc view while one exists.
        if (docView != null)
            docView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (docView != null)
            docView.onResume();
    }

}
