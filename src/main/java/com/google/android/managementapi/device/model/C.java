package com.google.android.managementapi.device.model;

import com.google.android.managementapi.device.model.SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel.SecurityPatchVersion;
import com.google.android.managementapi.device.model.SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel.ValueCase;

import java.util.Objects;

public abstract class C {

    /** Create a {@link ValueCase} for the {@link SecurityPatchVersion} object. */
    public static ValueCase a(SecurityPatchVersion version) {
        return new A(Objects.requireNonNull(version));
    }
}
