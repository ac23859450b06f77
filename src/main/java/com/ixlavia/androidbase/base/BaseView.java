package com.ixlavia.androidbase.base;

import com.ixlavia.androidbase.network.NetworkError;

import java.util.List;

/**
 * A list screen fed page by page: a loaded page, or the failure of a load.
 */
public interface BaseView {

    void onLoadSuccess(List list);

    void onLoadFailure(NetworkError error);
}
