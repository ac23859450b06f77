package com.ixlavia.androidbase.router;

import java.util.Map;

/**
 * A module's router: the actions it offers by name.
 */
public abstract class BaseRouter {

    protected abstract Map<String, RouteAction> getActionMap();
}
