/*
 * One object stands in for three Crashlytics and Firebase interfaces at once, and every call is
 * forwarded to a static AnalyticsDeferredProxy method together with the stored proxy. Through this
 * single object the proxy receives the deferred analytics provider when it arrives, each logged
 * event, and the breadcrumb handler.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class CrashlyticsAnalyticsBridge implements BreadcrumbSource, AnalyticsEventLogger, Deferred.DeferredHandler {
    public final AnalyticsDeferredProxy analyticsProxy;

    public CrashlyticsAnalyticsBridge(AnalyticsDeferredProxy analyticsProxy) {
        this.analyticsProxy = analyticsProxy;
    }

    @Override
    public final void handle(Provider provider) {
        // Called by Deferred once the provider becomes available.
        AnalyticsDeferredProxy.a(this.analyticsProxy, provider);
    }

    @Override
    public final void logEvent(String s, Bundle bundle) {
        // s is the event name and bundle holds its parameters, both passed on unchanged.
        AnalyticsDeferredProxy.b(this.analyticsProxy, s, bundle);
    }

    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        AnalyticsDeferredProxy.c(this.analyticsProxy, breadcrumbHandler);
    }
}
