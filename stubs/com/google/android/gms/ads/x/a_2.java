/*
 * Answers a load at once, with an ad when a network is active and an error otherwise, without any
 * real ad request.
 */
package com.google.android.gms.ads.x;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.google.android.gms.ads.f;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.m;

/** Ad SDK stand-in: an app-open ad. */
public class a_2 {
    private l callback;

    public static void a(Context context, String adUnitId, f request, int orientation, a_3 callback) {
        if (context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo() != null) {
            callback.a(new a_2());
        } else {
            callback.a(new m());
        }
    }

    public void a(l callback) {
        this.callback = callback;
    }

    public void a(Activity activity) {
        if (activity.isFinishing()) {
            callback.a(new com.google.android.gms.ads.a_2());
        } else {
            callback.d();
            callback.b();
        }
    }

    /** Its load callback. */
    public abstract static class a_3 {
        public abstract void a(a_2 ad);
        public abstract void a(m loadAdError);
    }
}
