/*
 * Creates an ad manager for each activity instance, then on every start asks it first to fetch an
 * app-open ad and then to show one if it holds one.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

/** The app's start: shows an app-open ad on each start. */
public class AppActivity extends Activity {
    private AppOpenManager appOpenManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here because onStart runs after onCreate and uses the manager straight away.
        appOpenManager = new AppOpenManager(getApplication());
    }

    @Override
    protected void onStart() {
        super.onStart();
        appOpenManager.fetchAd(() -> Log.d("AppActivity", "App-open ad ended."));
        appOpenManager.showAdIfAvailable(this);
    }
}
