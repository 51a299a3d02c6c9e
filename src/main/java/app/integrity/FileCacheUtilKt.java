package app.integrity;

import android.util.Pair;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.security.cert.X509Certificate;
import java.util.List;

public final class FileCacheUtilKt {

    public static String decode(String p0, short p1) {
        return p0;
    }

    public static String decode(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeCacheValue(String p0, short p1) {
        return p0;
    }

    public static String decodeClassName(String p0, short p1) {
        return p0;
    }

    public static String decodeEntry(String p0, short p1) {
        return p0;
    }

    public static String decodeKey(String p0, short p1) {
        return p0;
    }

    public static String decodeLabel(String p0, short p1) {
        return p0;
    }

    public static String decodeName(String p0, short p1) {
        return p0;
    }

    public static String decodeReversed(String p0, short p1) {
        return p0;
    }

    public static String decodeString(String p0, short p1) {
        return p0;
    }

    public static String decodeString(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeText(String p0, short p1) {
        return p0;
    }

    public static String decodeTextAlt(String p0, short p1) {
        return p0;
    }

    public static String decrypt(String p0, short p1) {
        return p0;
    }

    /**
     * The certificates of each signer of the APK Signature Scheme v2 block of the given APK: finds the ZIP end of
     * central directory, the APK Signing Block before the central directory, the v2 block in it, and reads its signers.
     */
    public static List<X509Certificate[]> readRecords(RandomAccessFile apk) throws IOException, RandomException {
        Pair<ByteBuffer, Long> eocdAndOffset = ZipEndLocator.locateEndRecord(apk);
        ByteBuffer eocd = eocdAndOffset.first;
        long eocdOffset = eocdAndOffset.second;
        long centralDirOffset = ZipEndLocator.readCheckedLong(eocd, eocdOffset);
        Pair<ByteBuffer, Long> signingBlockAndOffset = ZipEndLocator.locateEndRecordAt(apk, centralDirOffset);
        ByteBuffer signatureBlock = findSchemeBlock(signingBlockAndOffset.first, ZipEndLocator.LOCATOR_SIGNATURE_INT);
        CertRecord record = new CertRecord(new CertSource(), signatureBlock, signingBlockAndOffset.second,
                centralDirOffset, eocdOffset, eocd);
        try {
            return (List<X509Certificate[]>) CertificateUtils.parseCertificates(record);
        } catch (IOException | RandomException | RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new SecurityException(e);
        }
    }

    // The APK Signing Block holds length-prefixed (long) id-value pairs between its size field and its footer.
    private static ByteBuffer findSchemeBlock(ByteBuffer signingBlock, int blockId) throws RandomException {
        ByteBuffer pairs = CertificateUtils.sliceBuffer(signingBlock, 8, signingBlock.capacity() - 24);
        while (pairs.hasRemaining()) {
            if (pairs.remaining() < 8) {
                throw new RandomException(String.valueOf(pairs.remaining()));
            }
            long length = pairs.getLong();
            if (length < 4 || length > Integer.MAX_VALUE || length > pairs.remaining()) {
                throw new RandomException(String.valueOf(length));
            }
            int next = pairs.position() + (int) length;
            if (pairs.getInt() == blockId) {
                return ApkSignatureUtils.sliceBuffer(pairs, (int) length - 4);
            }
            pairs.position(next);
        }
        throw new RandomException(String.valueOf(blockId));
    }

    public static String unmask(String p0, short p1) {
        return p0;
    }

    public static String unscramble(String p0, short p1) {
        return p0;
    }
}
