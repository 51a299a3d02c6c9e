package com.okta.devices.async.signals;

public final class R {
}
