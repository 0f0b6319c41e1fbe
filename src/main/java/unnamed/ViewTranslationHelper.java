/*
 * Thin static wrappers over Android view-translation, content-info and window-inset APIs that
 * exist only from API level 31, so each call must be guarded by a level check. A translation
 * request is built with a builder and given its text value under the same key that the response is
 * later read with.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class ViewTranslationHelper {

    /**
     * j is the virtual child id, passed to the builder together with the autofill id.
     */
    public static ViewTranslationRequest.Builder newViewTranslationRequestBuilder(AutofillId autofillId, long j) {
        return new ViewTranslationRequest.Builder(autofillId, j);
    }

    public static void setTranslationText(
            ViewTranslationRequest.Builder builder, TranslationRequestValue translationValue) {
        // The key "android:text" is shared with getTranslationText, which reads the same key back
        // from the response.
        builder.setValue("android:text", translationValue);
    }

    public static TranslationResponseValue getTranslationText(ViewTranslationResponse response) {
        return response.getValue("android:text");
    }

    public static void doNothing() {
    }

    /**
     * source is one of ContentInfo's SOURCE_ constants; the builder keeps the clip and source, and
     * the three setters below add optional parts before build.
     */
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void setContentInfoLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void setContentInfoFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setContentInfoExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static RoundedCorner getTopLeftRoundedCorner(WindowInsets insets) {
        // Returns null when the display has no rounded corner at that position.
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    public static RoundedCorner getTopRightRoundedCorner(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }
}
