package com.ixlavia.mobile.sns.extend.model;

/**
 * A conversation row of the message list.
 */
public class ModelConversation {
}
