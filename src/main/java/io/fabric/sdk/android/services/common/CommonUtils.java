package io.fabric.sdk.android.services.common;

import android.content.Context;
import android.content.res.Resources;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Scanner;

import io.fabric.sdk.android.Fabric;

/** Small helpers the SDK shares: hashing, hex, closing streams, string resources. */
public class CommonUtils {
    public static final String TAG = "Fabric";
    public static final char[] HEX_VALUES = "0123456789abcdef".toCharArray();

    public static String hexify(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int v = bytes[i] & 0xFF;
            hexChars[i * 2] = HEX_VALUES[v >>> 4];
            hexChars[i * 2 + 1] = HEX_VALUES[v & 0x0F];
        }
        return new String(hexChars);
    }

    public static MessageDigest getMessageDigest(String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            Fabric.getLogger().e(TAG, "Could not create hashing algorithm: " + algorithm, e);
            return null;
        }
    }

    public static String hash(byte[] bytes, String algorithm) {
        MessageDigest digest = getMessageDigest(algorithm);
        if (digest == null) {
            return "";
        }
        digest.update(bytes);
        return hexify(digest.digest());
    }

    public static String sha1(String source) {
        return hash(source.getBytes(StandardCharsets.UTF_8), "SHA-1");
    }

    public static String sha1(InputStream source) {
        MessageDigest digest = getMessageDigest("SHA-1");
        if (digest == null) {
            return "";
        }
        try {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = source.read(buffer)) != -1) {
                digest.update(buffer, 0, length);
            }
            return hexify(digest.digest());
        } catch (Exception e) {
            Fabric.getLogger().e(TAG, "Could not hash the stream", e);
            return "";
        }
    }

    public static String streamToString(InputStream is) throws IOException {
        Scanner s = new Scanner(is).useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }

    public static void closeOrLog(Closeable c, String message) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                Fabric.getLogger().e(TAG, message, e);
            }
        }
    }

    public static void flushOrLog(Flushable f, String message) {
        if (f != null) {
            try {
                f.flush();
            } catch (IOException e) {
                Fabric.getLogger().e(TAG, message, e);
            }
        }
    }

    public static String getResourcePackageName(Context context) {
        int iconId = context.getApplicationContext().getApplicationInfo().icon;
        if (iconId > 0) {
            try {
                return context.getResources().getResourcePackageName(iconId);
            } catch (Resources.NotFoundException e) {
                return context.getPackageName();
            }
        }
        return context.getPackageName();
    }

    public static int getResourcesIdentifier(Context context, String key, String resourceType) {
        Resources resources = context.getResources();
        return resources.getIdentifier(key, resourceType, getResourcePackageName(context));
    }

    public static String getStringsFileValue(Context context, String key) {
        int id = getResourcesIdentifier(context, key, "string");
        if (id > 0) {
            return context.getString(id);
        }
        return "";
    }

    public static String resolveBuildId(Context context) {
        int id = getResourcesIdentifier(context, "io.fabric.android.build_id", "string");
        if (id == 0) {
            id = getResourcesIdentifier(context, "com.crashlytics.android.build_id", "string");
        }
        if (id != 0) {
            return context.getResources().getString(id);
        }
        return null;
    }
}
