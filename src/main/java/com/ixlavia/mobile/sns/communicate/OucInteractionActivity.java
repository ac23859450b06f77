package com.ixlavia.mobile.sns.communicate;

import com.ixlavia.mobile.sns.extend.conversation.MessageActivity;

/**
 * The interaction messages of the school work screens: the community messages (comments and
 * diggs on the user's posts).
 */
public class OucInteractionActivity extends MessageActivity {

    @Override
    protected String getCenterTitle() {
        return "互动";
    }
}
