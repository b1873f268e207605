/*
 * Turns a Volley JSON response into native ad loads for s2Activity. It reads a placement id from
 * the "Nat1" field of each entry in the "kk" array and stores a new NativeAd in the activity. It
 * then starts the load with an S2NativeAdListener that renders the ad.
 */
package app.ads;

import com.android.volley.Response;
import com.solritro.afghantv.s2Activity;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class S2NativeAdLoader implements Response.Listener<JSONObject> {
    public final s2Activity activity;

    public S2NativeAdLoader(s2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        JSONArray feedArray;
        try {
            String Nat1;
            feedArray = response.getJSONArray("kk");
            for (int i = 0; i < feedArray.length(); i++) {
                JSONObject feedObj = feedArray.getJSONObject(i);
                Nat1 = feedObj.getString("Nat1");
                // Each entry replaces activity.nativeAd, so with two entries both loads start but
                // only the second passes the listener's same-ad check.
                activity.nativeAd = new NativeAd(activity, Nat1);
                NativeAdListener nativeAdListener = new S2NativeAdListener(this);

                NativeAdBase.NativeLoadAdConfig loadAdConfig =
                        activity.nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build();
                activity.nativeAd.loadAd(loadAdConfig);
            }
        } catch (JSONException e) {
            // A missing "kk" or "Nat1" only logs the error; nothing here closes the progress
            // dialog.
            e.printStackTrace();
        }
    }
}
