/*
 * Field-less event whose arrival makes WeiboDraftListFragment reload its drafts.
 */
package com.ixlavia.mobile.sns.extend.event;

public class ModelDraftUpdateEvent {
}
