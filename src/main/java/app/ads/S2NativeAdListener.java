/*
 * Renders the native ad that S2NativeAdLoader starts into the ad container of s2Activity. Both
 * load outcomes first cancel the splash timer and close the progress dialog. On success it
 * inflates the custom layout into native_ad_container and adds the ad-choices view. It then fills
 * the title, body, social context, sponsored label and call-to-action from the ad, and registers
 * the media, icon and clickable views with it. An impression also cancels the splash timer.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solritro.afghantv.R;
import com.solritro.afghantv.s2Activity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class S2NativeAdListener implements NativeAdListener {
    public final S2NativeAdLoader loader;

    public S2NativeAdListener(S2NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // On error nothing is rendered; only the timer and the dialog are cleared.
        loader.activity.splashTimer.cancel();
        loader.activity.progressDialog.dismiss();
        loader.activity.progressDialog.cancel();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        loader.activity.splashTimer.cancel();
        loader.activity.progressDialog.dismiss();
        loader.activity.progressDialog.cancel();

        // Only handle the ad that the activity currently holds
        if (loader.activity.nativeAd == null || loader.activity.nativeAd != ad) {
            // With several "kk" entries only the last NativeAd created stays in the field, so
            // callbacks for earlier ads return here after closing the dialog.
            return;
        }
        // Unregister last ad
        loader.activity.nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        loader.activity.adLayout = loader.activity.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(loader.activity);
        // Inflate the Ad view.
        loader.activity.container = (LinearLayout) inflater.inflate(R.layout.custom_native_ad_layout, loader.activity.adLayout, false);
        loader.activity.adLayout.addView(loader.activity.container);

        // Add an AdOptionsView.
        LinearLayout adChoicesContainer = loader.activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(loader.activity, loader.activity.nativeAd, loader.activity.adLayout);
        // Clearing first leaves exactly one options view in the choices container even if this
        // runs more than once.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = loader.activity.container.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = loader.activity.container.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = loader.activity.container.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = loader.activity.container.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = loader.activity.container.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = loader.activity.container.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = loader.activity.container.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(loader.activity.nativeAd.getAdvertiserName());
        nativeAdBody.setText(loader.activity.nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(loader.activity.nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action; its text is still set below.
        nativeAdCallToAction.setVisibility(loader.activity.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(loader.activity.nativeAd.getAdCallToAction());
        sponsoredLabel.setText(loader.activity.nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action are clickable; the media and icon views are passed
        // to registration as separate arguments.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        loader.activity.nativeAd.registerViewForInteraction(
                loader.activity.container,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // An impression cancels the splash timer as well, in addition to the cancel in the load
        // callbacks.
        loader.activity.splashTimer.cancel();
    }
}
