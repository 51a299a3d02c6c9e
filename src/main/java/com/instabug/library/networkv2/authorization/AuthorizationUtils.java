package com.instabug.library.networkv2.authorization;

import com.instabug.library.util.InstabugSDKLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import integrity.RandomSource;
import app.integrity.SecurityChecks;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.CertificateUtils;
import integrity.RandomSource2;
import app.integrity.MiscUtil;
import app.integrity.StringCursor;
import app.integrity.ApkSignatureUtils;
import app.integrity.KeySource;
import app.integrity.IntSource;
import app.integrity.CertUtils;
import app.integrity.KeyTable;

public abstract class AuthorizationUtils {
    public static String encodeUrl(String value) {
        String encoding = KeyTable.decodeWithShift("", (short) (RandomSource2.seed() ^ 0xffff85be));
        try {
            return URLEncoder.encode(value, encoding);
        } catch (UnsupportedEncodingException e) {
            String errorMsg = e.getMessage() == null ? SecurityChecks.decodeWithKeys("", (short) (IntSource.seed() ^ 0x651e), (short) (IntSource.seed() ^ 0x53b6)) : e.getMessage();
            InstabugSDKLogger.e(CertificateUtils.decodeWithKey("", (short) (RegisterBank.seed() ^ 0xfffffebe)), errorMsg, e);
        }
        return null;
    }

    public static String hmac(String key, String payload) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvalidKeyException, NoSuchAlgorithmException {
        try {
            Charset charset = Charset.forName(CertUtils.decodeWithKey("", (short) (IntSource.seed() ^ 0x43b9)));
            String algorithm = CertificateUtils.decodeWithKeys("", (short) (RandomSource.seed() ^ 0xffff833a), (short) (RandomSource.seed() ^ 0xffffbe9e));
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(key.getBytes(charset), algorithm));
            byte[] signedBytes = mac.doFinal(payload.getBytes(charset));
            // The signed bytes are turned into the result by a static method looked up by reflection
            Class<?> encoderClass = Class.forName(KeyTable.decodeWithMask("", (short) (SeedKeyProviderB.seed() ^ 0x3b5f)));
            Class[] parameterTypes = {byte[].class, int.class};
            Object[] arguments = {signedBytes, 2};
            short nameKey = (short) (IntSource.seed() ^ 0x107e);
            int[] nameCodes = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int namePos = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                nameCodes[namePos] = decoder.fromIndex(nameKey + nameKey + namePos + decoder.toIndex(ch));
                namePos++;
            }
            Method method = encoderClass.getDeclaredMethod(new String(nameCodes, 0, namePos), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (String) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static byte[] gzip(final String s) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(s.length());
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(s.getBytes(MiscUtil.decodeWithKey("", (short) (KeySource.seed() ^ 0x1451))));
        gzip.close();
        byte[] compressed = out.toByteArray();
        out.close();
        return compressed;
    }

    public static String digestHex(String text) throws UnsupportedEncodingException {
        if (text == null) {
            return null;
        }
        short algorithmKey = (short) (KeySource.seed() ^ 0x1c5f);
        short algorithmOffset = (short) (KeySource.seed() ^ 0x54d8);
        int[] algorithmCodes = new int["".length()];
        StringCursor algorithmCursor = new StringCursor("");
        int algorithmPos = 0;
        while (algorithmCursor.hasNext()) {
            int ch = algorithmCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            algorithmCodes[algorithmPos] = decoder.fromIndex(algorithmKey + algorithmPos + decoder.toIndex(ch) - algorithmOffset);
            algorithmPos++;
        }
        String algorithm = new String(algorithmCodes, 0, algorithmPos);
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            short charsetKey = (short) (RegisterBank.seed() ^ 0xffffb3e2);
            int[] charsetCodes = new int["".length()];
            StringCursor charsetCursor = new StringCursor("");
            int charsetPos = 0;
            while (charsetCursor.hasNext()) {
                int ch = charsetCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                charsetCodes[charsetPos] = decoder.fromIndex(decoder.toIndex(ch) - (charsetKey + charsetKey + charsetPos));
                charsetPos++;
            }
            String charsetName = new String(charsetCodes, 0, charsetPos);
            byte[] bytes = text.getBytes(charsetName);
            digest.update(bytes, 0, text.length());
            byte[] hash = digest.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                short formatKey = (short) (SeedKeyProviderB.seed() ^ 0x29c7);
                int[] formatCodes = new int["".length()];
                StringCursor formatCursor = new StringCursor("");
                int formatPos = 0;
                while (formatCursor.hasNext()) {
                    int ch = formatCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    int index = decoder.toIndex(ch);
                    formatCodes[formatPos] = decoder.fromIndex((KeyTable.values[formatPos % KeyTable.values.length] ^ formatKey + formatKey + formatPos) + index);
                    formatPos++;
                }
                String format = new String(formatCodes, 0, formatPos);
                sb.append(String.format(format, Integer.valueOf(b & 0xff)));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            if (e.getMessage() != null) {
                short tagKey = (short) (SeedKeyProviderB.seed() ^ 0x2738);
                int[] tagCodes = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagPos = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    tagCodes[tagPos] = decoder.fromIndex(decoder.toIndex(ch) - (tagKey + tagKey + tagKey + tagPos));
                    tagPos++;
                }
                InstabugSDKLogger.e(new String(tagCodes, 0, tagPos),
                        ApkSignatureUtils.decodeWithKeys("", (short) (RandomSource.seed() ^ 0xffffc525),
                        (short) (RandomSource.seed() ^ 0xffff9401)), e);
            }
            return null;
        }
    }

    // Rethrows any throwable without wrapping it, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
