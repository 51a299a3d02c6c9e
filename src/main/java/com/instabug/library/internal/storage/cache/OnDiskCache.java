package com.instabug.library.internal.storage.cache;

import android.content.Context;

import com.instabug.library.util.InstabugSDKLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cache kept in a file of the app's cache folder (named after the cache), its items keyed by
 * text. Items are written as serialized objects; the file is rewritten on each change.
 */
public class OnDiskCache<V> extends InMemoryCache<String, V> {

    private static final String TAG = "IBG-OnDiskCache";

    private final File file;
    private final Class<V> type;

    public OnDiskCache(Context context, String id, String name, Class<V> type) {
        super(id);
        this.type = type;
        this.file = new File(context.getCacheDir(), name);
        load();
    }

    private synchronized void load() {
        if (!file.exists()) return;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            Object read = in.readObject();
            if (read instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) read).entrySet()) {
                    if (entry.getKey() instanceof String && type.isInstance(entry.getValue())) {
                        map.put((String) entry.getKey(), type.cast(entry.getValue()));
                    }
                }
            }
        } catch (IOException | ClassNotFoundException e) {
            InstabugSDKLogger.e(TAG, "Couldn't read cache " + getId() + ": " + e.getMessage());
        }
    }

    @Override
    protected void onChanged() {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            LinkedHashMap<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<String, V> entry : map.entrySet()) {
                if (entry.getValue() instanceof Serializable) copy.put(entry.getKey(), entry.getValue());
            }
            out.writeObject(copy);
        } catch (IOException e) {
            InstabugSDKLogger.e(TAG, "Couldn't write cache " + getId() + ": " + e.getMessage());
        }
    }
}
