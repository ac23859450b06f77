/*
 * Callback the contact presenter invokes once a successful contact load has been cached.
 */
package com.ixlavia.eeim.contact2;

import com.ixlavia.androidbase.mvp.BaseView;

public interface ContactView extends BaseView {
    void onContactsLoaded();
}
