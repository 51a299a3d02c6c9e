package app.reflect;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ApkUtil {

    public static String decodeString(String raw, short key) {
        int[] chars = new int[raw.length()];
        TextCursor cursor = new TextCursor(raw);
        int i = 0;
        while(cursor.hasNext()) {
            int raw_ch = cursor.nextChar();
            Mapper2 mapper = Mapper2.forIndex(raw_ch);
            chars[i] = mapper.mapChar((mapper.widthOf(raw_ch) - (i ^ key)));
            i += 1;
        }
        return new String(chars, 0, i);
    }

    public static int xor(int a, int b) {
        return a ^ b;
    }

    public static void setMode(int n) {
        Launcher.counter = n;
    }

    public static void loadLibrary2(String name) {
        Runtime.getRuntime().loadLibrary(name);
    }

    public static int rotateBits(int value) {
        int k = RandomSource.seedValue();
        int m = (0x43f28df3 | 0x1fe2702a) & (~1139969523 | ~534933546);
        int r = Integer.rotateRight(value, ~k & m | k & ~m);
        int s = Integer.rotateRight(value, SeedKeys.cachedClassHashInt() ^ 0xb9bcdb0e);
        return ((r | s) & (~r | ~s)) ^ (value >>> 3);
    }

    public static void pump(int seed) {
        int total = StatsHolder.total;
        int target = ((total & seed) + (total | seed)) % 8;
        int i = 0;
        while(i < target) {
            ProtocolUtils.applyLimit(seed);
            i += 4;
        }
    }

    public static boolean hasPermissions(PackageInfo packageInfo, List<String> permissions) {
        if(packageInfo == null || packageInfo.requestedPermissions == null) {
            return false;
        }
        List<String> plist = Arrays.asList(packageInfo.requestedPermissions);
        return plist.containsAll(permissions);
    }

    // Scans the file for any of the keys using their KMP failure tables and returns the index of the first key found
    public static int findMagic(RandomAccessFile raf, ByteArrayKey[] keys, int[][] lps, long range) throws IOException {
        int[] shifts = new int[keys.length];
        long n = 0;
        int i, j;
        int ret;
        while(true) {
            ret = Prng.nextSeedInt() ^ (0x20a1f246 | 0x31b70f25) & (~547484230 | ~834080549);
            if (n >= range) {
                return ret;
            }
            i = raf.read();
            if (i == ret) {
                return ret;
            }
            for (j=0; j<keys.length; j+=1) {
                if (i == keys[j].bytes[shifts[j]]) {
                    shifts[j] += 1;
                    if (shifts[j] == keys[j].bytes.length) {
                        return j;
                    }
                } else {
                    if (shifts[j] != 0) {
                        shifts[j] = lps[j][shifts[j]-1];
                        j -= 1;
                    }
                }
            }
            n += 1;
        }
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static byte[] aesDecrypt(byte[] msg, byte[] key, byte[] iv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        int r1 = MersenneRandom.nextInt();
        int a = (r1 | 0x48d57066) & (~r1 | ~1221947494);
        int r2 = MersenneRandom.nextInt();
        int b = (r2 | 0x48d56684) & (~r2 | ~1221944964);
        int r3 = MersenneRandom.nextInt();
        int r4 = MersenneRandom.nextInt();
        String alg = ReflectiveCalls.decodeString("", (short) ((r3 | a) & (~r3 | ~a)), (short) ((r4 | b) & (~r4 | ~b)));
        SecretKeySpec skeySpec = new SecretKeySpec(key, alg);
        int mask = 0x728facce ^ 0x8d7026cc;
        int seed = RandomSource.seedValue();
        short m = (short) (~mask & seed | ~seed & mask);
        int i = 0;
        int[] chars = new int["".length()];
        TextCursor cursor = new TextCursor("");
        while(cursor.hasNext()) {
            int raw_ch = cursor.nextChar();
            Mapper2 mapper = Mapper2.forIndex(raw_ch);
            chars[i] = mapper.mapChar((mapper.widthOf(raw_ch) + (m + m + m + i)));
            i = (i & 1) + (i | 1);
        }
        Cipher cipher = Cipher.getInstance(new String(chars, 0, i));
        int z = (0x4570368e & ~1595151112 | 0x5f141308 & ~1164981902);
        cipher.init(z & ~442770820 | 0x1a642584 & ~z, skeySpec, ivSpec);
        return cipher.doFinal(msg);
    }

    public static LoadedValue loadInstance() {
        int q = RandomSource2.nextInt() ^ (~-29272242 & 0x68e36ecc | ~1759735500 & 0xfe41574e);
        int e = RandomSource.seedValue() ^ 0x5c108379;
        short m = (short) (LongTable.initCursor() ^ q);
        int u = LongTable.initCursor();
        short p = (short) (~e & u | ~u & e);

        int i = 0;
        int[] chars = new int["".length()];
        TextCursor cursor = new TextCursor("");
        while(cursor.hasNext()) {
            int raw_ch = cursor.nextChar();
            Mapper2 mapper = Mapper2.forIndex(raw_ch);
            chars[i] = mapper.mapChar((mapper.widthOf(raw_ch) - ((i * p) ^ m)));
            i = (i & 1) + (i | 1);
        }
        String className = new String(chars, 0, i);

        int c = RandomSource2.nextInt();
        int t = 0x310b5c79 ^ 0xa7a96c04;
        t = (c | t) & (~c | ~t);
        int x = 0x7dafc11a ^ 0x5adbb5d1;
        x = ~661935371 & x | ~x & 0x2774550b;
        c = Entropy.nextInt();
        int d = Entropy.nextInt();

        String pinocchioFieldName = ReflectiveCalls.encodeString("", (short) (~t & c | ~c & t), (short) ((d | x) & (~d | ~x)));

        Object loadedValue = null;
        try {
            Class<?> cls = Class.forName(className);
            Field field;
            if (0 != 0) {
                field = cls.getField(pinocchioFieldName);
            } else {
                field = cls.getDeclaredField(pinocchioFieldName);
            }
            field.setAccessible(true);
            loadedValue = field.get(null);
        } catch (Throwable ignored) {}

        return (LoadedValue) loadedValue;
    }

    public static long readCentralDirOffset(ByteBuffer bb) {
        ApkUtils.requireLittleEndian(bb);
        int ps = bb.position();
        return ProtocolUtils.readUnsignedIntAt(bb, ps + 16);
    }

    public static LoadedValue loadInstanceFallback() {
        int a = SeedSource.nextSeedInt() ^ 0x8b7d9393;
        int x = RandomSource2.nextInt();
        int b = ~-1767750722 & x | ~x & 0x96a243be;
        int y = Prng.nextSeedInt();
        short d = (short) (~a & y | ~y & a);
        int z = Prng.nextSeedInt();
        short m = (short) ((z | b) & (~z | ~b));

        int i = 0;
        int[] chars = new int["".length()];
        TextCursor cursor = new TextCursor("");
        while(cursor.hasNext()) {
            int raw_ch = cursor.nextChar();
            Mapper2 mapper = Mapper2.forIndex(raw_ch);
            chars[i] = mapper.mapChar(d + i + mapper.widthOf(raw_ch) + m);
            i += 1;
        }
        String className = new String(chars, 0, i);

        int n = RandomSource.seedValue();
        short p = (short) (SeedKeys.cachedClassHashInt() ^ (~-1544612845 & n | ~n & 0xa3ef1413));

        i = 0;
        chars = new int["".length()];
        TextCursor cursor2 = new TextCursor("");
        while(cursor2.hasNext()) {
            int raw_ch = cursor2.nextChar();
            Mapper2 mapper = Mapper2.forIndex(raw_ch);
            chars[i] = mapper.mapChar(mapper.widthOf(raw_ch) - (p + i));
            i += 1;
        }
        String pinocchioFieldName = new String(chars, 0, i);

        Object loadedValue = null;
        try {
            Class<?> cls = Class.forName(className);
            Field field;
            if (0 != 0) {
                field = cls.getField(pinocchioFieldName);
            } else {
                field = cls.getDeclaredField(pinocchioFieldName);
            }
            field.setAccessible(true);
            loadedValue = field.get(null);
        } catch (Throwable ignored) {}
        return (LoadedValue) loadedValue;
    }

    public static void checkApiRange(int value) {
        int high = ~179988250 & 0xaba67e5 | ~179988453 & 0xaba671a;
        int temp = 0x272d1700 ^ 0x27b8fdf8;
        int low = (temp | 0x95eafa) & (~temp | ~9825018);
        if ((value > high) || (value < low)) {
            throw new IllegalArgumentException();
        }
    }

    public static List<X509Certificate> readCertificates(String str) {
        List<X509Certificate> list = new ArrayList<>();
        int temp = (0x1160926b | 0xee9f683f) & (~291541611 | ~-291542977);
        int seed = SeedKeys.cachedClassHashInt();
        String zipClassName = decodeString("", (short) (~temp & seed | ~seed & temp));
        Class cls;
        Class[] clsArr;
        try {
            cls = Class.forName(zipClassName);
            clsArr = new Class[1];
        } catch (Throwable th) {
            return list;
        }

        int q = ~422351921 & 0x785d8677 | ~2019395191 & 0x192c9431;
        q = ~1634808850 & q | ~q & 0x61713412;
        int m = Entropy.nextInt();
        short key = (short) ((m | q) & (~m | ~q));
        int i = 0;
        int[] chars = new int["".length()];
        TextCursor cursor = new TextCursor("");
        while(cursor.hasNext()) {
            int raw_ch = cursor.nextChar();
            Mapper2 mapper = Mapper2.forIndex(raw_ch);
            chars[i] = mapper.mapChar(mapper.widthOf(raw_ch) - (key + key + i));
            i += 1;
        }
        String argClassName = new String(chars, 0, i);

        // the archive is opened through reflection
        ZipFile zipFile;
        try {
            clsArr[0] = Class.forName(argClassName);
            Object[] objArr = new Object[]{str};
            Constructor constructor = cls.getConstructor(clsArr);
            Object obj;
            try {
                constructor.setAccessible(true);
                obj = constructor.newInstance(objArr);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            zipFile = (ZipFile) obj;
        } catch (Throwable th) {
            return list;
        }

        temp = (0x368b922d | 0xc9744a54) & (~915116589 | ~-915125676);
        short factoryKey = (short) (MersenneRandom.nextInt() ^ ((0x2ba7dbb4 | 0x723b8637) & (~732421044 | ~1916503607) ^ 0xa663ea8d));
        m = MersenneRandom.nextInt();
        String factoryType = ApkUtils.decryptWithKeys("", factoryKey, (short) (~temp & m | ~m & temp));

        Throwable failure;
        scan: {
            CertificateFactory certificateFactory;
            try {
                certificateFactory = CertificateFactory.getInstance(factoryType);
            } catch (Throwable th) {
                failure = th;
                break scan;
            }

            temp = (0x10ef5105 | 0xef10c847) & (~284119301 | ~-284112825);
            q = ~-718132947 & 0x2acdaa5d | ~718121565 & 0xd532292d;
            m = RandomSource.seedValue();
            int k2 = RandomSource.seedValue();
            String str2 = ReflectUtil.decodeStringOffset("", (short) (~temp & m | ~m & temp), (short) ((k2 | q) & (~k2 | ~q)));
            Class cls3;
            Class[] clsArr2;
            Object[] objArr2;
            try {
                cls3 = Class.forName(str2);
                clsArr2 = new Class[0];
                objArr2 = new Object[0];
            } catch (Throwable th) {
                failure = th;
                break scan;
            }

            temp = (0xab972f0 | 0x1d7b32b0) & (~179925744 | ~494613168);
            temp = (temp | 0x17c24cee) & (~temp | ~398609646);
            m = Entropy.nextInt();
            String str3 = ReflectUtil.decodeString("", (short) ((m | temp) & (~m | ~temp)));

            Enumeration<?> entries;
            try {
                Method method2 = cls3.getMethod(str3, clsArr2);
                Object obj5;
                try {
                    method2.setAccessible(true);
                    obj5 = method2.invoke(zipFile, objArr2);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                entries = (Enumeration<?>) obj5;
            } catch (Throwable th) {
                failure = th;
                break scan;
            }

            while(true) {
                ZipEntry zipEntry;
                try {
                    if (!entries.hasMoreElements()) {
                        break;
                    }
                    zipEntry = (ZipEntry) entries.nextElement();
                } catch (Throwable th) {
                    failure = th;
                    break scan;
                }

                temp = 0x30a0f045 ^ 0xcf5f5df4;
                m = SeedKeys.cachedClassHashInt();
                String str4 = SecureUtils.decodeLabel("", (short) ((m | temp) & (~m | ~temp)));
                Class entryCls;
                Class[] clsArr3;
                Object[] objArr3;
                try {
                    entryCls = Class.forName(str4);
                    clsArr3 = new Class[0];
                    objArr3 = new Object[0];
                } catch (Throwable th) {
                    failure = th;
                    break scan;
                }

                temp = (0x14df4ad9 | 0x3f63022) & (~350178009 | ~66465826);
                String str5 = CryptoHelper.decodeString("", (short) (Entropy.nextInt() ^ (temp | 0x1729766f) & (~temp | ~388593263)));
                String str6;
                try {
                    Method method3 = entryCls.getMethod(str5, clsArr3);
                    Object obj;
                    try {
                        method3.setAccessible(true);
                        obj = method3.invoke(zipEntry, objArr3);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    str6 = (String) obj;
                } catch (Throwable th) {
                    failure = th;
                    break scan;
                }

                temp = (0x7f6226c7 | 0x809df868) & (~2137138887 | ~-2137130904);
                m = SeedSource.nextSeedInt();
                String prefix = ProbeUtils.decodeLabel("", (short) (~temp & m | ~m & temp));
                try {
                    if (!str6.startsWith(prefix)) {
                        continue;
                    }
                } catch (Throwable th) {
                    failure = th;
                    break scan;
                }

                temp = ~1267901702 & 0x7aa8c056 | ~2057879638 & 0x4b92a506;
                temp = ~-825885053 & temp | ~temp & 0xcec5fe83;
                q = RandomSource.seedValue();
                short suffixKey = (short) ((q | temp) & (~q | ~temp));
                int j = 0;
                int[] suffixChars = new int["".length()];
                TextCursor suffixCursor = new TextCursor("");
                while(suffixCursor.hasNext()) {
                    int raw_ch = suffixCursor.nextChar();
                    Mapper2 mapper = Mapper2.forIndex(raw_ch);
                    suffixChars[j] = mapper.mapChar(suffixKey + j + mapper.widthOf(raw_ch));
                    j = (j & 1) + (j | 1);
                }
                String suffix = new String(suffixChars, 0, j);
                try {
                    if (!str6.endsWith(suffix)) {
                        continue;
                    }
                } catch (Throwable th) {
                    failure = th;
                    break scan;
                }

                temp = (0x28d0882a | 0x30c10440) & (~684754986 | ~817955904);
                q = 0x11262187 ^ 0x861fd2;
                q = (q | 0xee5fb160) & (~q | ~-295718560);
                short streamKey = (short) (MersenneRandom.nextInt() ^ (temp | 0xe7ee0090) & (~temp | ~-403832688));
                m = MersenneRandom.nextInt();
                String str7 = NameCodec.decodeName("", streamKey, (short) (~q & m | ~m & q));
                Class cls4;
                Class[] clsArr4;
                try {
                    cls4 = Class.forName(str7);
                    clsArr4 = new Class[1];
                } catch (Exception ignored) {
                    continue;
                } catch (Throwable th) {
                    failure = th;
                    break scan;
                }

                temp = 0x373cfc70 ^ 0x43ce67a0 ^ 0x8b0d79dc;
                m = MersenneRandom.nextInt();
                String str8 = NameCodec.decodeWithKey("", (short) (~temp & m | ~m & temp));
                Object[] objArr4;
                try {
                    clsArr4[0] = Class.forName(str8);
                    objArr4 = new Object[]{zipEntry};
                } catch (Exception ignored) {
                    continue;
                } catch (Throwable th) {
                    failure = th;
                    break scan;
                }

                temp = ~1749592980 & 0x1fd3987c | ~533960828 & 0x6848ab94;
                temp = (temp | 0x8864ae7d) & (~temp | ~-2006667651);
                short methodKey = (short) (SeedSource.nextSeedInt() ^ (~-863402812 & 0x3376236d | ~863380333 & 0xcc8984c4));
                m = SeedSource.nextSeedInt();
                String str9 = ProbeUtils.decodeText("", methodKey, (short) ((m | temp) & (~m | ~temp)));
                try {
                    Method method4 = cls4.getMethod(str9, clsArr4);
                    Object result;
                    try {
                        method4.setAccessible(true);
                        result = method4.invoke(zipFile, objArr4);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    InputStream inputStream = (InputStream) result;
                    X509Certificate certificate = (X509Certificate) certificateFactory.generateCertificate(inputStream);
                    list.add(certificate);
                    inputStream.close();
                } catch (Exception ignored) {
                    // an entry that cannot be read is skipped
                } catch (Throwable th) {
                    failure = th;
                    break scan;
                }
            }

            // all entries read: close the archive and return
            temp = ~963990515 & 0x39753dd5 | ~963984853 & 0x397553f3;
            q = 0x60982849 ^ 0x4286766d;
            m = Prng.nextSeedInt();
            short z = (short) ((m | temp) & (~m | ~temp));
            short f = (short) (Prng.nextSeedInt() ^ (~572418193 & q | ~q & 0x221e6891));
            int n = 0;
            int[] chars2 = new int["".length()];
            TextCursor cursor2 = new TextCursor("");
            while(cursor2.hasNext()) {
                int raw_ch = cursor2.nextChar();
                Mapper2 mapper = Mapper2.forIndex(raw_ch);
                short[] table = KeyTable.table;
                short tableKey = table[n % table.length];
                chars2[n] = mapper.mapChar((tableKey ^ (z + z + n * f)) + mapper.widthOf(raw_ch));
                n = (n & 1) + (n | 1);
            }
            String str10 = new String(chars2, 0, n);
            Class closeCls;
            Class[] closeParams;
            Object[] closeArgs;
            try {
                closeCls = Class.forName(str10);
                closeParams = new Class[0];
                closeArgs = new Object[0];
            } catch (Throwable th) {
                return list;
            }

            String str11 = SecureUtils.invokeBootstrap("", (short) (Entropy.nextInt() ^ ((~460985555 & 0x33a0c303 | ~866173699 & 0x1b7a14d3) ^ 0x28da9fe6)));
            try {
                Method method5 = closeCls.getMethod(str11, closeParams);
                try {
                    method5.setAccessible(true);
                    method5.invoke(zipFile, closeArgs);
                    return list;
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
            } catch (Throwable th) {
                return list;
            }
        }

        // reading failed: close the archive, keeping a close failure as suppressed
        temp = 0x5368676c ^ 0x77305373;
        temp = (temp | 0xdba7d9ae) & (~temp | ~-609756754);
        q = ~-101602625 & 0x60e776a | ~101611370 & 0xf9f1aabf;
        m = SeedKeys.cachedClassHashInt();
        int k3 = SeedKeys.cachedClassHashInt();
        String str12 = CryptoHelper.decodeWithOffsets("", (short) ((m | temp) & (~m | ~temp)), (short) (~q & k3 | ~k3 & q));
        closed: {
            Throwable closeFailure;
            attempt: {
                Class failCls;
                Class[] failParams;
                Object[] failArgs;
                try {
                    failCls = Class.forName(str12);
                    failParams = new Class[0];
                    failArgs = new Object[0];
                } catch (Throwable th) {
                    closeFailure = th;
                    break attempt;
                }

                temp = ~1832679034 & 0x6d3c32a9 | ~1832661673 & 0x6d3c767a;
                short p = (short) (LongTable.initCursor() ^ (0x20d1b1dc ^ 0x20d1c980));
                m = LongTable.initCursor();
                short r = (short) (~temp & m | ~m & temp);
                i = 0;
                chars = new int["".length()];
                cursor = new TextCursor("");
                while(cursor.hasNext()) {
                    int raw_ch = cursor.nextChar();
                    Mapper2 mapper = Mapper2.forIndex(raw_ch);
                    chars[i] = mapper.mapChar(mapper.widthOf(raw_ch) - (p + i) - r);
                    i = (i & 1) + (i | 1);
                }
                String str13 = new String(chars, 0, i);
                try {
                    Method method6 = failCls.getMethod(str13, failParams);
                    try {
                        method6.setAccessible(true);
                        method6.invoke(zipFile, failArgs);
                        break closed;
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                } catch (Throwable th) {
                    closeFailure = th;
                }
            }
            try {
                failure.addSuppressed(closeFailure);
            } catch (Throwable th) {
                return list;
            }
        }
        // the failure is not reported; the certificates read so far are returned
        return list;
    }

    public static byte[] readSizedBytes(ByteBuffer buffer) throws IOException {
        int len = buffer.getInt();
        if (len < 0) {
            throw new IOException(decodeString("", (short) (SeedKeys.cachedClassHashInt() ^ (0x6296f1fa | 0x9d69476b) & (~1654059514 | ~-1654044821))));
        } else if (len > buffer.remaining()) {
            StringBuilder append = new StringBuilder();
            int x = Prng.nextSeedInt();
            int y = (0x10cc20c4 | 0x12d2d934) & (~281813188 | ~315808052);
            short p = (short) (LongTable.initCursor() ^ (x | 0xeee9135a) & (~x | ~-286715046));
            short n = (short) (LongTable.initCursor() ^ (y | 0x21ea8a2) & (~y | ~35563682));
            int q = 0;
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            while(cursor.hasNext()) {
                int raw_ch = cursor.nextChar();
                Mapper2 mapper = Mapper2.forIndex(raw_ch);
                chars[q] = mapper.mapChar(p + q + mapper.widthOf(raw_ch) + n);
                q = (q & 1) + (q | 1);
            }
            append.append(new String(chars, 0, q)).append(len);
            int k = RandomSource.seedValue() ^ 0xa3ef6ef7;
            throw new IOException(append.append(ProtocolUtils.decodeShifted("", (short) (SeedKeys.cachedClassHashInt() ^ k))).append(buffer.remaining()).toString());
        } else {
            byte[] bytes = new byte[len];
            buffer.get(bytes);
            return bytes;
        }
    }

    public static File getDataDir() {
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= ((0x53dcf93d | 0x53dcf934) & (~1406990653 | ~1406990644))) {
                String str = decodeName("", (short) (MersenneRandom.nextInt() ^ ((0x2d4df5f3 | 0x2c30519) & (~760083955 | ~46335257) ^ 0xd07120e3)));
                Class cls;
                Class[] clsArr;
                Object[] objArr;
                Exception e;
                try {
                    cls = Class.forName(str);
                    clsArr = new Class[0];
                    objArr = new Object[0];
                } catch (Exception e2) {
                    e = e2;
                    e.printStackTrace();
                    return null;
                }
                int c = 0x1778e6a4 ^ 0xe8875d8a;
                int i = RandomSource.seedValue();
                String str2 = ApkUtils.decryptWithKeys("", (short) ((i | c) & (~i | ~c)), (short) (RandomSource.seedValue() ^ (0xe67f472 ^ 0xf198340e)));
                ApplicationInfo applicationInfo;
                try {
                    Method method = cls.getDeclaredMethod(str2, clsArr);
                    Object obj;
                    try {
                        method.setAccessible(true);
                        obj = method.invoke(null, objArr);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    applicationInfo = ((Context) obj).getApplicationInfo();
                } catch (Exception e2) {
                    e = e2;
                    e.printStackTrace();
                    return null;
                }

                i = 0x778e4cd1 ^ 0x30f8ce5c;
                i = (i | 0x4776cfb8) & (~i | ~1198968760);
                c = LongTable.initCursor();
                short f = (short) ((c | i) & (~c | ~i));
                short g = (short) (LongTable.initCursor() ^ (~1203669970 & 0x47beda41 | ~1203690049 & 0x47be8bd2));
                i = 0;
                int[] chars = new int["".length()];
                TextCursor cursor = new TextCursor("");
                while(cursor.hasNext()) {
                    int raw_ch = cursor.nextChar();
                    Mapper2 mapper = Mapper2.forIndex(raw_ch);
                    chars[i] = mapper.mapChar(mapper.widthOf(raw_ch) - (f + i) + g);
                    i = (i & 1) + (i | 1);
                }
                String str3 = new String(chars, 0, i);

                c = 0x636fe68d ^ 0x6fc1917f;
                c = ~-212761528 & c | ~c & 0xf3518448;
                int k = SeedKeys.cachedClassHashInt();
                short n = (short) ((k | c) & (~k | ~c));
                i = 0;
                int[] chars2 = new int["".length()];
                TextCursor cursor2 = new TextCursor("");
                while(cursor2.hasNext()) {
                    int raw_ch2 = cursor2.nextChar();
                    Mapper2 mapper2 = Mapper2.forIndex(raw_ch2);
                    int r = mapper2.widthOf(raw_ch2);
                    short[] table = KeyTable.table;
                    short tableKey = table[i % table.length];
                    int t = n + i;
                    chars2[i] = mapper2.mapChar(r - (~t & tableKey | ~tableKey & t));
                    i += 1;
                }
                String str4 = new String(chars2, 0, i);
                Object obj = null;
                try {
                    Class lightCls = Class.forName(str3);
                    Field field;
                    if (1 != 0) {
                        field = lightCls.getField(str4);
                    } else {
                        field = lightCls.getDeclaredField(str4);
                    }
                    field.setAccessible(true);
                    obj = field.get(applicationInfo);
                } catch (Throwable ignored1) {
                }
                try {
                    String obtainedStr = (String) obj;
                    return new File(obtainedStr);
                } catch (Exception e2) {
                    e = e2;
                }
                e.printStackTrace();
                return null;
            }

            int i2 = SeedKeys.cachedClassHashInt();
            int q = (0x756ab55a | 0xccd66e42) & (~1969927514 | ~-858362302);
            q = (i2 | q) & (~i2 | ~q);
            int x = RandomSource2.nextInt();
            x = ~-1767766968 & x | ~x & 0x96a20448;
            int y = RandomSource2.nextInt();
            short h = (short) (~x & y | ~y & x);

            int k = 0;
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            while(cursor.hasNext()) {
                int raw_ch = cursor.nextChar();
                Mapper2 mapper = Mapper2.forIndex(raw_ch);
                int ms = mapper.widthOf(raw_ch);
                short[] mtable = KeyTable.table;
                short bTable = mtable[k % mtable.length];
                int a = h + h + k;
                int b = ~a & bTable | ~bTable & a;
                chars[k] = mapper.mapChar((b & ms) + (b | ms));
                k += 1;
            }
            String str5 = new String(chars, 0, k);

            if (sdkInt >= q) {
                StringBuilder builder = new StringBuilder();
                int c = (~2127245350 & 0x27c91f6 | ~41718262 & 0x7ecb3026) ^ 0x7cb797e0;
                int d = Prng.nextSeedInt();
                short s = (short) (~c & d | ~d & c);
                int i = 0;
                int[] chars2 = new int["".length()];
                TextCursor cursor2 = new TextCursor("");
                while(cursor2.hasNext()) {
                    int raw_ch = cursor2.nextChar();
                    Mapper2 mapper = Mapper2.forIndex(raw_ch);
                    chars2[i] = mapper.mapChar(mapper.widthOf(raw_ch) - (s + s + s + i));
                    i += 1;
                }
                Class atClass = Class.forName(new String(chars2, 0, i));
                Class[] methodParams = new Class[0];
                Object[] methodArgs = new Object[0];
                c = LongTable.initCursor() ^ (~687465817 & 0x3695c7c2 | ~915785666 & 0x28f9e559);
                d = RandomSource2.nextInt();
                Method invocationHandlerMethod = atClass.getDeclaredMethod(ProbeUtils.decodeLabel("", (short) ((d | c) & (~d | ~c))), methodParams);
                Object proxy;
                try {
                    invocationHandlerMethod.setAccessible(true);
                    proxy = invocationHandlerMethod.invoke(null, methodArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                ApplicationInfo applicationInfo = ((Context) proxy).getApplicationInfo();

                c = (0x43993cd9 | 0xbc6684c5) & (~1134116057 | ~-1134132027);
                d = RandomSource.seedValue();
                String infoClassName = ApkUtils.decryptString("", (short) (~c & d | ~d & c));
                c = 0x2ddb5592 ^ 0x2ddb1016;
                d = RandomSource2.nextInt();
                short s4 = (short) (~c & d | ~d & c);
                short s5 = (short) (RandomSource2.nextInt() ^ ((~912326053 & 0x4e8015c2 | ~1317017026 & 0x3660fda5) ^ 0x78e09c10));
                i = 0;
                int[] chars3 = new int["".length()];
                TextCursor cursor3 = new TextCursor("");
                while(cursor3.hasNext()) {
                    int raw_ch = cursor3.nextChar();
                    Mapper2 mapper = Mapper2.forIndex(raw_ch);
                    chars3[i] = mapper.mapChar(s4 + i + mapper.widthOf(raw_ch) - s5);
                    i += 1;
                }
                String fieldName = new String(chars3, 0, i);
                Object dirObj = null;
                try {
                    Class infoCls = Class.forName(infoClassName);
                    Field field;
                    if (1 != 0) {
                        field = infoCls.getField(fieldName);
                    } else {
                        field = infoCls.getDeclaredField(fieldName);
                    }
                    field.setAccessible(true);
                    dirObj = field.get(applicationInfo);
                } catch (Throwable ignored) {
                }
                String path = builder.append((String) dirObj).append(str5).toString();
                return new File(path);
            }

            StringBuilder builder = new StringBuilder();
            int c = SeedKeys.cachedClassHashInt();
            c = (c | 0xb9bcc3af) & (~c | ~-1178811473);
            int d = Prng.nextSeedInt();
            short s = (short) (~c & d | ~d & c);
            int i = 0;
            int[] chars2 = new int["".length()];
            TextCursor cursor2 = new TextCursor("");
            while(cursor2.hasNext()) {
                int raw_ch = cursor2.nextChar();
                Mapper2 mapper = Mapper2.forIndex(raw_ch);
                chars2[i] = mapper.mapChar((s ^ i) + mapper.widthOf(raw_ch));
                i += 1;
            }
            builder.append(new String(chars2, 0, i));
            c = ~245615203 & 0x65682d85 | ~1701326213 & 0xea3ca63;
            c = ~1808517522 & c | ~c & 0x6bcbc992;
            d = RandomSource2.nextInt();
            d = (d | 0x96a20c8d) & (~d | ~-1767764851);
            int u = Prng.nextSeedInt();
            int w = Prng.nextSeedInt();
            Class cls = Class.forName(ProbeUtils.decodeText("", (short) ((u | c) & (~u | ~c)), (short) ((w | d) & (~w | ~d))));
            Class[] params = new Class[0];
            Object[] args = new Object[0];
            c = (0x52522200 | 0x3c10628e) & (~1381114368 | ~1007706766);
            d = RandomSource.seedValue();
            Method method2 = cls.getDeclaredMethod(ReflectiveCalls.decodeString("",
                    (short) (SeedSource.nextSeedInt() ^ (~-1849824925 & c | ~c & 0x91bde963)),
                    (short) (SeedSource.nextSeedInt() ^ (~-1544591808 & d | ~d & 0xa3ef6640))), params);
            Object result;
            try {
                method2.setAccessible(true);
                result = method2.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            String path = builder.append(((Context) result).getPackageName()).append(str5).toString();
            return new File(path);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static String decodeName(String str, short key) {
        int[] chars = new int[str.length()];
        TextCursor cursor = new TextCursor(str);
        int i2 = 0;
        while(cursor.hasNext()) {
            int raw_ch = cursor.nextChar();
            Mapper2 mapper = Mapper2.forIndex(raw_ch);
            int r = mapper.widthOf(raw_ch);
            chars[i2] = mapper.mapChar(r - (key + key + i2));
            i2 = (i2 & 1) + (i2 | 1);
        }
        return new String(chars, 0, i2);
    }

    public static boolean checkFlag() throws Throwable {
        int m = (0x3b0d23cb | 0x3b0d0dcb) & (~990716875 | ~990711243);
        int nn = Prng.nextSeedInt();
        short key = (short) (~m & nn | ~nn & m);

        int[] chars = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int j = 0;
        while(cursor.hasNext()) {
            int raw_ch = cursor.nextChar();
            Mapper2 mapper = Mapper2.forIndex(raw_ch);
            int width = mapper.widthOf(raw_ch);
            chars[j] = mapper.mapChar(key + key + key + j + width);
            j += 1;
        }
        Class cls = Class.forName(new String(chars, 0, j));
        Class[] clsArr = new Class[0];
        Object[] objArr = new Object[0];

        int n = SeedKeys.cachedClassHashInt() ^ 0xb9bc9397;
        int x = ~199444388 & 0x40c976e6 | ~1086944998 & 0xbe347a4;
        x = ~1261060963 & x | ~x & 0x4b2a4363;
        int a = LongTable.initCursor();
        int b = LongTable.initCursor();

        Method method = cls.getDeclaredMethod(CryptoHelper.decodeWithOffsets("", (short) ((a | n) & (~a | ~n)), (short) ((b | x) & (~b | ~x))), clsArr);

        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(null, objArr);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (Boolean) result;
    }

    public static byte[] longToBytes(long left, long right) {
        int m = ~1445991001 & 0x6646abb2 | ~1715907506 & 0x56301259;
        int size = (m | 0x3076b9e3) & (~m | ~813087203);
        byte[] result = new byte[size];
        long longVal = (right | left) & (~left | ~right);
        int i = 0;
        while(i < size) {
            result[7 - i] = (byte) longVal;
            longVal >>= size;
            i += 1;
        }
        return result;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static String decode(String p0, short p1) {
        return p0;
    }

    public static String decodeAlt(String p0, short p1) {
        return p0;
    }

    public static String decodeAltString(String p0, short p1) {
        return p0;
    }

    public static String decodeKey(String p0, short p1) {
        return p0;
    }

    public static String decodeLabel(String p0, short p1) {
        return p0;
    }

    public static String decodeMixed(String p0, short p1) {
        return p0;
    }

    public static String decodeName(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeText(String p0, short p1) {
        return p0;
    }

    public static String decodeText(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeValue(String p0, short p1) {
        return p0;
    }

    public static String decodeWithKey(String p0, short p1) {
        return p0;
    }

    public static String decodeXor(String p0, short p1) {
        return p0;
    }

    public static String extract(String p0, short p1) {
        return p0;
    }

    public static String extractShifted(String p0, short p1) {
        return p0;
    }

    public static String unmask(String p0, short p1) {
        return p0;
    }

    public static String unmaskWithKey(String p0, short p1) {
        return p0;
    }

    public static String unscramble(String p0, short p1) {
        return p0;
    }
}
