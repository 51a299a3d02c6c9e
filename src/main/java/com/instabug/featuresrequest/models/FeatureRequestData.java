package com.instabug.featuresrequest.models;

import androidx.annotation.Nullable;

/** What a new feature request or comment posts: its title, time and the sender's email and comment. */
public class FeatureRequestData {
    private final String title;
    private final Long timestamp;
    @Nullable
    private final String email;
    @Nullable
    private final String comment;

    public FeatureRequestData(String title, Long timestamp, @Nullable String email, @Nullable String comment) {
        this.title = title;
        this.timestamp = timestamp;
        this.email = email;
        this.comment = comment;
    }

    public String getTitle() {
        return title;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public String getComment() {
        return comment;
    }
}
