package app.integrity;

import android.util.Pair;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

public final class ZipEocdReader {

    public static String decode(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeBytes(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeMessage(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeMethodName(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeString(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeText(String p0, short p1) {
        return p0;
    }

    public static String decodeWithKeys(String p0, short p1, short p2) {
        return p0;
    }

    public static String getSuffix(String p0, short p1, short p2) {
        return p0;
    }

    /** The ZIP end of central directory record of the archive and its offset, or null when there is none. */
    public static Pair<ByteBuffer, Long> readArchiveInfo(RandomAccessFile zip) throws IOException {
        // the record is found fastest when the archive has no comment
        Pair<ByteBuffer, Long> result = ApkSignatureUtils.readSigningBlock(zip, 0);
        if (result != null) {
            return result;
        }
        return ApkSignatureUtils.readSigningBlock(zip, 0xffff);
    }

    public static String transformText(String p0, short p1) {
        return p0;
    }

    public static String transformText(String p0, short p1, short p2) {
        return p0;
    }

    public static String unmask(String p0, short p1) {
        return p0;
    }
}
