package com.okta.devices.authenticator;

public final class R {}
