/*
 * Flips TvPlayerFallbackActivity between portrait and landscape on each click of the view it is
 * attached to.
 */
package com.solritro.afghantv;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.widget.Toast;

public class FallbackOrientationToggleListener implements View.OnClickListener {
    public final TvPlayerFallbackActivity activity;

    public FallbackOrientationToggleListener(TvPlayerFallbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Configuration configuration = activity.getResources().getConfiguration();

        // The choice uses the orientation reported at click time: portrait requests landscape, and
        // any other value, landscape or undefined alike, requests portrait and shows the toast.
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT){
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
       }
        else {
            Toast.makeText(activity, "Land", Toast.LENGTH_SHORT).show();
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

}
