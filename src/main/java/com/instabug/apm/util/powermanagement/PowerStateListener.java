package com.instabug.apm.util.powermanagement;

/**
 * Listener of the device's power state, told by {@link BatteryLevelReceiver} of each battery level
 * and by {@link PowerSaveModeReceiver} of each power-save mode change.
 */
public interface PowerStateListener extends PowerSaveEvent {

    /**
     * @param batteryLevel the reported battery level
     */
    void limitEntries(int batteryLevel);

    /**
     * @param isPowerSaveMode whether power-save mode is on
     */
    void onPowerSaveModeChanged(boolean isPowerSaveMode);

    @Override
    default void onPowerSaveModeChanged(int value) {
        limitEntries(value);
    }
}
