package sdk.pendo.io.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.Writer;
import java.nio.charset.Charset;

import sdk.pendo.io.crash.IoFailureException;
import sdk.pendo.io.crash.NullValueException;
import sdk.pendo.io.logging.PendoLogger;

import decoder.KeyTable;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.ProtocolUtils;
import decoder.RandomSource;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.LongTable;
import app.reflect.ReflectiveCalls;
import app.reflect.RandomSource2;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.SecureUtils;
import app.reflect.ApkUtils;
import app.reflect.ProbeUtils;
import app.reflect.Entropy;
import app.reflect.Prng;
import app.reflect.ApkUtil;
import app.reflect.SeedKeys;
import app.reflect.ReflectUtil;

public class FileUtils2 {

    public static String readCacheFile(Context context, String name) {
        short key = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffaec5);
        short step = (short) (SeedKeys.cachedClassHashInt() ^ 0xffff8264);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            int value = mapper.toValue(ch);
            short[] keys = KeyTable.KEYS;
            codes[index] = mapper.toChar((keys[index % keys.length] ^ key + key + index * step) + value);
            index++;
        }
        String closeError = new String(codes, 0, index);
        if (context == null || TextUtils.isEmpty(name)) {
            return null;
        }
        File file = new File(context.getCacheDir(), name);
        BufferedReader bufferedReader = null;
        try {
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), Charset.defaultCharset()));
                StringBuilder sb = new StringBuilder();
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    sb.append(readLine);
                }
                return sb.toString();
            } catch (FileNotFoundException e) {
                // The cache file does not exist yet, so create it empty
                try {
                    if (file.createNewFile()) {
                        short createdKey = (short) (RandomSource.seedValue() ^ 0xffffe1fa);
                        short createdStep = (short) (RandomSource.seedValue() ^ 0xffffe2ef);
                        int[] createdCodes = new int["".length()];
                        TextCursor createdCursor = new TextCursor("");
                        int createdIndex = 0;
                        while (createdCursor.hasNext()) {
                            int ch = createdCursor.next();
                            Mapper2 mapper = Mapper2.forChar(ch);
                            createdCodes[createdIndex] = mapper.toChar(mapper.toValue(ch) - (createdIndex * createdStep ^ createdKey));
                            createdIndex++;
                        }
                        PendoLogger.i(new String(createdCodes, 0, createdIndex));
                    }
                } catch (IOException e2) {
                    PendoLogger.e(ReflectiveCalls.decodeStringWithKeys("",
                            (short) (Entropy.nextInt() ^ 0x1d23), (short) (Entropy.nextInt() ^ 0x109e)));
                }
                return null;
            } catch (Exception e) {
                PendoLogger.e(SecureUtils.decodeText("", (short) (Prng.nextSeedInt() ^ 0xab3)));
                return null;
            }
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    PendoLogger.e(closeError);
                }
            }
        }
    }

    public static boolean writeCacheText(@NonNull Context context, @NonNull String content, @NonNull String fileName) {
        return writeText(context, content, fileName, context.getCacheDir());
    }

    @Nullable
    public static String readFile(Context context, String fileName) {
        InputStreamReader inputStream = null;
        if (context == null || TextUtils.isEmpty(fileName) || !new File(context.getFilesDir(), fileName).exists()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        FileInputStream openFileInput;
        try {
            openFileInput = context.openFileInput(fileName);
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            StringBuilder builder = new StringBuilder()
                    .append(CodeUtils.decodeWithKey("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffeff9)))
                    .append(fileName);
            short key = (short) (MersenneRandom.nextInt() ^ 0xffffc246);
            short step = (short) (MersenneRandom.nextInt() ^ 0xffffb825);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                codes[index] = mapper.toChar((index * step ^ key) + mapper.toValue(ch));
                index++;
            }
            PendoLogger.e(e, message, builder.append(new String(codes, 0, index)).toString());
            return null;
        }
        String charsetName = ProbeUtils.decodeLabel("", (short) (LongTable.initCursor() ^ 0x6368));
        try {
            inputStream = new InputStreamReader(openFileInput, Charset.forName(charsetName));
            BufferedReader bufferedReader = new BufferedReader(inputStream);
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line);
            }
            bufferedReader.close();
        } catch (IOException e) {
            String message = e.getMessage();
            Object[] args = new Object[1];
            StringBuilder builder = new StringBuilder();
            String prefix = ApkUtils.decryptWithKey("", (short) (LongTable.initCursor() ^ 0x7fea));
            args[0] = builder.append(prefix).append(fileName).toString();
            PendoLogger.e(e, message, args);
        } finally {
            try {
                openFileInput.close();
            } catch (Exception e) {
                PendoLogger.w(e, e.getMessage());
            }
            try {
                inputStream.close();
            } catch (IOException e) {
                PendoLogger.w(e, e.getMessage());
            }
        }
        if (TextUtils.isEmpty(sb.toString())) {
            PendoLogger.i(CodeUtils.decodeWithKeyAndLength("",
                    (short) (MersenneRandom.nextInt() ^ 0xffff8cbf), (short) (MersenneRandom.nextInt() ^ 0xffffa9ae)), new Object[0]);
            return null;
        }
        return sb.toString();
    }

    public static boolean deleteCacheFile(Context context, String string) {
        if (context == null || TextUtils.isEmpty(string)) {
            return false;
        }
        File file = new File(context.getCacheDir(), string);
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    public static synchronized boolean deleteFile(Context context, String fileName) {
        try {
            if (context == null || TextUtils.isEmpty(fileName)) {
                short key = (short) (LongTable.initCursor() ^ 0x595b);
                short offsetKey = (short) (LongTable.initCursor() ^ 0x1542);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Mapper2 mapper = Mapper2.forChar(ch);
                    codes[index] = mapper.toChar(mapper.toValue(ch) - (key + index) + offsetKey);
                    index++;
                }
                String message = new String(codes, 0, index);
                throw new NullValueException(message);
            }
            boolean deleted = getOrCreateFile(context, fileName).delete();
            if (deleted) {
                short key = (short) (RandomSource2.nextInt() ^ 0x3af7);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Mapper2 mapper = Mapper2.forChar(ch);
                    codes[index] = mapper.toChar(mapper.toValue(ch) - (key + key + index));
                    index++;
                }
                PendoLogger.i(new String(codes, 0, index));
            } else {
                PendoLogger.w(ApkUtils.decryptWithKeys("", (short) (SeedKeys.cachedClassHashInt() ^ 0xfffff559),
                        (short) (SeedKeys.cachedClassHashInt() ^ 0xffffedbd)));
            }
            return deleted;
        } catch (IOException e) {
            Object[] args = {SecureUtils.decodeLabel("", (short) (LongTable.initCursor() ^ 0x7044)) + fileName};
            PendoLogger.e(e,
                    CryptoHelper.decodeString("", (short) (LongTable.initCursor() ^ 0x22e3)),
                    args);
            return false;
        } catch (Exception e) {
            String message = e.getMessage();
            Object[] args = new Object[1];
            StringBuilder builder = new StringBuilder();
            short key = (short) (MersenneRandom.nextInt() ^ 0xfffff0fd);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                int value = mapper.toValue(ch);
                short[] keys = KeyTable.KEYS;
                codes[index] = mapper.toChar(value - (keys[index % keys.length] ^ key + index));
                index++;
            }
            args[0] = builder.append(new String(codes, 0, index)).append(fileName).toString();
            PendoLogger.e(e, message, args);
            return false;
        }
    }

    public static boolean appendBytes(File file, byte[] bytes) {
        FileOutputStream fileOutputStream = null;
        if (file == null) {
            PendoLogger.d(ProtocolUtils.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffeaf7)));
            return false;
        }
        try {
            fileOutputStream = new FileOutputStream(file.getPath(), true);
            fileOutputStream.write(bytes);
            return true;
        } catch (Exception e) {
            String message = e.getMessage();
            Object[] args = new Object[1];
            StringBuilder builder = new StringBuilder();
            String prefix = ApkUtil.decode("", (short) (RandomSource.seedValue() ^ 0xffffac04));
            args[0] = builder.append(prefix).append(file.getAbsolutePath()).toString();
            PendoLogger.e(e, message, args);
            return false;
        } finally {
            closeQuietly(fileOutputStream);
        }
    }

    public static boolean writeText(Context context, String name, String fileName, File file) {
        if (context == null || TextUtils.isEmpty(name) || TextUtils.isEmpty(fileName)) {
            return false;
        }
        File file2 = new File(file, fileName);
        boolean exists = file2.exists();
        short tagKey = (short) (RandomSource2.nextInt() ^ 0x6e7b);
        int[] tagCodes = new int["".length()];
        TextCursor tagCursor = new TextCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            tagCodes[tagIndex] = mapper.toChar(tagKey + tagKey + tagKey + tagIndex + mapper.toValue(ch));
            tagIndex++;
        }
        String tag = new String(tagCodes, 0, tagIndex);
        if (exists && file2.delete()) {
            short key = (short) (MersenneRandom.nextInt() ^ 0xffff897b);
            short step = (short) (MersenneRandom.nextInt() ^ 0xffffa6c8);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                codes[index] = mapper.toChar(mapper.toValue(ch) - (index * step ^ key));
                index++;
            }
            PendoLogger.i(tag, new String(codes, 0, index));
        }
        try {
            file2 = new File(file, fileName);
            if (!file2.createNewFile()) {
                return true;
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            short key = (short) (MersenneRandom.nextInt() ^ 0xffff8cfd);
            short offsetKey = (short) (MersenneRandom.nextInt() ^ 0xffffb49c);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                codes[index] = mapper.toChar(mapper.toValue(ch) - (key + index) - offsetKey);
                index++;
            }
            String charsetName = new String(codes, 0, index);
            Writer writer = new OutputStreamWriter(fileOutputStream, Charset.forName(charsetName));
            writer.write(name);
            writer.flush();
            writer.close();
            return true;
        } catch (IOException e) {
            short key = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffd1f3);
            short offsetKey = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffd73a);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                codes[index] = mapper.toChar(key + index + mapper.toValue(ch) + offsetKey);
                index++;
            }
            PendoLogger.e(tag, new String(codes, 0, index));
            return true;
        }
    }

    public static File getOrCreateFile(Context context, String fileName) throws IOException {
        if (context == null || TextUtils.isEmpty(fileName)) {
            throw new NullValueException(SecureUtils.decodeLabel("", (short) (Prng.nextSeedInt() ^ 0x2845)));
        }
        File file = new File(context.getFilesDir(), fileName);
        if (!file.exists() && !file.createNewFile()) {
            throw new IoFailureException(ReflectUtil.decodeString("", (short) (Prng.nextSeedInt() ^ 0x2903)));
        }
        return file;
    }

    public static RandomAccessFile openRandomAccess(File file, String str) throws FileNotFoundException {
        if (file == null) {
            return null;
        }
        return new RandomAccessFile(file.getPath(), str);
    }

    public static String readFromOffset(File file, long offset, FileUtils2.OffsetCallback offsetCallback) {
        String result = "";
        RandomAccessFile randomAccessFile = null;
        String mode = CryptoHelper.decodeString("", (short) (SeedSource.nextSeed() ^ 0xffffb390));
        try {
            randomAccessFile = openRandomAccess(file, mode);
            if (randomAccessFile != null && offset >= 0L) {
                byte[] bytes = new byte[(int) (randomAccessFile.length() - offset)];
                randomAccessFile.seek(offset);
                randomAccessFile.readFully(bytes);
                result = Base64Utils.encode(bytes);
                if (offset == 0L && offsetCallback != null) {
                    offsetCallback.onOffset(randomAccessFile.getFilePointer());
                }
            } else {
                short key = (short) (RandomSource2.nextInt() ^ 0xf50);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Mapper2 mapper = Mapper2.forChar(ch);
                    codes[index] = mapper.toChar(key + key + index + mapper.toValue(ch));
                    index++;
                }
                PendoLogger.d(new String(codes, 0, index));
            }
        } catch (Exception e) {
            PendoLogger.e(e, e.getMessage());
        } finally {
            closeQuietly(randomAccessFile);
        }
        return result;
    }

    public static void truncateFile(File file) {
        RandomAccessFile randomAccessFile = null;
        short key = (short) (LongTable.initCursor() ^ 0x9a8);
        short step = (short) (LongTable.initCursor() ^ 0x3df);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            codes[index] = mapper.toChar((index * step ^ key) + mapper.toValue(ch));
            index++;
        }
        String mode = new String(codes, 0, index);
        try {
            randomAccessFile = openRandomAccess(file, mode);
            if (randomAccessFile != null) {
                randomAccessFile.setLength(0L);
            } else {
                PendoLogger.d(ReflectiveCalls.decodeString("",
                        (short) (RandomSource.seedValue() ^ 0xffffe13b), (short) (RandomSource.seedValue() ^ 0xffff8168)));
            }
        } catch (Exception e2) {
            PendoLogger.e(e2, e2.getMessage());
        } finally {
            closeQuietly(randomAccessFile);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e2) {
                StringBuilder builder = new StringBuilder();
                short key = (short) (Entropy.nextInt() ^ 0x6984);
                short offsetKey = (short) (Entropy.nextInt() ^ 0x1a55);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Mapper2 mapper = Mapper2.forChar(ch);
                    codes[index] = mapper.toChar(key + index + mapper.toValue(ch) - offsetKey);
                    index++;
                }
                Object[] args = {builder.append(new String(codes, 0, index)).append(e2.getMessage()).toString()};
                PendoLogger.w(CodeUtils.decodeWithKey("", (short) (LongTable.initCursor() ^ 0x23d8)), args);
            }
        }
    }

    public static void writeBytes(Context context, byte[] bytes, String str) {
        FileOutputStream fileOutputStream = null;
        try {
            getOrCreateFile(context, str);
            fileOutputStream = context.openFileOutput(str, 0);
            fileOutputStream.write(bytes);
            fileOutputStream.flush();
        } catch (Exception e) {
            String message = e.getMessage();
            Object[] args = new Object[1];
            StringBuilder builder = new StringBuilder();
            short key = (short) (RandomSource2.nextInt() ^ 0x5d38);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                codes[index] = mapper.toChar(key + index + mapper.toValue(ch));
                index++;
            }
            String prefix = new String(codes, 0, index);
            args[0] = builder.append(prefix).append(str).toString();
            PendoLogger.e(e, message, args);
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e2) {
                    PendoLogger.e(e2, e2.getMessage());
                }
            }
        }
    }

    public interface OffsetCallback {
        void onOffset(long offset);
    }

}
