/*
 * An empty class with no fields or methods, so only its type distinguishes instances.
 */
package com.ixlavia.examservice.event;

public class FindTeacherEvent {
}
