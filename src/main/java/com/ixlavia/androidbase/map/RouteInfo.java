package com.ixlavia.androidbase.map;

import com.ixlavia.androidbase.nav.NavRoute;

/**
 * A route under the name some callers use; all of it is {@link NavRoute}.
 */
public class RouteInfo extends NavRoute {
}
