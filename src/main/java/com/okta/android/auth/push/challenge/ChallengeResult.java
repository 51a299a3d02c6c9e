/*
 * Holds the outcome of handling a challenge response as four mutable values, readable and writable
 * both through public fields and through getters and setters.
 */
package com.okta.android.auth.push.challenge;

import android.os.Bundle;

import app.integrity.RandomSource;
import app.integrity.KeyTable;

/**
 * Holds the result of a challenge response: a message, details, retry actions and extra data.
 */
public class ChallengeResult {

    public static final String TAG = KeyTable.lookup("7]Wcd^hbaOcrumv", (short) (RandomSource.nextInt() ^ 0xffffb077));
    
    public String message;
    public String details;

    /**
     * Actions that may be retried.
     */
    public String retryActions;

    /**
     * Additional information beyond the message, details and retry actions.
     */
    public Bundle extras;

    /**
     * All four values start as null, so readers must handle null until a setter or
     * setChallengeResult assigns them.
     */
    public ChallengeResult() {
        this.message = null;
        this.details = null;
        this.retryActions = null;
        this.extras = null;
    }

    /**
     * The Bundle is stored by reference, so later changes the caller makes to it show through
     * getExtras().
     */
    public ChallengeResult(String message, String details, String retryActions, Bundle b) {
        this.message = message;
        this.details = details;
        this.retryActions = retryActions;
        this.extras = b;
    }

    /**
     * Replaces all four values at once, including with nulls, so a reused object keeps nothing
     * from its earlier result.
     */
    public void setChallengeResult(String message, String details, String retryActions, Bundle b) {
        this.message = message;
        this.details = details;
        this.retryActions = retryActions;
        this.extras = b;
    }
    
    public String getDetails() {
        return details;
    }

    public Bundle getExtras() {
        return extras;
    }

    public String getMessage() {
        return message;
    }

    public String getRetryActions() {
        return retryActions;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRetryActions(String retryActions) {
        this.retryActions = retryActions;
    }

}
