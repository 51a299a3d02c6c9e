package sdk.pendo.io;

/** The host app's callback for the SDK's start: started, done, or failed. */
public interface PendoPhasesCallbackInterface {

    void onInitStarted();

    void onInitComplete();

    void onInitFailed();
}
