package com.instabug.library.model.session;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One sessions request: the values that all of its sessions share, the sessions (each with its own other
 * values) and the production usage of the batch's last session.
 */
public class SessionsBatchDTO {

    @NonNull
    private final Map<String, Object> commonKeys;
    @NonNull
    private final List<SessionRemoteEntity> sessions;
    @Nullable
    private String productionUsage;

    public SessionsBatchDTO(@NonNull Map<String, Object> commonKeys, @NonNull List<SessionRemoteEntity> sessions) {
        this.commonKeys = new HashMap<>(commonKeys);
        this.sessions = new ArrayList<>(sessions);
    }

    @NonNull
    public Map<String, Object> getCommonKeys() {
        return commonKeys;
    }

    @NonNull
    public List<SessionRemoteEntity> getSessions() {
        return sessions;
    }

    @Nullable
    public String getProductionUsage() {
        return productionUsage;
    }

    public void setProductionUsage(@Nullable String productionUsage) {
        this.productionUsage = productionUsage;
    }
}
