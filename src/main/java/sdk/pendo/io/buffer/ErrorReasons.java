package sdk.pendo.io.buffer;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.pendo.io.models.GuideModel;

/**
 * The reasons an error report names; an instance is a guide's source for its events: the guide, and the time, status
 * and reason of its last display that its events report.
 */
public final class ErrorReasons {

    private GuideModel source;
    private long timestamp;
    private String status;
    private ErrorReason reason;

    private ErrorReasons() {
    }

    public ErrorReasons(GuideModel source) {
        this.source = source;
    }

    public GuideModel getSource() {
        return source;
    }

    public String getGuideId() {
        return source == null ? null : source.getGuideId();
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setReason(ErrorReason reason) {
        this.reason = reason;
    }

    /** Puts the guide's fields into an event of this guide. */
    public void populate(JSONObject json, String name) throws JSONException {
        json.put("guideId", getGuideId());
        if (status != null) {
            json.put("status", status);
        }
        if (reason != null) {
            json.put("reason", reason.getValue());
        }
        if (timestamp > 0L) {
            json.put("timestamp", timestamp);
        }
    }

    public enum ErrorReason {
        ERROR_REASON_BACKEND,
        ERROR_REASON_CONFIGURATION,
        ERROR_REASON_IMAGE;

        /** The reason as reported; no file gives the reported names, so each goes by its constant's name. */
        public String getValue() {
            return name();
        }
    }

    /** The reasons a security report names. */
    public enum SecurityReason {
        INVALID_SIGNATURE;

        public String getValue() {
            return name();
        }
    }

    /** The categories of an SDK event (no caller names one). */
    public enum ErrorCategory {
        ;

        public String getValue() {
            return name();
        }
    }
}
