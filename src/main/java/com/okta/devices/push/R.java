package com.okta.devices.push;

public final class R {
}
