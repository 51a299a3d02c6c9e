package com.instabug.chat.model;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import java.io.Serializable;

/** A button that a reply carries: its title and the link it opens. */
public class MessageAction implements Serializable {
    @Nullable
    private String title;
    @Nullable
    private String url;

    public static MessageAction fromJson(JSONObject json) {
        MessageAction action = new MessageAction();
        action.title = json.optString("title", null);
        action.url = json.optString("url", null);
        return action;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getUrl() {
        return url;
    }
}
