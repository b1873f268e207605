/*
 * Click handler that flips the setup host's activity between portrait and landscape by reading the
 * current configuration orientation and requesting the other one.
 */
package com.solritro.afghantv;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.Toast;

public class ViewOrientationToggle implements View.OnClickListener {

    public final RemoteChannelActivity.PlayerSetup host;

    public ViewOrientationToggle(RemoteChannelActivity.PlayerSetup host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        int orientation = host.activity.getResources().getConfiguration().orientation;
        // 1 is Configuration.ORIENTATION_PORTRAIT, so a portrait screen is forced to landscape;
        // landscape or any other value falls to the else branch and requests portrait.
        if(orientation==1){
            host.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        } else {
            // The toast appears only on the switch away from landscape.
            Toast.makeText(host.activity, "Land", Toast.LENGTH_SHORT).show();
            host.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

}
