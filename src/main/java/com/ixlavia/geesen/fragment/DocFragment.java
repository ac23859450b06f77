/*
 * Document tab for a Gensee player: onCreateView inflates the layout once, gives the document view
 * a dark background and a generated placeholder image, and registers the view with the player,
 * which must be set beforehand. closeDoc releases the view when the document is no longer needed.
 */
package com.ixlavia.geesen.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.badoo.mobile.util.WeakHandler;
import com.ixlavia.geesen.R;
import com.ixlavia.geesen.e.DocBitmapUtils;
import com.gensee.player.Player;
import com.gensee.view.GSDocViewGx;

public class DocFragment extends Fragment {

    private View rootView;

    //gensee数据
    private Player player;

    private GSDocViewGx docView;

    private WeakHandler handler = new WeakHandler();

    public DocFragment() {
        // Required empty public constructor
    }

    /**
     * 关闭并销毁docView，并且将docView置空。
     */
    public void closeDoc() {
        // The null check makes repeated calls do nothing after the first.
        if (docView != null) {
            docView.closeDoc();
            docView.destroy();
            docView = null;
        }
    }

    /**
     * 将gensee的播放器传递进fragment中来
     *
     * @param player gensee播放器对象
     */
    public void setPlayer(Player player) {
        this.player = player;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView != null) {
            // The reused root view must leave its old parent before it is returned again.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }

        } else {
            rootView = inflater.inflate(R.layout.fragment_doc, container, false);
            docView = (GSDocViewGx) rootView.findViewById(R.id.gsDocView);
            docView.setBackgroundColor(Color.parseColor("#2F3030"));
            // 用一张bitmap填充GSDocView作为默认画面
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = DocBitmapUtils.createDocBitmap(getActivity(), docView.getWidth(), docView.getHeight());
                    if (bitmap != null) {
                        docView.setDefImg(bitmap, true);
                    }
                }
            }, 50);


            player.setGSDocViewGx(docView);

        }


        return rootView;
    }
}
