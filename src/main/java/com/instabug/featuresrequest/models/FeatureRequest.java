package com.instabug.featuresrequest.models;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A feature request: what users asked for, its status and its votes. The list calls votes "votes", the details
 * screen "likes": both name the same count and the same flag.
 */
public class FeatureRequest implements Serializable {
    private long id;
    @Nullable
    private String title;
    @Nullable
    private String description;
    private FeatureRequestStatus status = FeatureRequestStatus.OPEN;
    @Nullable
    private String color;
    private int voteCount;
    private int commentCount;
    private boolean voted;
    private boolean commentingDisabled;
    private long date;
    @Nullable
    private String ownerName;
    @Nullable
    private String email;
    @Nullable
    private String pushToken;
    @Nullable
    private FeatureState voteState;

    public FeatureRequest() {
    }

    public FeatureRequest(@Nullable String ownerName, @Nullable String email, @Nullable String pushToken) {
        this.ownerName = ownerName;
        this.email = email;
        this.pushToken = pushToken;
        this.date = System.currentTimeMillis() / 1000L;
    }

    public static FeatureRequest fromJson(JSONObject json) {
        FeatureRequest request = new FeatureRequest();
        request.id = json.optLong("id");
        request.title = json.optString("title", null);
        request.description = json.optString("description", null);
        request.status = FeatureRequestStatus.fromInt(json.optInt("status"));
        request.color = json.optString("color", null);
        request.voteCount = json.optInt("voteCount");
        request.commentCount = json.optInt("commentCount");
        request.voted = json.optBoolean("voted");
        request.commentingDisabled = json.optBoolean("commentingDisabled");
        request.date = json.optLong("date");
        request.ownerName = json.optString("ownerName", null);
        return request;
    }

    public static ArrayList<FeatureRequest> fromJsonArray(@Nullable JSONArray array) throws JSONException {
        ArrayList<FeatureRequest> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.getJSONObject(i)));
            }
        }
        return list;
    }

    public long getId() {
        return id;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    public void setDescription(@Nullable String description) {
        this.description = description;
    }

    public FeatureRequestStatus getStatus() {
        return status;
    }

    /** The colour that the server gives the status, as #RRGGBB, or null for the status's own colour. */
    @Nullable
    public String getColor() {
        return color;
    }

    @Nullable
    public String getStatusText() {
        return color;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    public int getLikesCount() {
        return voteCount;
    }

    public void setLikesCount(int likesCount) {
        this.voteCount = likesCount;
    }

    public boolean isVoted() {
        return voted;
    }

    public void setVoted(boolean voted) {
        this.voted = voted;
    }

    public boolean isLiked() {
        return voted;
    }

    public void setLiked(boolean liked) {
        this.voted = liked;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public boolean isCommentingDisabled() {
        return commentingDisabled;
    }

    public long getDate() {
        return date;
    }

    @Nullable
    public String getOwnerName() {
        return ownerName;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public String getPushToken() {
        return pushToken;
    }

    @Nullable
    public FeatureState getVoteState() {
        return voteState;
    }

    public void setVoteState(@Nullable FeatureState voteState) {
        this.voteState = voteState;
    }
}
