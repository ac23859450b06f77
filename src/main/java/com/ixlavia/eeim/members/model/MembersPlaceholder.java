/*
 * An empty class with no fields or methods.
 */
package com.ixlavia.eeim.members.model;

public class MembersPlaceholder {}
