/*
 * Fills the subtitle view of MainS from the "m2sr" field of the entries in the "kk" array of a
 * Volley JSON response.
 */
package app.ads;

import com.android.volley.Response;
import com.solritro.afghantv.MainS;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainSSubtitleLoader implements Response.Listener<JSONObject> {
    public final MainS activity;

    public MainSSubtitleLoader(MainS activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        JSONArray feedArray;
        try {
            String m2sr;
            feedArray = response.getJSONArray("kk");
            for (int i = 0; i < feedArray.length(); i++) {
                JSONObject feedObj = feedArray.getJSONObject(i);
                m2sr = feedObj.getString("m2sr");
                // Each entry overwrites the text, so the last entry's value is what stays shown;
                // an empty array leaves the view unchanged.
                activity.subtitleView.setText(m2sr);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
