package app.integrity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class SecurityChecks {

    public static String decode(String p0, short p1) {
        return p0;
    }

    public static String decode(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeFontRobotoToString(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeKeyed(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodePair(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeShort(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeString(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeWithKeys(String p0, short p1, short p2) {
        return p0;
    }

    public static String decryptString(String p0, short p1, short p2) {
        return p0;
    }

    public static String getKeyedString(String p0, short p1, short p2) {
        return p0;
    }

    public static String getString(String p0, short p1) {
        return p0;
    }

    public static int getValidationSeed() {
        return 1;
    }

    /** The certificates that sign the entries of the JAR signature (v1) of the archive at the given path. */
    public static List<Certificate> loadCertificates(String path) {
        List<Certificate> result = new ArrayList<>();
        try (JarFile jar = new JarFile(path)) {
            byte[] buffer = new byte[8192];
            Enumeration<JarEntry> entries = jar.entries();
            while (entries.hasMoreElements()) {
                JarEntry entry = entries.nextElement();
                if (entry.isDirectory()) {
                    continue;
                }
                // an entry's certificates are known once it has been read to its end
                try (InputStream in = jar.getInputStream(entry)) {
                    while (in.read(buffer) != -1) {
                    }
                }
                Certificate[] certs = entry.getCertificates();
                if (certs != null) {
                    for (Certificate cert : certs) {
                        if (!result.contains(cert)) {
                            result.add(cert);
                        }
                    }
                }
            }
        } catch (IOException | SecurityException e) {
        }
        return result;
    }

    /** The size of the central directory that the ZIP end of central directory record names. */
    public static long readLong(ByteBuffer eocd) {
        if (eocd.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException();
        }
        return eocd.getInt(eocd.position() + 12) & 0xffffffffL;
    }
}
