package com.okta.devices.applinks;

public final class R {}
