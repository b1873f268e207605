/*
 * Turns a Volley JSON response into interstitial loads for splashActivity. It reads a placement id
 * from the "Ad1" field of each entry in the "kk" array and stores a new InterstitialAd in the
 * activity. It then starts the load with a SplashInterstitialAdListener attached.
 */
package app.ads;

import com.android.volley.Response;
import com.solritro.afghantv.splashActivity;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashInterstitialLoader implements Response.Listener<JSONObject> {
    public final splashActivity activity;

    public SplashInterstitialLoader(splashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        JSONArray feedArray;
        try {
            String ad1;
            feedArray = response.getJSONArray("kk");
            for (int i = 0; i < feedArray.length(); i++) {
                JSONObject feedObj = feedArray.getJSONObject(i);
                ad1 = feedObj.getString("Ad1");
                // Each entry replaces activity.interstitialAd, so with two entries the second ad
                // is the one whose error triggers the fallback.
                activity.interstitialAd = new InterstitialAd(activity, ad1);
                InterstitialAdListener interstitialAdListener = new SplashInterstitialAdListener(this);
                InterstitialAd.InterstitialLoadAdConfig loadAdConfig =
                        activity.interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build();
                activity.interstitialAd.loadAd(loadAdConfig);

            }
        } catch (JSONException e) {
            // A missing "kk" array or "Ad1" key hands over to splashActivity.loadInterstitial,
            // just as a failed request does.
            e.printStackTrace();
            splashActivity.loadInterstitial(activity);
        }
    }
}
