/*
 * Supplies a custom aftercall card: getRootView inflates the card into the parent's relative view
 * group and wires two buttons that each start HomeActivity with a boolean extra, "gst" or "emi". A
 * second path loads a native ad: loadNativeAd requests one by ad unit id, and a success hands it
 * to bindNativeAd, which inflates the ad layout, fills it through populateUnifiedNativeAdViewHome
 * and puts it in the given container. The context from the constructor is shared by inflation,
 * intents and the ad loader.
 */
package com.norvazo.calclite.Activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.calldorado.ui.views.custom.CalldoradoCustomView;
import com.norvazo.calclite.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class AftercallCustomView extends CalldoradoCustomView {

    /**
     * Created once in the constructor from the same context; only bindNativeAd uses it.
     */
    LayoutInflater inflater;
    private LinearLayout nativeAdContainer, actionGSt, actionEmi;
    private Context context;
    private RelativeLayout mainLayout;

    public AftercallCustomView(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getRootView() {

        // With a root given, inflate attaches the layout and returns that root.
        // getRelativeViewGroup() must therefore be a RelativeLayout. It is emptied first, so it
        // holds one card however often this is called.
        getRelativeViewGroup().removeAllViews();
        mainLayout = (RelativeLayout) View.inflate(context,
                R.layout.card_aftercall_custom_view, getRelativeViewGroup());
        actionGSt = mainLayout.findViewById(R.id.actionGSt);
        actionEmi = mainLayout.findViewById(R.id.actionEmi);

        actionGSt.setOnClickListener(view -> {
            openGst(view);
        });

        actionEmi.setOnClickListener(view -> {
            openEmi(view);
        });
        return mainLayout;
    }


    /**
     * Starts HomeActivity with extra "gst" set to true; FLAG_ACTIVITY_NEW_TASK lets the start work
     * from a context that is not an Activity.
     */
    private void openGst(View view) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("gst", true);
        startActivity(intent);
    }


    /**
     * Same as openGst except that the extra key is "emi".
     */
    private void openEmi(View view) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("emi", true);
        startActivity(intent);
    }


    private void bindNativeAd(LinearLayout nativeAdContainer, NativeAd nativeAd) {
        // With attachToRoot false, inflate returns the inflated ad layout, laid out for
        // getLinearViewGroup().
        View parent = inflater.inflate(R.layout.ad_unified_home, getLinearViewGroup(), false);
        // The root of ad_unified_home must be a NativeAdView, or this cast throws.
        populateUnifiedNativeAdViewHome(nativeAd, (NativeAdView) parent);
        nativeAdContainer.setVisibility(View.VISIBLE);
        // Clearing first keeps only the newest ad when several loads succeed for the same
        // container.
        nativeAdContainer.removeAllViews();
        nativeAdContainer.addView(parent);
        parent.bringToFront();
        nativeAdContainer.invalidate();
    }

    private void loadNativeAd(String nativeAdIdXY, LinearLayout nativeAdContainer) {

        // Each call starts a new request. A loaded ad is bound on success, and failures go to
        // the listener below.
        AdLoader adLoader = new AdLoader.Builder(context, nativeAdIdXY)
                .forNativeAd(nativeAd -> {

                    bindNativeAd(nativeAdContainer, nativeAd);

                })
                .withAdListener(new AdListener() {
                    // On failure the container is never touched, so it keeps its previous children
                    // and visibility.
                    @Override
                    public final void onAdFailedToLoad(LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        adError.toString();
                    }

                    @Override
                    public final void onAdLoaded() {
                        super.onAdLoaded();
                    }
                })
                .build();
        // A default request with no extra settings.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void populateUnifiedNativeAdViewHome(NativeAd nativeAd, NativeAdView adView) {
        MediaContent mediaContent = nativeAd.getMediaContent();

        if (mediaContent != null) {
            // Video callbacks are registered only when the ad has media content.
            // Overrides no callbacks, so every video lifecycle event gets the default empty handling.
            mediaContent.getVideoController().setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            });
        }

        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.nativeAdMediaHome));

        // Any exception from a missing view or wrong cast is caught and dropped, leaving the ad
        // view partly filled and setNativeAd not called.
        try {
            adView.setHeadlineView(adView.findViewById(R.id.nativeAdHeadline));
            adView.setCallToActionView(adView.findViewById(R.id.nativeAdCallToAction));
            adView.setIconView(adView.findViewById(R.id.nativeAdIcon));

            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

            ((AppCompatButton) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

            // An ad without an icon hides the icon view so no empty slot shows.
            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
            // Runs after the headline, call to action, icon and media views are registered, so the
            // ad binds to those views.
            adView.setNativeAd(nativeAd);

        } catch (Exception e) {

        }
    }
}
