package no.nordicsemi.android.ble;

public abstract class BaseMarkerTwo {
}
