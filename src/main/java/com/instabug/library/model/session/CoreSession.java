package com.instabug.library.model.session;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.internal.data.BatchBasedProperty;
import com.instabug.library.model.common.Session;

/**
 * A session of the app as the SDK reports it. The fields marked {@link BatchBasedProperty} are the ones
 * a sessions batch carries (sent under their own names, since no caller names another key).
 */
public class CoreSession implements Session {

    @NonNull
    private final String id;
    @BatchBasedProperty
    @Nullable
    private final String uuid;
    @BatchBasedProperty
    @Nullable
    private final String os;
    @BatchBasedProperty
    @Nullable
    private final String appVersion;
    @BatchBasedProperty
    @Nullable
    private final String version;
    @BatchBasedProperty
    private final long startTimestampMicros;
    @Nullable
    private final String productionUsage;
    private final boolean usersPageEnabled;

    public CoreSession(@NonNull String id, @Nullable String uuid, @Nullable String os,
                       @Nullable String appVersion, @Nullable String version, long startTimestampMicros,
                       @Nullable String productionUsage, boolean usersPageEnabled) {
        this.id = id;
        this.uuid = uuid;
        this.os = os;
        this.appVersion = appVersion;
        this.version = version;
        this.startTimestampMicros = startTimestampMicros;
        this.productionUsage = productionUsage;
        this.usersPageEnabled = usersPageEnabled;
    }

    @NonNull
    @Override
    public String getId() {
        return id;
    }

    @Nullable
    @Override
    public String getOs() {
        return os;
    }

    @Nullable
    @Override
    public String getAppVersion() {
        return appVersion;
    }

    @Nullable
    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public long getStartTimestampMicros() {
        return startTimestampMicros;
    }

    @Nullable
    @Override
    public String getVersion() {
        return version;
    }

    @Nullable
    public String getProductionUsage() {
        return productionUsage;
    }

    public boolean isUsersPageEnabled() {
        return usersPageEnabled;
    }
}
