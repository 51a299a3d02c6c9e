package com.instabug.library.model;

import android.webkit.MimeTypeMap;

import java.io.Serializable;

public class Attachment implements Serializable {
    public enum Type {
        ATTACHMENT_FILE,
        AUDIO,
        EXTRA_IMAGE,
        EXTRA_VIDEO,
        VIEW_HIERARCHY,
        VISUAL_USER_STEPS
    }

    public enum AttachmentState {
        SYNCED
    }

    private long id = -1;
    private String name;
    private String localPath;
    private String url;
    private Type type;
    private AttachmentState attachmentState;
    private String duration;
    private boolean encrypted;
    private boolean videoEncoded;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public AttachmentState getAttachmentState() {
        return attachmentState;
    }

    public void setAttachmentState(AttachmentState attachmentState) {
        this.attachmentState = attachmentState;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public boolean isVideoEncoded() {
        return videoEncoded;
    }

    public void setVideoEncoded(boolean videoEncoded) {
        this.videoEncoded = videoEncoded;
    }

    public String getFileType() {
        String path = localPath != null ? localPath : name;
        if (path == null) {
            return null;
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        return extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }
}
