package com.google.android.managementapi.accountsetup.model;

/** Constructor marker of the value classes in this package; callers pass null. */
final class zzu {
    private zzu() {
    }
}
