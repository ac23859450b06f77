/*
 * A single yes-or-no check that callers can supply as a callback.
 */
package com.ixlavia.geesen.c;

public interface StateChecker {
    public boolean check();
}
