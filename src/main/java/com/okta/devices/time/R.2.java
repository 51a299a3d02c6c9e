package com.okta.devices.time;

public final class R {
}
