/*
 * On each click, flips the requested orientation of the activity reached through the PlayerSetup:
 * portrait becomes landscape, and any other reported orientation becomes portrait.
 */
package com.solritro.afghantv;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.widget.Toast;

public class OrientationToggleClickListenerM7 implements View.OnClickListener {
    public final RemoteChannelThirdActivity.PlayerSetup owner;
    public OrientationToggleClickListenerM7(RemoteChannelThirdActivity.PlayerSetup owner){
        this.owner = owner;
    }
    @Override
    public void onClick(View view) {
        // The live configuration is read on every click, so the toggle tracks the screen as it is
        // now.
        int currentOrientation = owner.activity.getResources().getConfiguration().orientation;
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            owner.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            Toast.makeText(owner.activity, "Land", Toast.LENGTH_SHORT).show();

            owner.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
