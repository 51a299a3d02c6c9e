package com.instabug.library.model;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Report {

    private final List<String> tags = new ArrayList<>();
    private final Map<Uri, String> fileAttachments = new LinkedHashMap<>();
    private final HashMap<String, String> userAttributes = new HashMap<>();
    private String userData;

    public void addFileAttachment(Uri uri, String fileName) {
        fileAttachments.put(uri, fileName);
    }

    public Map<Uri, String> getFileAttachments() {
        return fileAttachments;
    }

    public List<String> getTags() {
        return tags;
    }

    public HashMap<String, String> getUserAttributes() {
        return userAttributes;
    }

    public String getUserData() {
        return userData;
    }

    public void setUserData(String userData) {
        this.userData = userData;
    }

    public interface OnReportCreatedListener {
        void onReportCreated(Report report);
    }
}
