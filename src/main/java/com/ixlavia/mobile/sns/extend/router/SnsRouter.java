/*
 * Router subclass whose action map lookup returns null instead of any route actions.
 */
package com.ixlavia.mobile.sns.extend.router;

import com.ixlavia.androidbase.router.BaseRouter;
import com.ixlavia.androidbase.router.RouteAction;

import java.util.Map;

public class SnsRouter extends BaseRouter {

    @Override
    protected Map<String, RouteAction> getActionMap() {
        return null;
    }

}
