package com.ixlavia.androidbase.widget.ptr.loading;

/**
 * Called when the user asks a failed loading view to load again.
 */
public interface IReloadListener {
    void reload();
}
