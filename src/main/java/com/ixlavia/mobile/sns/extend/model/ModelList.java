package com.ixlavia.mobile.sns.extend.model;

/**
 * Base for list items. Each subclass returns the field used as the max_id cursor, for example
 * digg_id or follow_id.
 */
public abstract class ModelList {

    /**
     * this method return max_id we need
     * @return maxId
     */
    public abstract int getMaxId();
}
