package com.instabug.library.networkv2.authorization;

import com.instabug.library.internal.servicelocator.CoreServiceLocator;
import com.instabug.library.networkv2.authorization.ispx.ObfuscatedStringSource;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.InstabugSDKLogger;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import kotlin.random.Random;

import integrity.RandomSource;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.CertificateUtils;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;
import app.integrity.SeededRandom;
import app.integrity.KeySource;
import app.integrity.ReflectiveInvoker3;
import app.integrity.IntSource;
import app.integrity.KeyTable;

public abstract class RequestSigner {

    public static synchronized String generateUuid() {
        return UUID.randomUUID().toString();
    }

    public static synchronized String buildAuthorizationToken(Request request) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvalidKeyException, NoSuchAlgorithmException {
        String uuid = generateUuid();
        StringBuilder sb = new StringBuilder();


        long timestamp = System.currentTimeMillis();
        ObfuscatedStringSource impl = CoreServiceLocator.getSigningImplementation();
        String key = null;
        String payloadBase64 = null;
        String delimiter = null;

        Random seedA = Random.Default;
        int seedB = seedA.nextInt(-1073741824, -1);
        String sub7 = impl.getSeventhSegment(seedB);
        sb.append(sub7);
        sb.append(uuid);

        int seedC = seedA.nextInt(2080374784, Integer.MAX_VALUE);
        delimiter = impl.getFifthSegment(seedC);
        sb.append(delimiter);
        try {
            int seedD = seedA.nextInt(1610612736, Integer.MAX_VALUE);
            key = impl.getSixthSegment(seedD);
            int seedE = seedA.nextInt(-536870912, -1);
            String sub4 = impl.getFourthSegment(seedE);
            payloadBase64 = signString(sub4,
                    buildSigningString(request, key, uuid, timestamp));
        } catch (UnsatisfiedLinkError e) {
            //Native library isn't loaded
        }
        if (payloadBase64 != null)
            sb.append(payloadBase64);
        sb.append(delimiter);
        if (key != null)
            sb.append(key);
        sb.append(delimiter);
        sb.append(timestamp);
        return sb.toString();
    }

    public static synchronized String buildSigningString(Request request, String payload, String uuid, long timestamp) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        StringBuilder sb = new StringBuilder();

        if (request.getRequestMethod() != null) {
            sb.append(request.getRequestMethod());
        }

        String encodedUrl = AuthorizationUtils.encodeUrl(request.getRequestUrl());
        sb.append(encodedUrl);
        sb.append(payload);
        sb.append(uuid);

        // only the two request methods matched below have their body signed
        String requestMethod = request.getRequestMethod();
        short firstKey = (short) (IntSource.nextInt() ^ 0x3879);
        short secondKey = (short) (IntSource.nextInt() ^ 0x79f6);
        int[] methodChars = new int["".length()];
        StringCursor methodCursor = new StringCursor("");
        int methodLength = 0;
        while (methodCursor.hasNext()) {
            int ch = methodCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            methodChars[methodLength] = decoder.encode(decoder.decode(ch) - (firstKey + methodLength) - secondKey);
            methodLength++;
        }
        if (!requestMethod.equals(new String(methodChars, 0, methodLength))) {
            String otherRequestMethod = request.getRequestMethod();
            short otherKey = (short) (RandomSource3.nextInt() ^ 0xffffee49);
            int[] otherMethodChars = new int["".length()];
            StringCursor otherMethodCursor = new StringCursor("");
            int otherMethodLength = 0;
            while (otherMethodCursor.hasNext()) {
                int ch = otherMethodCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                otherMethodChars[otherMethodLength] = decoder.encode(otherKey + otherKey + otherKey + otherMethodLength + decoder.decode(ch));
                otherMethodLength++;
            }
            if (!otherRequestMethod.equals(new String(otherMethodChars, 0, otherMethodLength))) {
                sb.append(timestamp);
                return sb.toString();
            }
        }

        if (request.getRequestBody() != null) {
            String signableBody = getSignableBody(request);
            if (signableBody == null) {
                InstabugSDKLogger.e(ReflectiveInvoker3.decodeString("", (short) (RandomSource.nextInt() ^ 0xffff920e), (short) (RandomSource.nextInt() ^ 0xffffee4a)),
                        ZipEocdReader.transformText("", (short) (RandomSource2.getEntropyInt() ^ 0xfffffff9), (short) (RandomSource2.getEntropyInt() ^ 0xffffc220)));
                return "";
            }
            if (!signableBody.isEmpty())
                sb.append(signableBody);

        }
        sb.append(timestamp);
        return sb.toString();
    }

    public static synchronized String signString(String key, String payload) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvalidKeyException, NoSuchAlgorithmException {
        return AuthorizationUtils.hmac(key, payload);
    }

    public static synchronized String getSignableBody(Request request) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if (request.isMultiPartRequest())
            return "";
        return computeBodyHash(request);
    }

    public static synchronized String computeBodyHash(Request request) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            try {
                if (request.getRequestBody() == null || request.getRequestBody().isEmpty())
                    return "";
                byte[] gzipPayload = AuthorizationUtils.gzip(request.getRequestBody());
                short classKeyBase = (short) (RegisterBank.getInvocationCount() ^ 0xffff953b);
                short classKeyStep = (short) (RegisterBank.getInvocationCount() ^ 0xffffa42f);
                int[] classNameChars = new int["".length()];
                StringCursor classNameCursor = new StringCursor("");
                int classNameLength = 0;
                while (classNameCursor.hasNext()) {
                    int ch = classNameCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    classNameChars[classNameLength] = decoder.encode(decoder.decode(ch) - (KeyTable.keys[classNameLength % KeyTable.keys.length] ^ classNameLength * classKeyStep + classKeyBase));
                    classNameLength++;
                }
                Class<?> cls = Class.forName(new String(classNameChars, 0, classNameLength));
                Class<?>[] argTypes = {byte[].class, int.class};
                Object[] args = {gzipPayload, 2};
                String methodName = KeyTable.decodeMethodName("", (short) (SeededRandom.nextInt3() ^ 0x746d));
                Method m = cls.getDeclaredMethod(methodName, argTypes);
                String encodedBody;
                try {
                    m.setAccessible(true);
                    encodedBody = (String) m.invoke(null, args);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                String hash = AuthorizationUtils.digestHex(encodedBody);
                if (hash != null && !hash.isEmpty())
                    return hash;
            } catch (IOException e) {
                short tagKey = (short) (SeededRandom.nextInt3() ^ 0x5bca);
                int[] tagChars = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    tagChars[tagLength] = decoder.encode(decoder.decode(ch) - (tagKey ^ tagLength));
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                String msg = CertificateUtils.decryptString("", (short) (KeySource.nextKey() ^ 0x2c01), (short) (KeySource.nextKey() ^ 0xad7));
                InstabugSDKLogger.e(tag, msg, e);
            } catch (OutOfMemoryError e) {
                short tagBase = (short) (SeedKeyProviderB.nextSeed() ^ 0x51e9);
                short tagOffset = (short) (SeedKeyProviderB.nextSeed() ^ 0x21b7);
                int[] tagChars = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    tagChars[tagLength] = decoder.encode(tagBase + tagLength + decoder.decode(ch) + tagOffset);
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                String msg = CertificateUtils.decryptStringShort("", (short) (KeySource.nextKey() ^ 0x1b89));
                InstabugSDKLogger.e(tag, msg, e);
            }
            return null;
        } catch (Throwable thrown) {
            // rethrows the reflective call's cause unchanged
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
