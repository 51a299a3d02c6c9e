package app.integrity;

import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ApkSignatureUtils {

    public static int xor(int n, int m) {
        return ~n&m | n&~m;
    }

    public static ByteBuffer sliceBuffer(ByteBuffer b,int offset) {
        if (offset < 0) {
            int mask = (0x6f33ffa6 | 0x90cc2103) & (~1865678758 | ~-1865670397);
            int seed = SeedKeyProviderA.getEntropyInt();
            short key = (short) (seed ^ mask);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int idx = 0;
            while (cursor.hasMore()) {
                int codePoint = cursor.nextChar();
                CharDecoder decoder = CharDecoder.forCode(codePoint);
                chars[idx] = decoder.toChar(decoder.lookup(codePoint)
                        - (KeyTable.keys[idx % KeyTable.keys.length] ^ ((key & idx) + (key | idx))));
                idx++;
            }
            throw new IllegalArgumentException(
                    new String(chars, 0, idx) + offset);
        }
        int originalLimit = b.limit();
        int position = b.position();

        int limit = position + offset;

        if (limit < position || limit > originalLimit) {
            throw new BufferUnderflowException();
        }
        b.limit(limit);
        try {
            ByteBuffer result = b.slice();
            result.order(b.order());
            b.position(limit);
            return result;
        } finally {
            b.limit(originalLimit);
        }
    }

    //加载签名证书信息
    public static List readCertificates(String filePath) throws Throwable {
        List result = new ArrayList<>();
        int mask = ~113120678 & 0x7bb57b7a | ~2075491194 & 0x6be15a6;
        int keyMask = (mask | 0x82f4b318) & (~mask | ~-2097892584);
        int modMask = 0x5843c8e2 ^ 0x7281583c;
        int seed = SeedKeyProviderB.getSeed();
        String passwd = CertificateUtils.decryptStringAlt("", (short) (keyMask ^ seed),
                (short) (SeedKeyProviderB.getSeed() ^ ((modMask | 0xd53d3f08) & (~modMask | ~-717406456))));
        try (RandomAccessFile dex = new RandomAccessFile(filePath,passwd)) {
            List<X509Certificate[]> list = (List<X509Certificate[]>) FileCacheUtilKt.readRecords(dex);
            for (X509Certificate[] c :list) {
                result.addAll(Arrays.asList(c));
            }
        } catch (RandomException e) {
        } catch (Exception e) {
        }
        //再用另一种方式加载一次证书
        result.addAll(SecurityChecks.loadCertificates(filePath));

        return result;
    }

    //获取保存的静态实例
    public static Holder loadStaticInstance() {
        int classMask = SeedSource.getSeed() ^ (~-703314161 & 0x5982d9e8 | ~1501747688 & 0xd614470f);
        String className = KeyTable.decodeKey("", (short) (RegisterBank.getHashSeed() ^ classMask));
        int fieldMask = 0x62fc8362 ^ 0x48ea4f41;
        int fieldKey = (fieldMask | 0x2a16debe) & (~fieldMask | ~706141886);
        String fieldName = FileCacheUtilKt.decodeText("", (short) (SeededRandom.nextInt3() ^ fieldKey));
        Object retObj = null;
        try {
            Class clazz = Class.forName(className);
            Field f = null;
            if (false) {
                f = clazz.getField(fieldName);
            } else {
                f = clazz.getDeclaredField(fieldName);
            }
            f.setAccessible(true);
            retObj = f.get(null);
        } catch (Throwable e) {
        }
        return (Holder) retObj;
    }

    public static void xorBytes(byte[] a, int aOffset, byte[] b, int bOffset, int len) {
        for (int i = 0; i < len; i++) {
            a[(aOffset& i)+(aOffset|i)] ^= b[(bOffset&i)+ (bOffset|i)];
        }
    }

    public static Pair readSigningBlock(RandomAccessFile f, int maxZipDirectorySizeBytes) throws IOException {
        if (maxZipDirectorySizeBytes < 0 || maxZipDirectorySizeBytes > (SeedSource.getSeed() ^ 0x7069a61c)) {
            int mask = MaskSource.getMask() ^ (0x6084e85b ^ 0xd7ae71ba);
            short key = (short) (mask ^ SeedSource.getSeed());
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int idx = 0;
            while (cursor.hasMore()) {
                int codePoint = cursor.nextChar();
                CharDecoder decoder = CharDecoder.forCode(codePoint);
                chars[idx] = decoder.toChar(decoder.lookup(codePoint) - ((key & key) + (key | key) + key + idx));
                idx++;
            }
            throw new IllegalArgumentException(new String(chars, 0, idx) + maxZipDirectorySizeBytes);
        }
        long fileSize = f.length();
        long minOffset = SeedKeyProviderA.getEntropy()
                ^ (~2077652945942214607L & 0x4fc8af23ed7d0a07L | ~5749037493181549063L & 0x1cd54e58b16df7cfL);
        if (fileSize < minOffset) { return null; }
        // 22 bytes for the fixed part of the end of central directory record
        int availableBytes = (int) Math.min(maxZipDirectorySizeBytes, fileSize - minOffset) + 22;
        ByteBuffer buf = ByteBuffer.allocate(availableBytes);
        buf.order(ByteOrder.LITTLE_ENDIAN);
        long bufReadOffset = fileSize - buf.capacity();
        f.seek(bufReadOffset);
        f.readFully(buf.array(), buf.arrayOffset(), buf.capacity());
        int eocdOffsetInBuf = ReflectionUtils.findTrailerOffset(buf);
        if (eocdOffsetInBuf == (SeedKeyProviderB.getSeed() ^ ((0x69f0f70a | 0x1d72d420) & (~1777399562 | ~494064672)))) { return null; }

        //开始读取zip中的信息
        buf.position(eocdOffsetInBuf);
        ByteBuffer eocd = buf.slice();
        eocd.order(ByteOrder.LITTLE_ENDIAN);

        long eocdStartPos = bufReadOffset + eocdOffsetInBuf;
        return Pair.create(eocd, eocdStartPos);
    }


    public static String decodeString(final String encodedText,short codeKey,short modCode) {
        final int[] resultChars = new int[encodedText.length()];
        StringCursor cursor = new StringCursor(encodedText);
        int idx = 0;
        while (cursor.hasMore()) {
            int codePoint = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forCode(codePoint);
            codePoint = decoder.lookup(codePoint);
            codePoint -= (codeKey&idx)+(codeKey|idx);
            codePoint = (codePoint&modCode)+(codePoint|modCode);
            codePoint = decoder.toChar(codePoint);
            resultChars[idx] = codePoint;
            idx = (idx&1)+(idx|1);
        }
        return new String(resultChars,0,idx);
    }

    public static boolean checkStaticField() {
        boolean retBool = true;
        int expectedMask = (0x2f8d381b | 0x2f8d1ca9) & (~797784091 | ~797777065);
        int modMask = SeedKeyProviderB.getSeed() ^ (~-1908196588 & 0x53ed949 | ~88004937 & 0x8e433b14);
        int salt = SaltSource.getSalt();
        String expected = decodeString("", (short) (salt ^ expectedMask), (short) (SaltSource.getSalt() ^ modMask));
        int classKeyMask = RegisterBank.getHashSeed() ^ ((0xf47f5c9 | 0x490490ab) & (~256374217 | ~1225035947));
        int classModMask = (0x7874962b | 0x878b78b4) & (~2020906539 | ~-2020902732);
        short classKey = (short) (classKeyMask ^ RegisterBank.getHashSeed());
        short classMod = (short) (classModMask ^ RegisterBank.getHashSeed());
        int[] classChars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int idx = 0;
        while (cursor.hasMore()) {
            int codePoint = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forCode(codePoint);
            classChars[idx] = decoder.toChar(decoder.lookup(codePoint) - ((classKey & idx) + (classKey | idx)) - classMod);
            idx = (idx & 1) + (idx | 1);
        }
        String className = new String(classChars, 0, idx);
        int fieldMask = SeededRandom.nextInt3() ^ (~-1946503832 & 0x6513ad53 | ~1695788371 & 0x8bfab568);
        String fieldName = FileCacheUtilKt.decodeTextAlt("", (short) (SeedSource.getSeed() ^ fieldMask));
            Object retObj = null;
            try {
                Class clazz = Class.forName(className);
                Field f = null;
                if (false) {
                    f = clazz.getField(fieldName);
                } else {
                    f = clazz.getDeclaredField(fieldName);
                }
                f.setAccessible(true);
                retObj = f.get(null);
            } catch (Throwable f) {
            }

        if (!expected.equals(retObj)) {
            retBool = false;
        }
        return retBool;
    }

    public static byte[] intsToBytes(int[] ints) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(ints.length * Integer.BYTES);
        for (int i=0; i<ints.length ; i = (i&1)+(i|1)) {
            byteBuffer.putInt(ints[i]);
        }
        return byteBuffer.array();
    }

    public static boolean hasLongSegment(String f) {
        boolean retBool = false;
        if (f.length() == 0) { return retBool; }
        int seed = RegisterBank.getHashSeed();
        if (f.charAt(0) == (seed ^ 0xb9bcdb17)) {
            String[] uSegmentArray = f.split(SharedState.label.toUpperCase());
            for (int x = 0; x < uSegmentArray.length; x = (x&1)+(x|1)) {
                if (uSegmentArray[x].length() > (Limits2.limit&2)+(Limits2.limit|2)){
                    retBool = true;
                }
            }
        }
        return retBool;
    }

    public static void initHash(String e) {
        if (e != null) {
            if (e.hashCode() == HashHolder.hash) {
                String text = HashSource.text;
                int keyMask = SeededRandom.nextInt3() ^ (0x31a9dc45 ^ 0x20bf2e7c);
                int modMask = (0x3c4a2984 | 0x62ac43bf) & (~1011493252 | ~1655456703);
                short key = (short) (keyMask ^ SeedKeyProviderB.getSeed());
                short mod = (short) (SeedKeyProviderB.getSeed() ^ ((modMask | 0xa119e921) & (~modMask | ~-1592137439)));
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int idx = 0;
                while (cursor.hasMore()) {
                    int codePoint = cursor.nextChar();
                    CharDecoder decoder = CharDecoder.forCode(codePoint);
                    chars[idx] = decoder.toChar(decoder.lookup(codePoint) - ((idx * mod) ^ key));
                    idx++;
                }
                // the result of concat is not used; the hash is taken from the text itself
                text.concat(new String(chars, 0, idx));
                HashStore.hash = text.hashCode();
            }
        }
    }


    public static byte[] concat(byte[] arr1, byte[] arr2) {
        byte[] result = new byte[arr1.length + arr2.length];
        System.arraycopy(arr1,0,result,0,arr1.length);
        System.arraycopy(arr2, 0, result, arr1.length, arr2.length);
        return result;
    }

    public static String decode(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeAfterInt(String p0, short p1) {
        return p0;
    }

    public static String decodeLookupOrNameAlt(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeString(String p0, short p1) {
        return p0;
    }

    public static String decodeStringAlt(String p0, short p1) {
        return p0;
    }

    public static String decodeText(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeValue(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeWithKeys(String p0, short p1, short p2) {
        return p0;
    }

    public static String decrypt(String p0, short p1, short p2) {
        return p0;
    }

    public static String decryptString(String p0, short p1, short p2) {
        return p0;
    }

    public static String endecode(String p0, short p1, short p2) {
        return p0;
    }

    public static int sliceBuffer(int p0, int p1) {
        return 1;
    }

    public static String unmask(String p0, short p1, short p2) {
        return p0;
    }

    public static String unscramble(String p0, short p1) {
        return p0;
    }
}
