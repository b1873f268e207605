/*
 * Turns a Volley JSON response into interstitial loads for MainS. It reads a placement id from the
 * "Ad2" field of each entry in the "kk" array and stores a new InterstitialAd in the activity. It
 * then starts that ad's load with a MainSInterstitialAdListener attached.
 */
package app.ads;

import com.android.volley.Response;
import com.solritro.afghantv.MainS;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainSInterstitialLoader implements Response.Listener<JSONObject> {
    public final MainS activity;

    public MainSInterstitialLoader(MainS activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        JSONArray feedArray;
        try {
            String ad2;
            feedArray = response.getJSONArray("kk");
            for (int i = 0; i < feedArray.length(); i++) {
                JSONObject feedObj = feedArray.getJSONObject(i);
                ad2 = feedObj.getString("Ad2");
                // Each entry replaces activity.interstitialAd, so with two entries both loads
                // start and the field ends up holding the second ad.
                activity.interstitialAd = new InterstitialAd(activity, ad2);
                InterstitialAdListener interstitialAdListener = new MainSInterstitialAdListener(this);
                InterstitialAd.InterstitialLoadAdConfig loadAdConfig =
                        activity.interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build();
                activity.interstitialAd.loadAd(loadAdConfig);

            }
        } catch (JSONException e) {
            // A missing "kk" array or "Ad2" key lands here, and the activity continues without an
            // ad; entries before the bad one have already started loading.
            e.printStackTrace();
            MainS.continueAfterAd(activity);
        }
    }
}
