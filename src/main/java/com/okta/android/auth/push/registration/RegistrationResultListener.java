package com.okta.android.auth.push.registration;

/**
 * Registration processor event listener.
 */
public interface RegistrationResultListener {

    /**
     * Calls when registration has finished.
     *
     * @param isSuccessful {@code true} if registration result is successful, otherwise {@code false}
     */
    void onRegistrationResult(boolean isSuccessful);

    /**
     * Calls when registration process has yielded a detailed event.
     *
     * @param event a detailed event containing information about the process
     */
    void onRegistrationResult(RegistrationProcessorEvent event);
}
