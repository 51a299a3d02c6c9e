package com.google.android.managementapi.device.model;

import androidx.annotation.NonNull;
import com.google.common.collect.ImmutableList;

/** The device's state as the device-policy app reports it; each part has its {@link Metadata}. */
public abstract class Device {
    public abstract SoftwareInfo m();

    public abstract Metadata j();

    public abstract HardwareInfo b();

    public abstract Metadata e();

    @NonNull
    public abstract ImmutableList<ApplicationReport> getApplicationReports();

    public abstract Metadata c();

    public abstract NetworkInfo l();

    public abstract Metadata h();

    public abstract DeviceSettings a();

    public abstract Metadata d();

    @NonNull
    public abstract Ownership getOwnership();

    public abstract Metadata i();

    @NonNull
    public abstract ManagementMode getManagementMode();

    public abstract Metadata g();

    @NonNull
    public abstract String getManagementAppPackageName();

    public abstract Metadata f();

    @NonNull
    public abstract WorkProfileState getWorkProfileState();

    public abstract Metadata k();

    @NonNull
    public abstract Builder toBuilder();

    @NonNull
    public static Builder builder() {
        return new F();
    }

    public enum Ownership {
        OWNERSHIP_UNSPECIFIED,
        COMPANY_OWNED,
        PERSONALLY_OWNED
    }

    public enum ManagementMode {
        MANAGEMENT_MODE_UNSPECIFIED,
        DEVICE_OWNER,
        PROFILE_OWNER,
        UNMANAGED
    }

    public enum WorkProfileState {
        WORK_PROFILE_STATE_UNSPECIFIED,
        WORK_PROFILE_PRESENT,
        WORK_PROFILE_NOT_PRESENT
    }

    public abstract static class Builder {
        public abstract Builder l(SoftwareInfo softwareInfo);

        public abstract Builder m(Metadata softwareInfoMetadata);

        public abstract Builder e(HardwareInfo hardwareInfo);

        public abstract Builder f(Metadata hardwareInfoMetadata);

        public abstract Builder a(ImmutableList<ApplicationReport> applicationReports);

        public abstract Builder b(Metadata applicationReportsMetadata);

        public abstract Builder i(NetworkInfo networkInfo);

        public abstract Builder j(Metadata networkInfoMetadata);

        public abstract Builder c(DeviceSettings deviceSettings);

        public abstract Builder d(Metadata deviceSettingsMetadata);

        @NonNull
        public abstract Builder setOwnership(@NonNull Ownership ownership);

        public abstract Builder k(Metadata ownershipMetadata);

        @NonNull
        public abstract Builder setManagementMode(@NonNull ManagementMode managementMode);

        public abstract Builder h(Metadata managementModeMetadata);

        @NonNull
        public abstract Builder setManagementAppPackageName(@NonNull String managementAppPackageName);

        public abstract Builder g(Metadata managementAppPackageMetadata);

        @NonNull
        public abstract Builder setWorkProfileState(@NonNull WorkProfileState workProfileState);

        public abstract Builder n(Metadata workProfileStateMetadata);

        @NonNull
        public abstract Device build();
    }
}
