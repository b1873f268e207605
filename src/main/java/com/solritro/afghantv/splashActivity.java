/*
 * Splash screen that sends the channel JSON request (answered by SplashInterstitialLoader or
 * SplashErrorCallback), arms a 7-second SplashTimeoutTask, keeps the screen on, and initialises
 * the ad and push libraries. It then checks connectivity. When online it animates the loader and
 * schedules RedirectRunnable after 100 seconds. When offline it hides the loader, shows a toast,
 * and schedules the runnable after 50 seconds. The navigated flag is the shared state:
 * RedirectRunnable opens s2Activity only while it is still false.
 */
package com.solritro.afghantv;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.SplashAdListener;
import app.ads.SplashErrorCallback;
import app.ads.SplashInterstitialLoader;
import app.ads.SplashTimeoutTask;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ironsource.mediationsdk.IronSource;
import com.onesignal.OneSignal;
import com.victor.loading.newton.NewtonCradleLoading;

import java.lang.ref.WeakReference;
import java.util.Timer;

public class splashActivity extends AppCompatActivity {

    /**
     * Set by loadInterstitial and destroyed in onDestroy.
     */
    public InterstitialAd interstitialAd;
    /**
     * Read by RedirectRunnable: while it is false the runnable moves on to s2Activity, and once it
     * is true the runnable does nothing.
     */
    public Boolean  navigated = false ;
    public Timer timer;
    public NewtonCradleLoading loadingView;
    public RequestQueue requestQueue;

    /**
     * Each call replaces interstitialAd with a fresh ad and starts loading it, with
     * SplashAdListener receiving its events; only the latest ad is destroyed in onDestroy.
     */
    public static void loadInterstitial(splashActivity activity)
    {
        // LOAD INTERSTITIAL
        activity.interstitialAd = new InterstitialAd(activity, "YOUR_PLACEMENT_ID");
        InterstitialAdListener listener = new SplashAdListener(activity);
        activity.interstitialAd.loadAd(activity.interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        requestQueue = Volley.newRequestQueue(this);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, "https://channels.example/afghantv", null, new SplashInterstitialLoader(this), new SplashErrorCallback(this));


        requestQueue.add(request);

        // START SPLASH TIMEOUT
        timer = new Timer();
        // The 7000 ms timeout is far shorter than the 50- or 100-second redirect fallbacks below.
        timer.schedule(new SplashTimeoutTask(this), 7000);

        // KEEP SCREEN ON
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        AudienceNetworkAds.initialize(this);
        loadingView = (NewtonCradleLoading) findViewById(R.id.newton_cradle_loading);
        // Logs verbosely to logcat and shows no on-screen log alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

        boolean connected = false;
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // With no active network this returns null, which leaves connected false.
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null) {
            connected =networkInfo.isAvailable();
        }
        if (connected) {
            loadingView.start();

            handler = new Handler();
            RedirectRunnable redirectRunnable = new RedirectRunnable(splashActivity.this);
            // 100000 ms is 100 seconds; the runnable holds only a weak reference, so the delayed
            // post does not keep a finished activity alive.
            handler.postDelayed(redirectRunnable, 100000);

        } else {
            loadingView.setVisibility(View.GONE);


            handler = new Handler();
            RedirectRunnable redirectRunnable = new RedirectRunnable(splashActivity.this);
            // When offline the fallback redirect comes sooner, after 50 seconds.
            handler.postDelayed(redirectRunnable, 50000);

            CharSequence text = "Please Connect To Wifi or Mobile Data & Restart The App";
            int duration = Toast.LENGTH_SHORT;

            Toast toast = Toast.makeText(this, text, duration);
            toast.show();
        }


    }

    /**
     * Created in onCreate on the main thread; the no-argument constructor binds it to that
     * thread's looper.
     */
    public Handler handler;


    /**
     * The class is static and holds the activity weakly; it returns early if the activity has been
     * collected or is finishing, so a splash that has already left never launches s2Activity
     * again.
     */
    public static class RedirectRunnable implements Runnable{


        public WeakReference<splashActivity> activityRef;
        public RedirectRunnable(splashActivity activity){
            activityRef = new WeakReference<>(activity);
        }
        @Override
        public void run(){
            splashActivity activity = activityRef.get();
            if(activity == null){
                return;
            }
            if(activity.isFinishing()){
                return;
            }

            if(!activity.navigated)
            {

                // The loader is visible only on the online branch, so only then is the animation
                // stopped.
                if( activity.loadingView.getVisibility() == View.VISIBLE) {
                    activity.loadingView.stop();

                    activity.loadingView.setVisibility(View.GONE);
                }


                    activity.isFinishing();
                    activity.startActivity(new Intent(activity, s2Activity.class));
                    // Finishing removes the splash from the back stack, so back from s2Activity
                    // does not return here.
                    activity.finish();


            }

        }
    }



    @Override
    public void onDestroy()
    {
        // interstitialAd stays null unless loadInterstitial has run, hence the check.
        if (this.interstitialAd != null)
        {
            this.interstitialAd.destroy();
        }
        super.onDestroy();
    }
    @Override
    public void onPause() {
        super.onPause();
        // IronSource is given the activity's pause and resume so its state follows the screen; the
        // two calls are paired.
        IronSource.onPause(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }


}
