package io.fabric.sdk.android;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The SDK's entry: its logger and the kits that have been set up, by class. */
public class Fabric {
    public static final Logger DEFAULT_LOGGER = new DefaultLogger();
    public static volatile Logger logger = DEFAULT_LOGGER;
    public static final Map<Class<? extends Kit>, Kit> kits = new ConcurrentHashMap<>();

    public static Logger getLogger() {
        return logger;
    }

    public static <T extends Kit> T getKit(Class<T> cls) {
        return cls.cast(kits.get(cls));
    }
}
