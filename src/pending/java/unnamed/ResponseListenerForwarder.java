/*
 * Adapts one Volley listener so it serves as both success and error callback. Successful responses
 * are cast to JSONObject and errors are passed unchanged, both to the same delegate's onResponse.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public final class ResponseListenerForwarder implements Response.Listener, Response.ErrorListener {
    public final Response.Listener delegate;

    public ResponseListenerForwarder(Response.Listener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        this.delegate.onResponse(error);
    }

    @Override
    public final void onResponse(Object response) {
        // A response that is not a JSONObject throws ClassCastException here, before the delegate
        // is reached.
        JSONObject json = (JSONObject) response;
        this.delegate.onResponse(json);
    }
}
