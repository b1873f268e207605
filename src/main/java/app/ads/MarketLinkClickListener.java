/*
 * On a click in s2Activity, opens the store page for the given package name. It tries a market:
 * URI first and falls back to the https details page.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.solritro.afghantv.s2Activity;

public class MarketLinkClickListener implements View.OnClickListener {
    public final s2Activity activity;
    public final String packageName;

    public MarketLinkClickListener(s2Activity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.startActivity(new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            // Reached when no installed app handles market: URIs, so the same details page is
            // opened as an https address instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id="
                            + packageName)));
        }
    }
}
