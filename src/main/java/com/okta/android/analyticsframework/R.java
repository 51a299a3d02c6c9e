package com.okta.android.analyticsframework;

public final class R {
}
