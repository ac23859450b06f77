/*
 * Base screen class that registers each instance with the shared ActivityStack from onCreate until
 * onDestroy, so the stack can find and finish open screens. It also adds shortcuts for starting
 * another screen by its class.
 */
package com.ixlavia.androidbase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens: joins the {@link ActivityStack} while alive and offers small helpers.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().add(this);
    }

    @Override
    protected void onDestroy() {
        // Leaves the stack before super.onDestroy, so the stack no longer lists this screen while
        // it is torn down.
        ActivityStack.getInstance().remove(this);
        super.onDestroy();
    }

    public Activity getContext() {
        return this;
    }

    public ActivityStack getTack() {
        return ActivityStack.getInstance();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // With a null bundle the screen starts with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
