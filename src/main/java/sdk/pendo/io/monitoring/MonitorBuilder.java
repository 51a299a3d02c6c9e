package sdk.pendo.io.monitoring;

import android.os.SystemClock;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.EventListener;

/** Builds the HTTP client's event listener that hands each call's start, end and failure to a listener. */
public final class MonitorBuilder {

    /** Gets each step of a call by the step's name. */
    public interface Listener {
        void onEvent(String name, MonitorEvent event);
    }

    private Listener listener;

    public MonitorBuilder setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public EventListener build() {
        final Listener target = listener;
        return new EventListener() {
            private long startedAt;

            private void report(String name, Call call) {
                if (target != null) {
                    target.onEvent(name, new MonitorEvent(call.request().url().toString(), SystemClock.elapsedRealtime() - startedAt));
                }
            }

            @Override
            public void callStart(Call call) {
                startedAt = SystemClock.elapsedRealtime();
                report("callStart", call);
            }

            @Override
            public void callEnd(Call call) {
                report("callEnd", call);
            }

            @Override
            public void callFailed(Call call, IOException ioe) {
                report("callFailed", call);
            }
        };
    }
}
