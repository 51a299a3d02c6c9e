package com.instabug.library.model;

import android.content.Context;
import android.net.Uri;

import com.instabug.library.Instabug;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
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
    private final List<ConsoleLog> consoleLog = new ArrayList<>();

    public void addFileAttachment(Uri uri, String fileName) {
        fileAttachments.put(uri, fileName);
    }

    public void addFileAttachment(byte[] data, String fileName) throws IOException {
        Context context = Instabug.getApplicationContext();
        if (context == null) {
            throw new IOException("no application context");
        }
        File dir = new File(context.getCacheDir(), "report-attachments");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException(dir.getPath());
        }
        File file = new File(dir, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        fileAttachments.put(Uri.fromFile(file), fileName);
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

    public List<ConsoleLog> getConsoleLog() {
        return consoleLog;
    }

    public void appendToConsoleLogs(String message) {
        consoleLog.add(new ConsoleLog(message));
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
