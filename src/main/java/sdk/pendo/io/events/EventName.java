package sdk.pendo.io.events;

/**
 * The socket protocol's event names: the commands that the pairing server sends to the device and the answers
 * that the device sends back.
 */
public enum EventName {
    EVENT_PAIRED_MODE_UPDATE,
    EVENT_PAIRED_MODE_UPDATED,
    EVENT_RESET_STATE,
    EVENT_PREVIEW_ON_DEVICE,
    EVENT_PREVIEW_DISPLAYED,
    EVENT_CAPTURE_MODE_ENTER,
    EVENT_CAPTURE_MODE_ENTERED,
    EVENT_CAPTURE_MODE_EXIT,
    EVENT_CAPTURE_MODE_EXITED,
    EVENT_CAPTURE_MODE_SCREEN_RECEIVED,
    EVENT_TEST_MODE_ENTER,
    EVENT_TEST_MODE_ENTERED,
    EVENT_TEST_MODE_EXIT,
    EVENT_TEST_MODE_EXITED,
    EVENT_DEBUG_MODE_ENTER,
    EVENT_DEBUG_MODE_ENTERED,
    EVENT_DEBUG_MODE_EXIT,
    EVENT_DEBUG_MODE_EXITED,
    EVENT_DEBUG_MODE_LOG,
    EVENT_DEBUG_MODE_EVENT,
    EVENT_TERMINATE,
    EVENT_INVALID;

    /** The name that goes on the socket; no file gives the wire names, so each event goes by its constant's name. */
    public String getValue() {
        return name();
    }
}
