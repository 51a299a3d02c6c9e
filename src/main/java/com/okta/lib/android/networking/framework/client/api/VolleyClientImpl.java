package com.okta.lib.android.networking.framework.client.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.Volley;

public class VolleyClientImpl implements VolleyClient {
    public final Context context;
    public final BaseHttpStack baseHttpStack;
    public RequestQueue requestQueue;

    @Override
    public synchronized RequestQueue getQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context, baseHttpStack);
        }

        return requestQueue;
    }

    @Override
    public void add(Request request) {
        RetryPolicy retryPolicy = new DefaultRetryPolicy(35000, 1, 1.0F);
        add (request, retryPolicy);
    }

    @Override
    public void add(Request request, RetryPolicy retryPolicy) {
        request.setRetryPolicy(retryPolicy);
        getQueue().add(request);
    }

    public VolleyClientImpl(Context ctx, BaseHttpStack baseHttpStack) {
        this.context = ctx;
        this.baseHttpStack = baseHttpStack;
    }

    public VolleyClientImpl(Context ctx, BaseHttpStack baseHttpStack, RequestQueue requestQueue) {
        this.context = ctx;
        this.baseHttpStack = baseHttpStack;
        this.requestQueue = requestQueue;
    }

}
