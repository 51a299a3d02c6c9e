/*
 * Adapts ZXing's BeepManager to the BeepManagerWrapper type. Every call is forwarded unchanged to
 * one BeepManager created from the given activity.
 */
package com.okta.android.auth.framework;

import android.app.Activity;

import com.google.zxing.client.android.BeepManager;

/**
 * BeepManagerWrapper implementation class.
 */
public class BeepManagerImpl extends BeepManagerWrapper {
    /**
     * Created once in the constructor and never replaced, so all settings and playback go through
     * the same instance.
     */
    public final BeepManager beepManager;

    /**
     * The activity is passed straight to BeepManager; this class keeps no reference of its own to
     * it.
     */
    public BeepManagerImpl(Activity activity) {
        beepManager = new BeepManager(activity);
    }

    @Override
    public boolean isBeepEnabled() {
        return beepManager.isBeepEnabled();
    }

    @Override
    public boolean isVibrateEnabled() {
        return beepManager.isVibrateEnabled();
    }

    @Override
    public void playBeepSoundAndVibrate() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        beepManager.playBeepSoundAndVibrate();
    }

    @Override
    public void setBeepEnabled(boolean beepEnabled) {
        beepManager.setBeepEnabled(beepEnabled);
    }

    @Override
    public void setVibrateEnabled(boolean vibrateEnabled) {
        beepManager.setVibrateEnabled(vibrateEnabled);
    }
}
