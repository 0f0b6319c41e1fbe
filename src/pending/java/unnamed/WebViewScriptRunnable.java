/*
 * When run, calls one of two static script helpers on the stored web view and script string:
 * action 0 uses tr.d and any other value uses tr.f.
 */
package unnamed;

import android.webkit.WebView;

import com.applovin.impl.tr;

public final class WebViewScriptRunnable
    implements Runnable
{

    public final int action;



    public final WebView webView;



    public final String script;

    public WebViewScriptRunnable (WebView webview, String s, int i)
    {
        action = i;
        webView = webview;
        script = s;
    }

    @Override
    public final void run()
    {
        int i = action;
        switch(i)
        {
        case 0:
            tr.d(webView, script);
            return;
        default:
            tr.f(webView, script);
            return;
        }
    }
}
