/*
 * Caches one ad object with its arrival time, treats it as usable for four hours, and reports each
 * finished attempt through an OpenAdCallBack. fetchAd records the callback and, without a usable
 * ad, passes a request and loadCallback to a_2.a; success stores the ad and time, failure calls
 * onAdEnd. showAdIfAvailable attaches an l handler whose a and b methods clear the ad and call
 * onAdEnd.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.google.android.gms.ads.f;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.x.a_2;

import java.util.Date;

public class AppOpenManager {
    private static final String LOG_TAG = "AppOpenManager";
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private a_2 appOpenAd = null;
    private a_2.a_3 loadCallback;
    private final Application myApplication;
    private long loadTime = 0;
    private OpenAdCallBack openAdCallBack;
    /**
     * Static, so it is shared by every instance; only d sets it and only b clears it.
     */
    public static boolean isShowingAd = false;

    public AppOpenManager(Application myApplication) {
        this.myApplication = myApplication;
    }

    private f getAdRequest() {
        return new f.a_2().a();
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example: an ad loaded 3 hours ago gives 10,800,000 ms, under the 14,400,000 allowed for
        // four hours, so true; at exactly four hours it is false.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public void fetchAd(OpenAdCallBack callBack) {
        this.openAdCallBack = callBack;
        // The callback is replaced before this return, so a later show reports to the newest
        // caller even when the cached ad is kept.
        if (isAdAvailable()) {
            return;
        }

        loadCallback = new a_2.a_3() {
            @Override
            public void a(a_2 ad) {
                appOpenAd = ad;
                loadTime = (new Date()).getTime();
            }
            @Override
            public void a(m loadAdError) {
                callBack.onAdEnd();
            }
        };
        f request = getAdRequest();
        a_2.a(myApplication, AD_UNIT_ID, request, 1, loadCallback);
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    public void showAdIfAvailable(final Activity activity) {
        if (isShowingAd || !isAdAvailable()) {
            Log.d(LOG_TAG, "Can not show ad.");
            return;
        }

        Log.d(LOG_TAG, "Will show ad.");
        l fullScreenContentCallback =
                new l() {
                    @Override
                    public void b() {
                        // Clearing the ad makes isAdAvailable false, so the next fetchAd asks for
                        // a fresh one.
                        appOpenAd = null;
                        isShowingAd = false;
                        openAdCallBack.onAdEnd();
                    }

                    @Override
                    public void a(com.google.android.gms.ads.a_2 adError) {
                        appOpenAd = null;
                        openAdCallBack.onAdEnd();
                    }

                    @Override
                    public void d() {
                        isShowingAd = true;
                    }
                };

        appOpenAd.a(fullScreenContentCallback);
        appOpenAd.a(activity);
    }
}
