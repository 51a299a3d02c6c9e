package com.okta.devices;

public final class R {
}
