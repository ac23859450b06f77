/*
 * Connects OucBaiduMapActivity's layout to the activity. The constructor finds the map, the list
 * and the search box and stores them in the activity's fields. It also routes the back, confirm
 * and search views to onClick. unbind reverses all of this and may run only once.
 */
package com.evrivio.mobile.activites.active;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.evrivio.mobile.R;

public class OucBaiduMapActivity_ViewBinding<T extends OucBaiduMapActivity> implements Unbinder {
    protected T target;

    private View backLayoutView;
    private View teamSetView;
    private View searchBarView;

    public OucBaiduMapActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is missing from
        // the layout or has a different view type, so layout mistakes surface at bind time.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mpv_address_baidu, "field 'mMapView'", MapView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        backLayoutView = Utils.findRequiredView(source, R.id.back_layout, "method 'onClick'");
        // DebouncingOnClickListener drops a rapid repeated click, which keeps a double tap from
        // running onClick twice.
        backLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        teamSetView = Utils.findRequiredView(source, R.id.team_set, "method 'onClick'");
        teamSetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        searchBarView = Utils.findRequiredView(source, R.id.search_bar, "method 'onClick'");
        searchBarView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws, because target is nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this the activity's view fields are null, which is the condition the map
        // activity's location listener checks before touching the map.
        target.mMapView = null;
        target.recyclerView = null;
        target.et_search = null;

        backLayoutView.setOnClickListener(null);
        backLayoutView = null;
        teamSetView.setOnClickListener(null);
        teamSetView = null;
        searchBarView.setOnClickListener(null);
        searchBarView = null;

        this.target = null;
    }
}
