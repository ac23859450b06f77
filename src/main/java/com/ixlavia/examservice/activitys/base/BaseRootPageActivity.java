/*
 * Base for paged screens: adds pageIndex and pageSize, both starting at 0, for subclasses;
 * onCreate adds nothing to the parent's.
 */
package com.ixlavia.examservice.activitys.base;

import android.os.Bundle;

public class BaseRootPageActivity extends BaseRootActivity {
    protected int pageIndex = 0;
    protected int pageSize = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
