package com.evrivio.mobile.presenter;

/**
 * Version check of the main screens, as {@link com.evrivio.mobile.presenter.version} holds it.
 */
public class Version {

    public interface VersionView extends com.evrivio.mobile.presenter.version.VersionView {
    }

    public static class VersionPresenter extends com.evrivio.mobile.presenter.version.VersionPresenter {
        public VersionPresenter(VersionView view) {
            super(view);
        }
    }
}
