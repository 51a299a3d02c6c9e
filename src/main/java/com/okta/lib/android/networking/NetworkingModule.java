/*
 * Builds the networking chain as a Dagger module. The optional SSL socket factory, trust manager
 * and OkHttp client feed an OkHttp3ClientImpl. That client plus the optional app name become an
 * OktaHttp3Stack, which the VolleyClientImpl wraps with the application context. The Optional
 * bindings come from the included NetworkOptionalModule. None of these providers has a scope
 * annotation, so Dagger builds a new object on each injection.
 */
package com.okta.lib.android.networking;

import android.content.Context;

import com.android.volley.toolbox.BaseHttpStack;
import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.okta.lib.android.networking.annotation.AppName;
import com.okta.lib.android.networking.annotation.ApplicationContext;
import com.okta.lib.android.networking.framework.client.api.VolleyClient;
import com.okta.lib.android.networking.framework.client.api.VolleyClientImpl;
import com.okta.lib.android.networking.framework.client.http.OkHttp3.OkHttp3ClientImpl;
import com.okta.lib.android.networking.framework.client.http.OkHttp3.OktaHttp3Stack;
import com.okta.lib.android.networking.framework.client.http.OktaHttpClient;

import dagger.Provides;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * Provides Networking Classes
 */
@dagger.Module(includes = NetworkOptionalModule.class)
public class NetworkingModule {

    @ApplicationContext
    @Provides
    public Context provideApplicationContext(Context context) {
        // Re-exposes the plain Context binding under the qualifier as is, without calling
        // getApplicationContext.
        return context;
    }

    /**
     * Provide GSON
     */
    @Provides
    public Gson provideGson() {
        return new Gson();
    }

    /**
     * Provide OktaHttpClient
     */
    @Provides
    public OktaHttpClient provideHttpClient(
            Optional<SSLSocketFactory> sslSocketFactoryOptional,
            Optional<X509TrustManager> trustManagerOptional,
            Optional<OkHttpClient> okHttpClientOptional
    ) {
        // orNull passes each absent Optional as a null constructor argument.
        return new OkHttp3ClientImpl(
                sslSocketFactoryOptional.orNull(),
                trustManagerOptional.orNull(),
                okHttpClientOptional.orNull()
        );
    }

    /**
     * Provides Okta Http Stack
     */
    @Provides
    public BaseHttpStack provideHttpStackNetworkClient(OktaHttpClient oktaHttpClient, @AppName Optional<String> appName){
        // A missing app name is passed as an empty string.
        return new OktaHttp3Stack(oktaHttpClient, appName.or(""));
    }

    /**
     * Provides OktaSDK NetworkClient with injected variables
     */
    @Provides
    public VolleyClient provideNetworkClient(@ApplicationContext Context context, BaseHttpStack httpStack) {
        return new VolleyClientImpl(context, httpStack);
    }
}
