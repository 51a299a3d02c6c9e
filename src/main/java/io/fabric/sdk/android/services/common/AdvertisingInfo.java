package io.fabric.sdk.android.services.common;

/** The advertising id and whether ad tracking is limited. */
public class AdvertisingInfo {
    public final String advertisingId;
    public final boolean limitAdTrackingEnabled;

    public AdvertisingInfo(String advertisingId, boolean limitAdTrackingEnabled) {
        this.advertisingId = advertisingId;
        this.limitAdTrackingEnabled = limitAdTrackingEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdvertisingInfo)) {
            return false;
        }
        AdvertisingInfo that = (AdvertisingInfo) o;
        return limitAdTrackingEnabled == that.limitAdTrackingEnabled
                && (advertisingId != null ? advertisingId.equals(that.advertisingId) : that.advertisingId == null);
    }

    @Override
    public int hashCode() {
        return (advertisingId != null ? advertisingId.hashCode() : 0) * 31 + (limitAdTrackingEnabled ? 1 : 0);
    }
}
