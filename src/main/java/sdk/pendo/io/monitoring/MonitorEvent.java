package sdk.pendo.io.monitoring;

/** One step of an HTTP call that the network monitor reports: the call's URL and the time since the call began. */
public final class MonitorEvent {

    public final String url;
    public final long elapsedMillis;

    public MonitorEvent(String url, long elapsedMillis) {
        this.url = url;
        this.elapsedMillis = elapsedMillis;
    }

    @Override
    public String toString() {
        return url + " +" + elapsedMillis + "ms";
    }
}
