package com.ixlavia.androidbase.router;

/**
 * One action a router can run by name.
 */
public interface RouteAction {
}
