package com.okta.devices.loopback.loopback.networking.nanohttpd;

/**
 * HTTP status of a loopback server response; {@link #getDescription()} gives the status line's code and reason.
 */
public enum Status {
    OK(200, "OK"),
    NO_CONTENT(204, "No Content"),
    BAD_REQUEST(400, "Bad Request"),
    NOT_FOUND(404, "Not Found"),
    INTERNAL_ERROR(500, "Internal Server Error");

    private final int requestStatus;
    private final String description;

    Status(int requestStatus, String description) {
        this.requestStatus = requestStatus;
        this.description = description;
    }

    public int getRequestStatus() {
        return requestStatus;
    }

    public String getDescription() {
        return requestStatus + " " + description;
    }
}
