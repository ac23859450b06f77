/*
 * Has no fields or methods, so only its type carries meaning.
 */
package com.ixlavia.eeim.event;

public class EeImGroupRefreshEvent {
}
