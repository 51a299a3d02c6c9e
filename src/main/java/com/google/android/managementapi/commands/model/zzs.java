package com.google.android.managementapi.commands.model;

/** Constructor marker of the value classes in this package; callers pass null. */
final class zzs {
    private zzs() {
    }
}
