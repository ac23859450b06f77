/*
 * An empty type with no fields or methods; only its type carries meaning.
 */
package com.ixlavia.learnservice.event;

public class OucSignAgainEvent {
}
