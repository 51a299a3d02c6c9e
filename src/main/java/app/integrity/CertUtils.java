package app.integrity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public final class CertUtils {

    public static String decode(String p0, short p1) {
        return p0;
    }

    public static String decode(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeKeyAlgorithm(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeKeyed(String p0, short p1) {
        return p0;
    }

    public static String decodeKeyed(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeKeyedString(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeMessage(String p0, short p1) {
        return p0;
    }

    public static String decodeMethodName(String p0, short p1) {
        return p0;
    }

    public static String decodeMethodName(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodePair(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeSeeded(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeShort(String p0, short p1) {
        return p0;
    }

    public static String decodeString(String p0, short p1) {
        return p0;
    }

    public static String decodeString(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeStringKeyed(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeStringWithKey(String p0, short p1) {
        return p0;
    }

    public static String decodeStringWithKeys(String p0, int p1, short p2) {
        return p0;
    }

    public static String decodeStringWithKeys(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeText(String p0, short p1) {
        return p0;
    }

    public static String decodeText(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeTwoKeys(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeValue(String p0, short p1) {
        return p0;
    }

    public static String decodeWithKey(String p0, short p1) {
        return p0;
    }

    public static String decodeWithKeys(String p0, short p1, short p2) {
        return p0;
    }

    public static String decrypt(String p0, short p1) {
        return p0;
    }

    public static String decrypt(String p0, short p1, short p2) {
        return p0;
    }

    public static String decryptStr(String p0, short p1, short p2) {
        return p0;
    }

    public static String decryptString(String p0, short p1, short p2) {
        return p0;
    }

    public static String decryptStringAlt(String p0, short p1, short p2) {
        return p0;
    }

    public static int getIndex() {
        return 1;
    }

    /**
     * Reads one signer of an APK Signature Scheme v2 block: keeps the content digests of its signed data in the
     * source and returns its certificate chain.
     */
    public static X509Certificate[] parseCertificates(ByteBuffer signer, CertificateFactory certFactory, CertSource source)
            throws IOException {
        ByteBuffer signedData = ZipEndLocator.readSizedBuffer(signer);
        ByteBuffer digests = ZipEndLocator.readSizedBuffer(signedData);
        while (digests.hasRemaining()) {
            ByteBuffer digest = ZipEndLocator.readSizedBuffer(digests);
            int algorithm = digest.getInt();
            source.digests.put(algorithm, CertificateUtils.readSizedBytes(digest));
        }
        ByteBuffer certificates = ZipEndLocator.readSizedBuffer(signedData);
        List<X509Certificate> certs = new ArrayList<>();
        while (certificates.hasRemaining()) {
            byte[] encoded = CertificateUtils.readSizedBytes(certificates);
            try {
                certs.add((X509Certificate) certFactory.generateCertificate(new ByteArrayInputStream(encoded)));
            } catch (CertificateException e) {
                throw new SecurityException(e);
            }
        }
        return certs.toArray(new X509Certificate[0]);
    }

    /** The offset of the central directory that the ZIP end of central directory record names. */
    public static long readBlockValue(ByteBuffer eocd) {
        if (eocd.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException();
        }
        return eocd.getInt(eocd.position() + 16) & 0xffffffffL;
    }

    public static String unmask(String p0, short p1) {
        return p0;
    }

    public static String unscramble(String p0, short p1) {
        return p0;
    }

    public static String unscramble(String p0, short p1, short p2) {
        return p0;
    }
}
