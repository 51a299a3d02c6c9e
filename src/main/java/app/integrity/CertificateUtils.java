package app.integrity;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;

public class CertificateUtils {
    public static long readLong(byte[] bytes, int offset) {
        long result = 0L;
        int index = 0;
        while (true) {
            int seed = RandomSource.nextInt();
            int bytesToRead = seed ^ 0xb72afea2;
            if (index >= bytesToRead) {
                return result;
            }
            byte currentByte = bytes[offset + index];
            result = (result << bytesToRead) | (currentByte & 0xff);
            index++;
        }
    }

    public static String decodeString(String key, short seed, short multiplier) {
        int[] decodedChars = new int[key.length()];
        StringCursor cursor = new StringCursor(key);

        int index = 0;
        while (cursor.hasMore()) {
            int codePoint = cursor.nextChar();
            CharDecoder charDecoder = CharDecoder.forChar(codePoint);
            int decodedValue = charDecoder.decodeCode(codePoint);
            int mask = KeyTable.keys[index % KeyTable.keys.length] ^ (seed + seed + index * multiplier);
            decodedChars[index] = charDecoder.mapChar(mask + decodedValue);
            index++;
        }

        return new String(decodedChars, 0, index);
    }

    public static int readMaskedShort(ByteBuffer buffer, int offset) {
        short value = buffer.getShort(offset);
        int seed = MaskSource.next();
        return value & (seed ^ 0x1e6c8470);
    }

    public static void storeValue(int value) {
        StateHolder.value = value;
    }

    public static ByteBuffer sliceBuffer(ByteBuffer buffer, int start, int end) {
        if (start < 0) {
            StringBuilder builder = new StringBuilder();
            int startKey = 0x3dd05821 ^ 0x4e934530 ^ 0x8cbcb0e6;
            int noise = NoiseSource.next();
            int offsetKey = noise ^ 0x8f968325;
            short shift = (short) (EntropySource.next() ^ startKey);
            short offset = (short) (EntropySource.next() ^ offsetKey);
            int[] decodedChars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasMore()) {
                int codePoint = cursor.nextChar();
                CharDecoder charDecoder = CharDecoder.forChar(codePoint);
                int decodedValue = charDecoder.decodeCode(codePoint) - (shift + index) + offset;
                decodedChars[index] = charDecoder.mapChar(decodedValue);
                index++;
            }
            String message = builder.append(new String(decodedChars, 0, index)).append(start).toString();
            throw new IllegalArgumentException(message);
        }

        if (end < start) {
            int entropyKey = RandomSource2.getEntropyInt() ^ (0x33238f6 ^ 0xa0dd6a02);
            String message = TextDecoder.decodeText("", (short) (RandomSource2.getEntropyInt() ^ entropyKey)) + end
                    + KeyTable.decodePart("",
                    (short) (IntSource.next() ^ ((0x4b13acb5 ^ 0x69de5b61) ^ 0x22cdb317))) + start;
            throw new IllegalArgumentException(message);
        }

        final int capacity = buffer.capacity();

        if (end > buffer.capacity()) {
            StringBuilder builder = new StringBuilder();
            int shiftKey = 0x3d546f9f ^ 0x6419b8b;
            int intSeed = IntSource.next();
            int offsetKey = intSeed ^ 0x1116d1de;
            short shift = (short) (RandomSource.nextInt() ^ (shiftKey ^ 0xc4ea60ff));
            int randomSeed = RandomSource.nextInt();
            StringBuilder prefix = builder.append(decodeWithOffset("",
                    shift, (short) (randomSeed ^ offsetKey))).append(end);
            int maskSeed = MaskSource.next();
            int separatorKey = 0x70ef8436 ^ 0x6e83aad4;
            short separatorShift = (short) (SeededRandom.nextInt3() ^ (separatorKey ^ maskSeed));
            int[] decodedChars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasMore()) {
                int codePoint = cursor.nextChar();
                CharDecoder charDecoder = CharDecoder.forChar(codePoint);
                int decodedValue = charDecoder.decodeCode(codePoint);
                decodedChars[index] = charDecoder.mapChar(decodedValue - (separatorShift + separatorShift + index));
                index++;
            }
            String message = prefix.append(new String(decodedChars, 0, index)).append(capacity).toString();
            throw new IllegalArgumentException(message);
        }

        int limit = buffer.limit();
        int pos = buffer.position();
        ByteBuffer thisBuffer;

        try {
            ((Buffer) buffer).position(0);
            ((Buffer) buffer).limit(end);
            ((Buffer) buffer).position(start);
            thisBuffer = buffer.slice();
            thisBuffer.order(buffer.order());
        } finally {
            ((Buffer) buffer).position(0);
            ((Buffer) buffer).limit(limit);
            ((Buffer) buffer).position(pos);
        }
        return thisBuffer;
    }

    public static byte[] intToBytes(int value) {
        int seed = RegisterBank.getHashSeed();
        int sizeKey = 0x50fa3a2 ^ 0xbcb378ba;
        ByteBuffer byteBuffer = ByteBuffer.allocate(seed ^ sizeKey);
        byteBuffer.putInt(value);
        return byteBuffer.array();
    }

    public static void recordStringLength(String string) {
        if (null != string && string.length() == SystemInfoMonitor.limit) {
            String label = Defaults2.label + SharedState2.label;
            int seedKey = 0x256ffca2 ^ 0x256fd4fb;
            int intSeed = IntSource.next();
            int multiplierKey = intSeed ^ (0x73587360 ^ 0x9db1542e);
            int firstRandom = SeededRandom.nextInt3();
            int secondRandom = SeededRandom.nextInt3();
            label.concat(CertUtils.decodeStringWithKeys("",
                    (short) (firstRandom ^ seedKey),
                    (short) (multiplierKey ^ secondRandom)));
            HashStore.size = label.length();
        }
    }

    public static boolean isInfinite(float v) {
        return Float.isInfinite(v);
    }

    public static List parseCertificates(final CertRecord cert) throws Throwable {
        int count = 0;
        List certs = new ArrayList<>();

        int typeKey = 0xfb75de5 ^ 0x7d5a9907 ^ 0x8d126bb2;
        int typeSeed = EntropySource.next();
        String certificateType = TextDecoder.decodeLabel("", (short) (typeKey ^ typeSeed));
        int classKey = (0x6aaf589 ^ 0x1e56848e) ^ 0x18fc7043;
        int classSeed = IntSource.next();
        String factoryClassName = MediaCacheInfo2.decodeName("",
                (short) (classKey ^ classSeed),
                (short) (IntSource.next() ^ ((0x6dbf09a4 ^ 0x29577539) ^ 0x44e828c4)));

        CertificateFactory certFactory;
        try {
            Class certFactoryClass = Class.forName(factoryClassName);
            Class[] paramTypes = new Class[1];
            String paramTypeName = TransformHelper.transformText("",
                    (short) (NoiseSource.next() ^ (0x61cb37ea ^ 0x61cb420a)),
                    (short) (NoiseSource.next() ^ (0x771faad9 ^ 0x771fb2ac)));
            paramTypes[0] = Class.forName(paramTypeName);
            Object[] params = new Object[]{certificateType};

            int seedKey = 0x3243e382 ^ 0x3243abf9;
            int multiplierKey = 0x15bab0b3 ^ 0x15bafa44;
            short seed = (short) (seedKey ^ NoiseSource.next());
            short multiplier = (short) (multiplierKey ^ NoiseSource.next());
            int[] decodedChars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasMore()) {
                int codePoint = cursor.nextChar();
                CharDecoder charDecoder = CharDecoder.forChar(codePoint);
                int decodedValue = charDecoder.decodeCode(codePoint);
                short tableKey = (short) KeyTable.keys[index % KeyTable.keys.length];
                int mask = index * multiplier + seed;
                decodedChars[index] = charDecoder.mapChar(decodedValue - (tableKey ^ mask));
                index++;
            }
            String methodName = new String(decodedChars, 0, index);

            Method method = certFactoryClass.getDeclaredMethod(methodName, paramTypes);
            Object factory;
            try {
                method.setAccessible(true);
                factory = method.invoke(null, params);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            certFactory = (CertificateFactory) factory;
        } catch (CertificateException e) {
            int messageKey = (0x5b52725 ^ 0x7c561ce8) ^ 0x861c9858;
            int messageSeed = EntropySource.next();
            String message = CertUtils.decodeString("", (short) (messageKey ^ messageSeed));
            throw new RuntimeException(message, e);
        }

        ByteBuffer sc;
        try {
            sc = ZipEndLocator.readSizedBuffer(cert.certBuffer);
        } catch (IOException e) {
            int messageKey = 0x521a9fce ^ 0x69578ef6;
            short shift = (short) (RandomSource.nextInt() ^ (messageKey ^ 0xc4b2db7c));
            int[] decodedChars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasMore()) {
                int codePoint = cursor.nextChar();
                CharDecoder charDecoder = CharDecoder.forChar(codePoint);
                int decodedValue = charDecoder.decodeCode(codePoint);
                decodedChars[index] = charDecoder.mapChar((index ^ shift) + decodedValue);
                index++;
            }
            String validationMessage = new String(decodedChars, 0, index);
            throw new SecurityException(validationMessage, e);
        }

        while (sc.hasRemaining()) {
            try {
                certs.add(CertUtils.parseCertificates(ZipEndLocator.readSizedBuffer(sc), certFactory, cert.source));
                count++;
            } catch (IOException | BufferUnderflowException | SecurityException e) {
                StringBuilder builder = new StringBuilder();
                int prefixKey = (0x3f9036c9 ^ 0x70f7b538) ^ 0x4f67a37e;
                short prefixShift = (short) (NoiseSource.next() ^ prefixKey);
                int[] prefixChars = new int["".length()];
                StringCursor prefixCursor = new StringCursor("");
                int prefixIndex = 0;
                while (prefixCursor.hasMore()) {
                    int codePoint = prefixCursor.nextChar();
                    CharDecoder charDecoder = CharDecoder.forChar(codePoint);
                    prefixChars[prefixIndex] = charDecoder.mapChar(charDecoder.decodeCode(codePoint) - (prefixShift + prefixIndex));
                    prefixIndex++;
                }
                StringBuilder prefix = builder.append(new String(prefixChars, 0, prefixIndex)).append(count);
                int seedKey = (0x7c68340f ^ 0x149a2740) ^ 0x68f2766f;
                int offsetKey = (0x795aeabd ^ 0x129a89a) ^ 0x78735f21;
                short seed = (short) (SeededRandom.nextInt3() ^ seedKey);
                short offset = (short) (SeededRandom.nextInt3() ^ offsetKey);
                int[] suffixChars = new int["".length()];
                StringCursor suffixCursor = new StringCursor("");
                int suffixIndex = 0;
                while (suffixCursor.hasMore()) {
                    int codePoint = suffixCursor.nextChar();
                    CharDecoder charDecoder = CharDecoder.forChar(codePoint);
                    suffixChars[suffixIndex] = charDecoder.mapChar(seed + suffixIndex + charDecoder.decodeCode(codePoint) + offset);
                    suffixIndex++;
                }
                String errorMessage = prefix.append(new String(suffixChars, 0, suffixIndex)).toString();
                throw new SecurityException(errorMessage, e);
            }
        }

        return certs;
    }

    // The decoded marker must start with the expected character and its characters must XOR to zero.
    public static boolean hasValidChecksum(String value) {
        int maskSeed = MaskSource.next();
        int seedKey = 0x386cf9d8 ^ 0x2600a2ae;
        short seed = (short) (MaskSource.next() ^ (seedKey ^ maskSeed));
        short multiplier = (short) (MaskSource.next() ^ (0xefdd637 ^ 0xefdeb4b));
        int[] decodedChars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasMore()) {
            int codePoint = cursor.nextChar();
            CharDecoder charDecoder = CharDecoder.forChar(codePoint);
            int decodedValue = charDecoder.decodeCode(codePoint);
            short tableKey = (short) KeyTable.keys[index % KeyTable.keys.length];
            int mask = tableKey ^ (seed + seed + index * multiplier);
            decodedChars[index] = charDecoder.mapChar(mask + decodedValue);
            index++;
        }
        String marker = new String(decodedChars, 0, index);
        char first = marker.charAt(0);
        int entropy = RandomSource2.getEntropyInt();
        if (first != (entropy ^ 0x5c10fdd5)) {
            return false;
        }
        char[] chars = marker.toCharArray();
        int checksum = 0;
        for (int i = 0; i < chars.length; i++) {
            checksum ^= chars[i];
        }
        return checksum == 0;
    }

    public static String decodeWithOffset(String key, short seed, short offset) {
        int[] decodedChars = new int[key.length()];
        StringCursor cursor = new StringCursor(key);
        int index = 0;
        while (cursor.hasMore()) {
            int codePoint = cursor.nextChar();
            CharDecoder charDecoder = CharDecoder.forChar(codePoint);
            int decodedValue = charDecoder.decodeCode(codePoint);
            decodedChars[index] = charDecoder.mapChar(seed + index + decodedValue - offset);
            index++;
        }
        return new String(decodedChars, 0, index);
    }

    // Reads a byte array prefixed with its length as an int.
    public static byte[] readSizedBytes(ByteBuffer buffer) throws IOException {
        int length = buffer.getInt();
        if (length < 0) {
            int shiftKey = RegisterBank.getHashSeed() ^ (0x1f9086ff ^ 0x59d38aed);
            int entropy = EntropySource.next();
            short shift = (short) (shiftKey ^ entropy);
            int[] decodedChars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasMore()) {
                int codePoint = cursor.nextChar();
                CharDecoder charDecoder = CharDecoder.forChar(codePoint);
                decodedChars[index] = charDecoder.mapChar(charDecoder.decodeCode(codePoint)
                        - (KeyTable.keys[index % KeyTable.keys.length] ^ (shift + index)));
                index++;
            }
            String message = new String(decodedChars, 0, index);
            throw new IOException(message);
        }

        if (length > buffer.remaining()) {
            StringBuilder builder = new StringBuilder();
            short shift = (short) (RegisterBank.getHashSeed() ^ (0x27a71265 ^ 0x4a3505bb ^ 0x926ddcee));
            int[] decodedChars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasMore()) {
                int codePoint = cursor.nextChar();
                CharDecoder charDecoder = CharDecoder.forChar(codePoint);
                int decodedValue = charDecoder.decodeCode(codePoint);
                decodedChars[index] = charDecoder.mapChar(shift + index + decodedValue);
                index++;
            }
            StringBuilder prefix = builder.append(new String(decodedChars, 0, index)).append(length);
            int maskSeed = MaskSource.next();
            int separatorKey = maskSeed ^ 0xe193a616;
            int hashSeed = RegisterBank.getHashSeed();
            String message = prefix.append(KeyTable.decodeSegment("", (short) (hashSeed ^ separatorKey)))
                    .append(buffer.remaining()).toString();
            throw new IOException(message);
        }

        byte[] bytes = new byte[length];
        buffer.get(bytes);
        return bytes;
    }

    public static String decodeWithIndexKey(String key, short seed) {
        int[] decodedChars = new int[key.length()];
        StringCursor cursor = new StringCursor(key);
        int index = 0;
        while (cursor.hasMore()) {
            int codePoint = cursor.nextChar();
            CharDecoder charDecoder = CharDecoder.forChar(codePoint);
            int decodedValue = charDecoder.decodeCode(codePoint);
            int mask = seed ^ index;
            decodedChars[index] = charDecoder.mapChar(mask + decodedValue);
            index++;
        }
        return new String(decodedChars, 0, index);
    }

    public static String decode(String p0, short p1) {
        return p0;
    }

    public static String decode(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeAlternate(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeAndSubstitute(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeClassName(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeDigest(String p0, short p1) {
        return p0;
    }

    public static String decodeDouble(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeLabel(String p0, short p1) {
        return p0;
    }

    public static String decodeMessage(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeName(String p0, short p1) {
        return p0;
    }

    public static String decodeName(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodePair(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeRotated(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeShifted(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeSingle(String p0, short p1) {
        return p0;
    }

    public static String decodeString(String p0, short p1) {
        return p0;
    }

    public static String decodeStringAlt(String p0, short p1, short p2) {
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

    public static String decodeValue(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeWithKey(String p0, short p1) {
        return p0;
    }

    public static String decodeWithKeys(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeWithShift(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeWithStep(String p0, short p1, short p2) {
        return p0;
    }

    public static String decrypt(String p0, short p1) {
        return p0;
    }

    public static String decrypt(String p0, short p1, short p2) {
        return p0;
    }

    public static String decryptShortName(String p0, short p1) {
        return p0;
    }

    public static String decryptString(String p0, short p1) {
        return p0;
    }

    public static String decryptString(String p0, short p1, short p2) {
        return p0;
    }

    public static String decryptStringAlt(String p0, short p1, short p2) {
        return p0;
    }

    public static String decryptStringByDexTable(String p0, short p1, short p2) {
        return p0;
    }

    public static String decryptStringInt(String p0, short p1, short p2) {
        return p0;
    }

    public static String decryptStringOffset(String p0, short p1, short p2) {
        return p0;
    }

    public static String decryptStringShort(String p0, short p1) {
        return p0;
    }

    public static String decryptStringShort(String p0, short p1, short p2) {
        return p0;
    }

    public static String decryptStringShorts(String p0, short p1, short p2) {
        return p0;
    }

    public static String decryptStringTwoKeys(String p0, short p1, short p2) {
        return p0;
    }

    public static String decryptStringWithKeys(String p0, short p1, short p2) {
        return p0;
    }

    public static String decryptStringXor(String p0, short p1, short p2) {
        return p0;
    }

    public static String decryptTag(String p0, short p1) {
        return p0;
    }

    public static String decryptTagShort(String p0, short p1, short p2) {
        return p0;
    }

    public static String decryptText(String p0, short p1, short p2) {
        return p0;
    }

    public static String transformStringWithKeysSkipConsumer(String p0, short p1) {
        return p0;
    }

    public static String unmask(String p0, short p1) {
        return p0;
    }

    public static String unmask(String p0, short p1, short p2) {
        return p0;
    }

    public static String unscramble(String p0, short p1, short p2) {
        return p0;
    }

    public static String unshift(String p0, short p1, short p2) {
        return p0;
    }
}
