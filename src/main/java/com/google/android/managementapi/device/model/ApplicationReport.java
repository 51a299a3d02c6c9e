package com.google.android.managementapi.device.model;

import androidx.annotation.NonNull;
import com.google.common.collect.ImmutableList;
import java.time.Instant;

/** An installed app's package, version, signing certificates and source; each field has its {@link Metadata}. */
public abstract class ApplicationReport {
    @NonNull
    public abstract String getPackageName();

    @NonNull
    public abstract String getVersionName();

    @NonNull
    public abstract Long getLongVersionCode();

    @NonNull
    public abstract ImmutableList<String> getSigningKeyCertSha256Fingerprints();

    @NonNull
    public abstract Instant getLastUpdateTime();

    @NonNull
    public abstract String getInstallerPackageName();

    @NonNull
    public abstract ApplicationSource getApplicationSource();

    public abstract Metadata a();

    public abstract Metadata b();

    public abstract Metadata c();

    public abstract Metadata d();

    public abstract Metadata e();

    public abstract Metadata f();

    public abstract Metadata g();

    @NonNull
    public abstract Builder toBuilder();

    @NonNull
    public static Builder builder() {
        return new D();
    }

    public enum ApplicationSource {
        APPLICATION_SOURCE_UNSPECIFIED,
        SYSTEM_APP_FACTORY_VERSION,
        SYSTEM_APP_UPDATED_VERSION,
        INSTALLED_FROM_PLAY_STORE
    }

    public abstract static class Builder {
        public abstract Builder a(Metadata applicationSourceMetadata);

        public abstract Builder b(Metadata installerPackageNameMetadata);

        public abstract Builder c(Metadata lastUpdateTimeMetadata);

        public abstract Builder d(Metadata longVersionCodeMetadata);

        public abstract Builder e(Metadata packageNameMetadata);

        public abstract Builder f(Metadata signingKeyCertSha256FingerprintsMetadata);

        public abstract Builder g(Metadata versionNameMetadata);

        public abstract Builder h(ImmutableList<String> signingKeyCertSha256Fingerprints);

        @NonNull
        public abstract Builder setApplicationSource(@NonNull ApplicationSource applicationSource);

        @NonNull
        public abstract Builder setInstallerPackageName(@NonNull String installerPackageName);

        @NonNull
        public abstract Builder setLastUpdateTime(@NonNull Instant lastUpdateTime);

        @NonNull
        public abstract Builder setLongVersionCode(@NonNull Long longVersionCode);

        @NonNull
        public abstract Builder setPackageName(@NonNull String packageName);

        @NonNull
        public abstract Builder setVersionName(@NonNull String versionName);

        @NonNull
        public abstract ApplicationReport build();
    }
}
