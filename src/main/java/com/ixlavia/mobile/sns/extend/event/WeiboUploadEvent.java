package com.ixlavia.mobile.sns.extend.event;

/**
 * Field-less marker event. Only its type means anything to subscribers.
 */
public class WeiboUploadEvent {
}
