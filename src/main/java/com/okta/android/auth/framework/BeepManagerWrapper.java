/*
 * Declares beep and vibrate feedback controls so callers depend on this abstract type rather than
 * on a scanner library directly. BeepManagerImpl supplies the ZXing-backed version.
 */
package com.okta.android.auth.framework;

public abstract class BeepManagerWrapper {

    public abstract boolean isBeepEnabled();
    public abstract boolean isVibrateEnabled();
    /**
     * Callers must handle the reflection-related checked exceptions that implementations are
     * allowed to throw.
     */
    public abstract void playBeepSoundAndVibrate() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
    public abstract void setBeepEnabled(boolean beepEnabled);
    public abstract void setVibrateEnabled(boolean vibrateEnabled);
}
