/*
 * Static wrappers for WebView tracing configuration and ImageDecoder sources. The tracing methods
 * return the builder they create or receive, so create, set mode and add categories can be chained
 * before build.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.webkit.TracingConfig;

import java.nio.ByteBuffer;
import java.util.Collection;

abstract public class TracingConfigHelper {
    public static TracingConfig.Builder setDefaultTracingMode(final TracingConfig.Builder builder) {
        return builder.setTracingMode(0);
    }

    public static TracingConfig.Builder newTracingConfigBuilder() {
        return new TracingConfig.Builder();
    }

    public static TracingConfig.Builder addNoCategories(final TracingConfig.Builder builder) {
        return builder.addCategories((Collection<String>)null);
    }

    /**
     * Its only effect is the cast: any other type throws ClassCastException, and nothing is
     * returned.
     */
    public static void asImageSource(Object o) {
        final ImageDecoder.Source source = (ImageDecoder.Source)o;
    }

    public static void createImageSource(final ByteBuffer byteBuffer) {
        android.graphics.ImageDecoder.createSource(byteBuffer);
    }
}
