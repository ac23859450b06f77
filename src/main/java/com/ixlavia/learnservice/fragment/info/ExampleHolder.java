/*
 * A ConvenientBanner page holder that inflates one image page and shows the drawable of an
 * ExampleImage in it. rootView is assigned only in createView, so createView must run before
 * UpdateUI; otherwise bindExample hits a null rootView and throws NullPointerException.
 */
package com.ixlavia.learnservice.fragment.info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.ixlavia.learnservice.R;

public class ExampleHolder implements Holder {
    private View rootView;

    @Override
    public void UpdateUI(Context context, int position, Object data) {
        // The library passes the page item as an Object, so the cast assumes the banner was given
        // a list of ExampleImage only.
        bindExample(context, position, (ExampleImage) data);
    }

    public void bindExample(Context context, int position, ExampleImage data) {
        ImageView iv = (ImageView) rootView.findViewById(R.id.examplesView);
        iv.setImageResource(data.getResId());
    }

    @Override
    public View createView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.learn_item_examples, null, false);
        return rootView;
    }
}
