/*
 * Flips the activity reached through the holder between portrait and landscape on each click,
 * reading holder.activity afresh every time.
 */
package com.solritro.afghantv;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.widget.Toast;

public class OrientationToggleListener implements View.OnClickListener {
    public final PlayerActivityHolder holder;

    public OrientationToggleListener(PlayerActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Configuration configuration = holder.activity.getResources().getConfiguration();

        // Portrait requests landscape; every other orientation, including undefined, falls to the
        // else branch, which shows the toast and requests portrait.
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT){
            holder.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
       }
        else {
            Toast.makeText(holder.activity, "Land", Toast.LENGTH_SHORT).show();
            holder.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

}
