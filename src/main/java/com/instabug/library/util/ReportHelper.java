package com.instabug.library.util;

import androidx.annotation.Nullable;

import com.instabug.library.model.Report;
import com.instabug.library.model.State;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The report that the app fills through its "on report created" listener, and its entries
 * carried into the state of the report being sent.
 */
public class ReportHelper {

    private static final String TAG = "IBG-ReportHelper";

    /**
     * A new report, handed to the app's listener (if one is set) to add its tags, attributes, logs and files.
     */
    public static Report getReport(@Nullable Report.OnReportCreatedListener listener) {
        Report report = new Report();
        if (listener != null) {
            try {
                listener.onReportCreated(report);
            } catch (Exception e) {
                InstabugSDKLogger.e(TAG, "Exception in the report created listener: " + e.getMessage());
            }
        }
        return report;
    }

    /**
     * Carries the report's tags, user attributes, console logs, user data and files into the state.
     */
    public static void update(@Nullable State state, Report report) {
        if (state == null || report == null) return;
        StateKtxKt.updateFromReport(state, report);
    }

    /**
     * The report's user attributes as the state keeps them (a JSON object of name to value).
     */
    public static String getUserAppendedAttributes(@Nullable HashMap<String, String> attributes) {
        JSONObject json = new JSONObject();
        if (attributes != null) {
            for (Map.Entry<String, String> entry : attributes.entrySet()) {
                if (entry.getKey() == null) continue;
                try {
                    json.put(entry.getKey(), entry.getValue());
                } catch (Exception ignored) {
                    // keys are checked above
                }
            }
        }
        return json.toString();
    }
}
