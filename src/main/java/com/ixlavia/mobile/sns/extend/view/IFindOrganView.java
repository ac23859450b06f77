/*
 * Callbacks delivering a loaded organ model on success, or the network error on failure.
 */
package com.ixlavia.mobile.sns.extend.view;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.mobile.sns.extend.model.ModelOrgan;

public interface IFindOrganView {
    void onLoadSuccess(ModelOrgan modelOrgan);

    void onLoadFailure(NetworkError error);
}
