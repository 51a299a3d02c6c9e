package com.okta.android.storage.migration;

public final class R {}
