/*
 * Tests the ad manager's fetch, expiry and show rules and the activity's start under Robolectric.
 * Each test builds its own manager and its own ends counter, and the callback adds one to that
 * counter each time the manager reports an ad as ended.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Runs the manager's jobs and the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    private final AppOpenManager manager = new AppOpenManager(RuntimeEnvironment.getApplication());
    private int ends;
    private final OpenAdCallBack callBack = () -> ends++;

    @Test
    public void fetchKeepsAnAdForFourHours() throws Exception {
        manager.fetchAd(callBack);
        assertTrue(manager.isAdAvailable());
        // With no active network a load fails, so the next check shows that a fetch made while an
        // ad is still held does not call back.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        manager.fetchAd(callBack);
        assertEquals(0, ends);
        Field loadTime = AppOpenManager.class.getDeclaredField("loadTime");
        loadTime.setAccessible(true);
        // Moves the load time back by 4 × 3,600,000 ms = 14,400,000 ms, four hours, so the held ad
        // counts as expired and the next fetch, still without a network, is expected to call back
        // once.
        loadTime.setLong(manager, loadTime.getLong(manager) - 4 * 3600000L);
        assertFalse(manager.isAdAvailable());
        manager.fetchAd(callBack);
        assertEquals(1, ends);
    }

    @Test
    public void showEndsTheAdOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        manager.fetchAd(callBack);
        manager.showAdIfAvailable(activity);
        // A second show with no new fetch must not end the ad again, so ends stays at 1.
        manager.showAdIfAvailable(activity);
        assertEquals(1, ends);
        manager.fetchAd(callBack);
        // Showing on a finishing activity fails, yet the held ad is still expected to be gone
        // afterwards.
        activity.finish();
        manager.showAdIfAvailable(activity);
        assertFalse(manager.isAdAvailable());
    }

    @Test
    public void startShowsAnAd() {
        Robolectric.buildActivity(AppActivity.class).setup();
        // setup runs onCreate and onStart, so one log line under this tag shows that the start's
        // fetch callback ran once.
        assertEquals(1, ShadowLog.getLogsForTag("AppActivity").size());
    }
}
