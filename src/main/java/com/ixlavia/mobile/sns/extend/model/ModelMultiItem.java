/*
 * Lets ModelList entries report an item type, for lists mixing kinds.
 */
package com.ixlavia.mobile.sns.extend.model;

public abstract class ModelMultiItem extends ModelList {

    public abstract int getItemType();

}
