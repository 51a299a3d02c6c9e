package com.okta.devices.storage;

public final class R {
}
