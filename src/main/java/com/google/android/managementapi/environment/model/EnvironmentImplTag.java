package com.google.android.managementapi.environment.model;

/** Constructor marker of the generated value classes in this package; callers pass null. */
final class EnvironmentImplTag {
    private EnvironmentImplTag() {
    }
}
