package com.google.android.managementapi.device.model;

/** Constructor marker of the value classes in this package; callers pass null. */
final class zzp {
    private zzp() {
    }
}
