/*
 * Extends Volley's Request so that a response body is decoded by Gson into an instance of the
 * class given at construction and then handed to the success listener. Response bytes become text
 * using the charset named in the response headers. Encoding or JSON syntax errors are turned into
 * ParseError, which Volley routes to the error listener.
 */
package com.eldetec.oorcab.user.models;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class GsonRequest<T> extends Request<T> {

    private Gson mGson = new Gson();
    private Class<T> tClass;
    private Map<String, String> params;
    private Map<String, String> headers;
    private final Response.Listener<T> listener;

    /**
     * Leaves params null, so getParams returns null and Volley sends no form body.
     */
    public GsonRequest(int method, String url, Class<T> tClass,
                       Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.tClass = tClass;
        this.listener = listener;
        mGson = new Gson();
    }

    public GsonRequest(int method, String url, Class<T> tClass, Map<String, String> params,
                              Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.tClass = tClass;
        this.params = params;
        this.listener = listener;
        headers = null;
        mGson = new Gson();
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Falls back to Volley's default headers whenever the headers map is null.
        return headers != null ? headers : super.getHeaders();
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return params;
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            // Gson returns null for an empty body, so the listener can receive null rather than an
            // error.
            return Response.success(mGson.fromJson(json, tClass), HttpHeaderParser.parseCacheHeaders(response));

        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }
}
