package com.instabug.featuresrequest.models;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/** A comment on a feature request's timeline. */
public class Comment implements FeatureItem, Serializable {
    private long id;
    @Nullable
    private String body;
    @Nullable
    private String commenterName;
    @Nullable
    private String avatarUrl;
    @Nullable
    private String localAvatarPath;
    private boolean admin;
    private long date;
    private boolean expanded;

    public static Comment fromJson(JSONObject json) throws JSONException {
        Comment comment = new Comment();
        comment.id = json.optLong("id");
        comment.body = json.optString("body", null);
        comment.commenterName = json.optString("commenterName", null);
        comment.avatarUrl = json.optString("avatarUrl", null);
        comment.admin = json.optBoolean("admin");
        comment.date = json.optLong("date");
        return comment;
    }

    public long getId() {
        return id;
    }

    @Nullable
    public String getBody() {
        return body;
    }

    @Nullable
    public String getCommenterName() {
        return commenterName;
    }

    @Nullable
    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Nullable
    public String getLocalAvatarPath() {
        return localAvatarPath;
    }

    public void setLocalAvatarPath(@Nullable String localAvatarPath) {
        this.localAvatarPath = localAvatarPath;
    }

    public boolean isAdmin() {
        return admin;
    }

    @Override
    public long getDate() {
        return date;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
