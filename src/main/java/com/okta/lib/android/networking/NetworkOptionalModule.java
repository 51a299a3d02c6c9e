package com.okta.lib.android.networking;

import com.okta.lib.android.networking.annotation.AppName;

import dagger.BindsOptionalOf;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * Declares the bindings that the app may provide to the networking module: its own TLS socket factory and trust
 * manager, an OkHttp client and the app name; each is injected as an Optional.
 */
@dagger.Module
public abstract class NetworkOptionalModule {

    @BindsOptionalOf
    abstract SSLSocketFactory optionalSslSocketFactory();

    @BindsOptionalOf
    abstract X509TrustManager optionalTrustManager();

    @BindsOptionalOf
    abstract OkHttpClient optionalOkHttpClient();

    @AppName
    @BindsOptionalOf
    abstract String optionalAppName();
}
