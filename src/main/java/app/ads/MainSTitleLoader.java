/*
 * Fills the title view of MainS from the "m1sp" field of the entries in the "kk" array of a Volley
 * JSON response.
 */
package app.ads;

import com.android.volley.Response;
import com.solritro.afghantv.MainS;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainSTitleLoader implements Response.Listener<JSONObject> {
    public final MainS activity;

    public MainSTitleLoader(MainS activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        JSONArray feedArray;
        try {
            String m1sp;
            feedArray = response.getJSONArray("kk");
            for (int i = 0; i < feedArray.length(); i++) {
                JSONObject feedObj = feedArray.getJSONObject(i);
                m1sp = feedObj.getString("m1sp");
                // Each entry overwrites the text, so the last entry's value is what stays shown;
                // an empty array leaves the view unchanged.
                activity.titleView.setText(m1sp);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
