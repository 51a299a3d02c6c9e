package com.instabug.apm.util.powermanagement;

/**
 * Listener of {@link PowerSaveModeReceiver} (an int extra of each received intent) and
 * {@link PowerSaveModeReceiver2} (the power-save mode read from the power manager).
 */
public interface PowerSaveEvent {

    void onPowerSaveModeChanged(boolean isPowerSaveMode);

    void onPowerSaveModeChanged(int value);
}
