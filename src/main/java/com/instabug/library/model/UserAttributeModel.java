package com.instabug.library.model;

import androidx.annotation.Nullable;

/**
 * One user attribute as the SDK keeps it: its key and value, the user it belongs to, whether it is synced with
 * the server and its state.
 */
public class UserAttributeModel {

    private final String key;
    @Nullable
    private final String value;
    @Nullable
    private final String userId;
    private final boolean synced;
    private final int state;

    private UserAttributeModel(Builder builder) {
        this.key = builder.key;
        this.value = builder.value;
        this.userId = builder.userId;
        this.synced = builder.synced;
        this.state = builder.state;
    }

    public Builder toBuilder() {
        return new Builder(key, value).setUserId(userId).setSynced(synced).setState(state);
    }

    public static class Builder {
        private final String key;
        @Nullable
        private final String value;
        @Nullable
        private String userId;
        private boolean synced;
        private int state;

        public Builder(String key, @Nullable String value) {
            this.key = key;
            this.value = value;
        }

        public Builder setUserId(@Nullable String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setSynced(boolean synced) {
            this.synced = synced;
            return this;
        }

        public Builder setState(int state) {
            this.state = state;
            return this;
        }

        public UserAttributeModel build() {
            return new UserAttributeModel(this);
        }
    }
}
