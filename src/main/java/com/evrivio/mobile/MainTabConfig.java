/*
 * Static settings for the home screen's bottom tabs: the tab fragment classes in display order,
 * plus mutable shared fields for the new-user mode and the selected tab index.
 */
package com.evrivio.mobile;

import com.evrivio.mobile.fragments.OucFindFragment;
import com.evrivio.mobile.fragments.OucNewMeFragment;
import com.evrivio.mobile.fragments.OucSchoolWorkFragment;
import com.evrivio.mobile.fragments.SnsFragment;

/**
 * 首页Tag切换配置类
 */

public class MainTabConfig {
    /*底部菜单Tag*/
   public static final Class[] fragmentClasses = {
           OucFindFragment.class,
           OucSchoolWorkFragment.class,
           SnsFragment.class,
           OucNewMeFragment.class
   };
   /**
    * Read by OucApplication.initBoxPlatform to decide which stored user record starts
    * ActiveBoxManager.
    */
   public static boolean isNewUser = false;
   public static int currentTab = 0;
}
