// Stand-in for IronSource's mediation entry point: one interstitial kept in static state, loaded
// without any network (it loads once init was given a non-empty app key, and fails otherwise).
// Every answer is posted to the main looper and goes to the listener set at that moment.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {
    private static volatile String appKey;
    private static volatile boolean interstitialReady;
    private static volatile InterstitialListener interstitialListener;

    public enum AD_UNIT {
        INTERSTITIAL
    }

    public static void init(Activity activity, String appKey) {
        IronSource.appKey = appKey;
    }

    /**
     * The ad units are ignored here; IronSource initializes only the units listed.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        IronSource.appKey = appKey;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        final boolean hasAppKey = appKey != null && !appKey.isEmpty();
        post(new Runnable() {
            @Override
            public void run() {
                InterstitialListener listener = interstitialListener;
                if (hasAppKey) {
                    interstitialReady = true;
                    if (listener != null) {
                        listener.onInterstitialAdReady();
                    }
                } else if (listener != null) {
                    listener.onInterstitialAdLoadFailed(
                            new IronSourceError(1, "init was not given an app key"));
                }
            }
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        final boolean ready = interstitialReady;
        interstitialReady = false;
        post(new Runnable() {
            @Override
            public void run() {
                InterstitialListener listener = interstitialListener;
                if (listener == null) {
                    return;
                }
                if (!ready) {
                    listener.onInterstitialAdShowFailed(new IronSourceError(2, "No interstitial is ready"));
                    return;
                }
                listener.onInterstitialAdOpened();
                listener.onInterstitialAdShowSucceeded();
                // IronSource reports closed only when the user closes the ad; here it follows at
                // once.
                listener.onInterstitialAdClosed();
            }
        });
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
