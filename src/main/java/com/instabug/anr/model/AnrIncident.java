/*
 * Holds the data of one ANR report (identity, session, title, category, device state, logs, user
 * activity and a background flag) and exposes it through getters and setters. Attachment calls are
 * forwarded to an internal holder built in the two-argument constructor, which every other
 * constructor reaches by chaining. The context-based constructor derives the id from the current
 * time and captures device state. getSavingDirOnDisk combines the ANR type name with the id to
 * find the incident's directory.
 */
package com.instabug.anr.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.commons.AttachmentsHolder;
import com.instabug.commons.BasicAttachmentsHolder;
import com.instabug.commons.caching.DiskHelper;
import com.instabug.commons.models.Incident;
import com.instabug.commons.models.IncidentMetadata;
import com.instabug.library.model.Attachment;
import com.instabug.library.model.State;

import java.io.File;
import java.util.List;

public class AnrIncident implements Incident, AttachmentsHolder {

    @NonNull
    public IncidentMetadata metadata;
    /**
     * Final and created in the two-argument constructor, so each instance has its own holder;
     * addAttachment, getAttachments and setAttachments all forward to it.
     */
    public final AttachmentsHolder attachmentsHolder;
    public String incidentId;

    /**
     * Defaults to ANR when the object is built; getType returns this field, while
     * getSavingDirOnDisk uses the ANR constant directly.
     */
    @NonNull
    public Type type = Type.ANR;

    public int occurrences;
    public String sessionId;
    public String message;
    @Nullable
    public String logs;
    public String title;
    public State state;
    public String category;
    // the user's steps, tags and events while the ANR happened, and whether the app was in the background
    @Nullable
    public String userSteps;
    @Nullable
    public String tags;
    @Nullable
    public String userEvents;
    public boolean background;


    /**
     * Minimal constructor that the others chain into; it leaves state, sessionId, title and
     * category unset, so they stay null until assigned.
     */
    @SuppressLint("ERADICATE_FIELD_NOT_INITIALIZED")
    public AnrIncident(@NonNull String incidentId,
                       @NonNull IncidentMetadata metadata) {
        this.incidentId = incidentId;
        this.metadata = metadata;
        this.attachmentsHolder = new BasicAttachmentsHolder();
    }

    /**
     * Uses the current time in milliseconds, written as a decimal string, as the id; for example a
     * clock value of 12345 gives the id "12345". It also reads the current State from the context
     * before delegating.
     */
    public AnrIncident(Context context,
                       String title, String category,
                       @NonNull String sessionId,
                       @NonNull IncidentMetadata metadata) {
        this(String.valueOf(System.currentTimeMillis()), title, category, sessionId, State.getState(context), metadata);
    }

    /**
     * Calls the two-argument constructor first, so the metadata and attachment holder exist before
     * the remaining fields are assigned.
     */
    @SuppressLint("ERADICATE_FIELD_NOT_INITIALIZED")
    public AnrIncident(@NonNull String incidentId,
                       String title, String category,
                       @NonNull String sessionId,
                       @NonNull State state, @NonNull IncidentMetadata metadata) {
        this(incidentId, metadata);
        this.state = state;
        this.sessionId = sessionId;
        this.title = title;
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getOccurrences() {
        return occurrences;
    }

    public void setOccurrences(int occurrences) {
        this.occurrences = occurrences;
    }

    @Nullable
    public String getLogs() {
        return logs;
    }


    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }


    /**
     * Adds the URI as an unencrypted file attachment and returns this instance so calls can be
     * chained.
     */
    public AnrIncident attachFile(Uri uri) {
        addAttachment(uri, Attachment.Type.ATTACHMENT_FILE, false);
        return this;
    }

    @Override
    public void addAttachment(@Nullable Uri uri, @NonNull Attachment.Type attachmentType, boolean isEncrypted) {
        attachmentsHolder.addAttachment(uri, attachmentType, isEncrypted);
    }

    @NonNull
    @Override
    public List getAttachments() {
        return attachmentsHolder.getAttachments();
    }

    @Override
    public void setAttachments(@NonNull List<Attachment> attachments) {
        attachmentsHolder.setAttachments(attachments);
    }

    @NonNull
    public String getIncidentId() {
        return incidentId;
    }

    public void setIncidentId(@NonNull String incidentId) {
        this.incidentId = incidentId;
    }

    @Nullable
    public String getUserSteps() {
        return userSteps;
    }

    public void setUserSteps(@Nullable String userSteps) {
        this.userSteps = userSteps;
    }

    @Nullable
    public String getTags() {
        return tags;
    }

    public void setTags(@Nullable String tags) {
        this.tags = tags;
    }

    @Nullable
    public String getUserEvents() {
        return userEvents;
    }

    public void setUserEvents(@Nullable String userEvents) {
        this.userEvents = userEvents;
    }

    public boolean isBackground() {
        return background;
    }

    public void setBackground(boolean background) {
        this.background = background;
    }

    @NonNull
    @Override
    public IncidentMetadata getMetadata() {
        return metadata;
    }

    @NonNull
    @Override
    public File getSavingDirOnDisk(@NonNull Context context) {
        // The current incidentId is passed in here, so calling setIncidentId changes the arguments
        // this lookup uses.
        return DiskHelper.getIncidentSavingDirectory(context, Type.ANR.name(), incidentId);
    }

    @NonNull
    @Override
    public Type getType() {
        return type;
    }

}
