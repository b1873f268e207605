/*
 * Sets the text of the mains button in s2Activity from the "mains" field of the entries in the
 * "kk" array of a Volley JSON response.
 */
package app.ads;

import com.android.volley.Response;
import com.solritro.afghantv.s2Activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class S2MainTextLoader implements Response.Listener<JSONObject> {
    public final s2Activity activity;

    public S2MainTextLoader(s2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        JSONArray feedArray;
        try {
            String mains;
            feedArray = response.getJSONArray("kk");
            for (int i = 0; i < feedArray.length(); i++) {
                JSONObject feedObj = feedArray.getJSONObject(i);
                mains = feedObj.getString("mains");
                // Each entry overwrites the button text, so the last entry wins; an empty array or
                // a JSON error leaves the text as it was.
                activity.mainsButton.setText(mains);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
