package com.instabug.bug.model;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.instabug.library.model.Attachment;
import com.instabug.library.model.State;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A bug report being written or waiting to be sent: its attachments, tags, categories, the device state captured
 * with it, and the ids that tie it to a proactive-reporting prompt and to the server.
 */
public class Bug implements Serializable {
    @Nullable
    private String id = UUID.randomUUID().toString();
    @Nullable
    private Long internalId;
    @Nullable
    private String externalId;
    @Nullable
    private transient State state;
    @Nullable
    private List<Attachment> attachments = new ArrayList<>();
    private final ArrayList<String> tags = new ArrayList<>();
    private ArrayList<String> categories = new ArrayList<>();
    @Nullable
    private String attachmentPath;
    @Nullable
    private String message;
    @Nullable
    private String viewHierarchy;
    private boolean viewHierarchyEnabled;

    @Nullable
    public String getId() {
        return id;
    }

    public void setId(@Nullable String id) {
        this.id = id;
    }

    @Nullable
    public Long getInternalId() {
        return internalId;
    }

    public void setInternalId(@Nullable Long internalId) {
        this.internalId = internalId;
    }

    @Nullable
    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(@Nullable String externalId) {
        this.externalId = externalId;
    }

    @Nullable
    public State getState() {
        return state;
    }

    public void setState(@Nullable State state) {
        this.state = state;
    }

    @Nullable
    public List<Attachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(@Nullable List<Attachment> attachments) {
        this.attachments = attachments;
    }

    /** Adds the file at uri as an attachment of the given type. */
    public void addAttachment(Uri uri, Attachment.Type type) {
        Attachment attachment = new Attachment();
        attachment.setName(uri.getLastPathSegment());
        attachment.setLocalPath(uri.getPath());
        attachment.setType(type);
        if (attachments == null) attachments = new ArrayList<>();
        attachments.add(attachment);
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public void addTag(String tag) {
        tags.add(tag);
    }

    public ArrayList<String> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<String> categories) {
        this.categories = categories;
    }

    public void addCategory(String category) {
        categories.add(category);
    }

    @Nullable
    public String getAttachmentPath() {
        return attachmentPath;
    }

    public void setAttachmentPath(@Nullable String attachmentPath) {
        this.attachmentPath = attachmentPath;
    }

    public boolean isViewHierarchyEnabled() {
        return viewHierarchyEnabled;
    }

    public void setViewHierarchyEnabled(boolean viewHierarchyEnabled) {
        this.viewHierarchyEnabled = viewHierarchyEnabled;
    }

    /** The user's comment on the report. */
    @Nullable
    public String getMessage() {
        return message;
    }

    public void setMessage(@Nullable String message) {
        this.message = message;
    }

    /** The shown screen's view hierarchy (JSON) when the report started. */
    @Nullable
    public String getViewHierarchy() {
        return viewHierarchy;
    }

    public void setViewHierarchy(@Nullable String viewHierarchy) {
        this.viewHierarchy = viewHierarchy;
    }
}
