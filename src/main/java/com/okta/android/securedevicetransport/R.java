package com.okta.android.securedevicetransport;

public final class R {
}
