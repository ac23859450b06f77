// Stand-in for the Baidu Map SDK search: answers only from the places set in the system properties
// (baidu.location.* and baidu.places = "name|city|district|lat|lng;..."); no map data, no network.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.KnownPlaces;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/** Known places in the city whose name holds the keyword, answered on the main thread. */
public class SuggestionSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;
    private boolean destroyed;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (destroyed || option == null || option.keyword.trim().isEmpty()) return false;
        List<SuggestionResult.SuggestionInfo> list = new ArrayList<>();
        for (KnownPlaces.Place p : KnownPlaces.all()) {
            if (!KnownPlaces.inCity(p, option.city) || !p.name.contains(option.keyword.trim())) continue;
            SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
            info.key = p.name;
            info.city = p.city;
            info.district = p.district;
            info.pt = p.location;
            list.add(info);
        }
        final SuggestionResult result = new SuggestionResult(
                list.isEmpty() ? SearchResult.ERRORNO.RESULT_NOT_FOUND : SearchResult.ERRORNO.NO_ERROR, list);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) listener.onGetSuggestionResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
