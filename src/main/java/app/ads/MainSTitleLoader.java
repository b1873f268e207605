package app.ads;

import com.solritro.afghantv.MainS;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import network.ResponseCallbacks.JsonResponseListener;

/**
 * Sets titleView to each "kk" entry's "m1sp" in turn, so the last entry wins. An empty array
 * leaves the text unchanged.
 */
public class MainSTitleLoader implements JsonResponseListener {
    public final MainS activity;

    public MainSTitleLoader(MainS activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject reader = (JSONObject) response;
        JSONArray feedArray;
        try {
            String m1sp;
            feedArray = reader.getJSONArray("kk");
            for (int i = 0; i < feedArray.length(); i++) {
                JSONObject feedObj = feedArray.getJSONObject(i);
                m1sp = feedObj.getString("m1sp");
                activity.titleView.setText(m1sp);
            }
        } catch (JSONException e) {
            // Parse failures are only logged.
            e.printStackTrace();
        }
    }
}
