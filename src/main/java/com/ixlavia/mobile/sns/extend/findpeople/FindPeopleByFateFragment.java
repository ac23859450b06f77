package com.ixlavia.mobile.sns.extend.findpeople;

/**
 * Has no members. The fate row opens LuckActivity instead.
 */
public class FindPeopleByFateFragment {
}
