package com.google.android.managementapi.device.model;

import androidx.annotation.NonNull;
import com.google.common.collect.ImmutableList;
import java.time.Instant;

/** The device's software: Android and device-policy app versions, security patches and system update state. */
public abstract class SoftwareInfo {
    @NonNull
    public abstract String getAndroidVersion();

    public abstract Metadata getAndroidBuildNumber();

    @NonNull
    public abstract Integer getAndroidDevicePolicyVersionCode();

    public abstract Metadata getBootloaderVersion();

    @NonNull
    public abstract String getAndroidDevicePolicyVersionName();

    public abstract Metadata getBuildFingerprint();

    @NonNull
    public abstract Integer getAndroidSdkVersion();

    public abstract Metadata getBasebandVersion();

    public abstract SystemUpdateInfo getSystemUpdateInfo();

    public abstract Metadata getKernelVersion();

    @NonNull
    public abstract String getWebviewPackage();

    public abstract Metadata getHardwareVersion();

    @NonNull
    public abstract ImmutableList<SecurityPatchInfo> getPublishedSecurityPatchInfos();

    public abstract Metadata getFirmwareVersion();

    @NonNull
    public abstract ImmutableList<SecurityPatchInfo> getDeviceSecurityPatchInfos();

    public abstract Metadata getBuildTags();

    @NonNull
    public abstract Builder toBuilder();

    @NonNull
    public static Builder builder() {
        return new SoftwareInfoBuilder();
    }

    public abstract static class Builder {
        @NonNull
        public abstract Builder setAndroidVersion(@NonNull String androidVersion);

        public abstract Builder setAndroidBuildNumber(Metadata androidBuildNumber);

        @NonNull
        public abstract Builder setAndroidDevicePolicyVersionCode(@NonNull Integer androidDevicePolicyVersionCode);

        public abstract Builder setBootloaderVersion(Metadata bootloaderVersion);

        @NonNull
        public abstract Builder setAndroidDevicePolicyVersionName(@NonNull String androidDevicePolicyVersionName);

        public abstract Builder setBuildFingerprint(Metadata buildFingerprint);

        @NonNull
        public abstract Builder setAndroidSdkVersion(@NonNull Integer androidSdkVersion);

        public abstract Builder setBasebandVersion(Metadata basebandVersion);

        public abstract Builder setSystemUpdateInfo(SystemUpdateInfo systemUpdateInfo);

        public abstract Builder setKernelVersion(Metadata kernelVersion);

        @NonNull
        public abstract Builder setWebviewPackage(@NonNull String webviewPackage);

        public abstract Builder setHardwareVersion(Metadata hardwareVersion);

        @NonNull
        public abstract Builder setPublishedSecurityPatchInfos(@NonNull ImmutableList<SecurityPatchInfo> publishedSecurityPatchInfos);

        public abstract Builder setFirmwareVersion(Metadata firmwareVersion);

        @NonNull
        public abstract Builder setDeviceSecurityPatchInfos(@NonNull ImmutableList<SecurityPatchInfo> deviceSecurityPatchInfos);

        public abstract Builder setBuildTags(Metadata buildTags);

        @NonNull
        public abstract SoftwareInfo build();
    }

    /** The security patch levels of one software component. */
    public abstract static class SecurityPatchInfo {
        @NonNull
        public abstract SecurityPatchComponent getComponent();

        @NonNull
        public abstract ImmutableList<SecurityPatchLevel> getSecurityPatchLevel();

        /** Metadata of the component. */
        public abstract Metadata a();

        /** Metadata of the patch levels. */
        public abstract Metadata b();

        @NonNull
        public abstract Builder toBuilder();

        @NonNull
        public static Builder builder() {
            return new SecurityPatchInfoBuilderImpl();
        }

        public enum SecurityPatchComponent {
            SECURITY_PATCH_COMPONENT_UNSPECIFIED
        }

        public abstract static class Builder {
            @NonNull
            public abstract Builder setComponent(@NonNull SecurityPatchComponent component);

            public abstract Builder setPatchMetadata(Metadata patchMetadata);

            @NonNull
            public abstract Builder setSecurityPatchLevel(@NonNull ImmutableList<SecurityPatchLevel> securityPatchLevel);

            public abstract Builder setPatchDetails(Metadata patchDetails);

            @NonNull
            public abstract SecurityPatchInfo build();
        }

        /** One patch level: a version, a string, or none. */
        public abstract static class SecurityPatchLevel {
            public abstract Metadata a();

            public abstract Metadata b();

            @NonNull
            public abstract ValueCase getValue();

            @NonNull
            public abstract Builder toBuilder();

            @NonNull
            public static Builder builder() {
                return new p();
            }

            public abstract static class Builder {
                public abstract Builder a(Metadata metadata);

                public abstract Builder b(Metadata metadata);

                public abstract Builder c(ValueCase valueCase);

                @NonNull
                public abstract SecurityPatchLevel build();
            }

            /** The value of a patch level: {@link Kind#VERSION}, {@link Kind#STRING} or {@link Kind#NONE}. */
            public abstract static class ValueCase {
                @NonNull
                public abstract Kind getKind();

                @NonNull
                public abstract SecurityPatchVersion version();

                @NonNull
                public abstract String string();

                public enum Kind {
                    NONE,
                    VERSION,
                    STRING
                }
            }

            /** A patch version as major, minor, build and patch numbers. */
            public abstract static class SecurityPatchVersion {
                public abstract Integer getMajorVersion();

                public abstract Integer getMinorVersion();

                public abstract Integer getBuildVersion();

                public abstract Integer getPatchVersion();

                @NonNull
                public abstract Builder toBuilder();

                @NonNull
                public static Builder builder() {
                    return new r();
                }

                public abstract static class Builder {
                    public abstract Builder setMajorVersion(Integer majorVersion);

                    public abstract Builder setMinorVersion(Integer minorVersion);

                    public abstract Builder setBuildVersion(Integer buildVersion);

                    public abstract Builder setPatchVersion(Integer patchVersion);

                    @NonNull
                    public abstract SecurityPatchVersion build();
                }
            }
        }
    }

    /** Whether a system update is available, and when it was received. */
    public abstract static class SystemUpdateInfo {
        public abstract Metadata a();

        public abstract Metadata b();

        public abstract Instant getUpdateReceivedTime();

        @NonNull
        public abstract UpdateStatus getUpdateStatus();

        @NonNull
        public abstract Builder toBuilder();

        @NonNull
        public static Builder builder() {
            return new u();
        }

        public enum UpdateStatus {
            UPDATE_STATUS_UNKNOWN,
            UP_TO_DATE,
            UNKNOWN_UPDATE_AVAILABLE,
            SECURITY_UPDATE_AVAILABLE,
            OS_UPDATE_AVAILABLE
        }

        public abstract static class Builder {
            public abstract Builder a(Metadata extraMetadata);

            public abstract Builder b(Metadata metadata);

            public abstract Builder setUpdateReceivedTime(Instant updateReceivedTime);

            @NonNull
            public abstract Builder setUpdateStatus(@NonNull UpdateStatus updateStatus);

            @NonNull
            public abstract SystemUpdateInfo build();
        }
    }
}
