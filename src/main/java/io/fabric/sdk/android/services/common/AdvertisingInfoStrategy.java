package io.fabric.sdk.android.services.common;

/** One way of reading the advertising info. */
public interface AdvertisingInfoStrategy {
    AdvertisingInfo getAdvertisingInfo();
}
