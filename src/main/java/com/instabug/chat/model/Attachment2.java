package com.instabug.chat.model;

import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * A chat message's attachment (the chat's own variant of the report attachment): its file, the remote url once
 * uploaded, its type as text ("image", "audio", "video", ...) and its file type.
 */
public class Attachment2 implements Serializable {
    @Nullable
    private String name;
    @Nullable
    private String localPath;
    @Nullable
    private String url;
    @Nullable
    private String type;
    @Nullable
    private String fileType;
    @Nullable
    private String extraValue;
    private boolean synced;
    @Nullable
    private String state;

    @Nullable
    public String getName() {
        return name;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(@Nullable String localPath) {
        this.localPath = localPath;
    }

    public void setPath(@Nullable String path) {
        this.localPath = path;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    public void setUrl(@Nullable String url) {
        this.url = url;
    }

    @Nullable
    public String getType() {
        return type;
    }

    public void setType(@Nullable String type) {
        this.type = type;
    }

    @Nullable
    public String getFileType() {
        return fileType;
    }

    public void setFileType(@Nullable String fileType) {
        this.fileType = fileType;
    }

    /** The attachment's extra value (a voice message's duration). */
    @Nullable
    public String getExtraValue() {
        return extraValue;
    }

    public void setExtraValue(@Nullable String extraValue) {
        this.extraValue = extraValue;
    }

    public boolean isSynced() {
        return synced;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    public void setUploaded(boolean uploaded) {
        this.synced = uploaded;
    }

    /** Where the attachment's upload stands (set as the chat's sync sends it). */
    @Nullable
    public String getState() {
        return state;
    }

    public void setState(@Nullable String state) {
        this.state = state;
    }
}
