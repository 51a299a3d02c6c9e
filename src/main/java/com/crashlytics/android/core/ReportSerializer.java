package com.crashlytics.android.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.reflect.ApkUtil;
import app.reflect.ApkUtils;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.Entropy;
import app.reflect.LongTable;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import app.reflect.ProbeUtils;
import app.reflect.Prng;
import app.reflect.ProtocolUtils;
import reflect.RandomSource;
import app.reflect.RandomSource2;
import app.reflect.ReflectUtil;
import app.reflect.ReflectiveCalls;
import app.reflect.SecureUtils;
import app.reflect.SeedKeys;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

public class ReportSerializer {
    public final Context context;
    public final FileContentReader fileReader;

    public interface FileContentReader {
        String readFile(File file) throws FileNotFoundException;
    }

    public ReportSerializer(Context context, FileContentReader fileContentReader) {
        this.context = context;
        this.fileReader = fileContentReader;
    }

    private JSONObject loadReport(String mapping) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        String logTag = ReflectUtil.decodeString("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffffab));
        MapEntry parseMapEntry = MapEntryParser.parseMapEntry(mapping);
        if (parseMapEntry != null && isValidInfo(parseMapEntry)) {
            File openFile = openFile(parseMapEntry.path);
            String readFile;
            try {
                readFile = this.fileReader.readFile(openFile);
            } catch (IOException ioException) {
                Fabric.getLogger().d(logTag, CryptoHelper.decodeString("", (short) (RandomSource2.nextInt() ^ 0x1ef0)) + parseMapEntry.path, ioException);
                return null;
            }
            try {
                return buildJson(readFile, parseMapEntry);
            } catch (JSONException jsonException) {
                Fabric.getLogger().d(logTag, SecureUtils.decodeLabel("", (short) (MersenneRandom.nextInt() ^ 0xffffba50)), jsonException);
                return null;
            }
        }
        return null;
    }

    private JSONArray readReportsFromJson(String json) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        JSONArray jsonArray = new JSONArray();
        try {
            JSONObject jSONObject = new JSONObject(json);
            String key = ProbeUtils.decodeLabel("", (short) (MersenneRandom.nextInt() ^ 0xffff9b9c));
            String joined = joinStrings(jSONObject.getJSONArray(key));
            for (String str2 : joined.split(ApkUtils.decryptString("", (short) (Entropy.nextInt() ^ 0x5575)))) {
                JSONObject loadReport = loadReport(str2);
                if (loadReport != null) {
                    jsonArray.put(loadReport);
                }
            }
            return jsonArray;
        } catch (JSONException jsonException) {
            Logger logger = Fabric.getLogger();
            short firstKey = (short) (LongTable.initCursor() ^ 0x5f18);
            short secondKey = (short) (LongTable.initCursor() ^ 0x7913);
            int[] codePoints = new int["".length()];
            TextCursor textCursor = new TextCursor("");
            int i = 0;
            while (textCursor.hasNext()) {
                int ch = textCursor.nextChar();
                Mapper2 mapper = Mapper2.forIndex(ch);
                codePoints[i] = mapper.mapChar(firstKey + i + mapper.widthOf(ch) - secondKey);
                i++;
            }
            logger.w(new String(codePoints, 0, i), CodeUtils.decodeWithKey("", (short) (RandomSource2.nextInt() ^ 0x50fb)), jsonException);
            return jsonArray;
        }
    }

    private File openFile(String str) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        File file = new File(str);
        if (!file.exists()) {
            file = resolveFile(file);
        }
        return file;
    }

    private File resolveFile(File file) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            if (file.getAbsolutePath().startsWith(ProbeUtils.decodeLabel("", (short) (MersenneRandom.nextInt() ^ 0xffffa6a3)))) {
                try {
                    PackageManager packageManager = this.context.getPackageManager();
                    String packageName = this.context.getPackageName();

                    // The application info is looked up reflectively; one of its fields gives the parent directory.
                    short classKey = (short) (Entropy.nextInt() ^ 0x47e);
                    int[] classChars = new int["".length()];
                    TextCursor classCursor = new TextCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int ch = classCursor.nextChar();
                        Mapper2 mapper = Mapper2.forIndex(ch);
                        classChars[classLength] = mapper.mapChar(classKey + classLength + mapper.widthOf(ch));
                        classLength++;
                    }
                    Class<?> managerClass = Class.forName(new String(classChars, 0, classLength));
                    String parameterClassName = CodeUtils.decodeName("", (short) (MersenneRandom.nextInt() ^ 0xfffff81d), (short) (MersenneRandom.nextInt() ^ 0xfffffea5));
                    Class<?>[] parameterTypes = new Class<?>[]{Class.forName(parameterClassName), int.class};
                    Object[] arguments = new Object[]{packageName, 0};

                    short methodKey = (short) (Prng.nextSeedInt() ^ 0x2ec7);
                    int[] methodChars = new int["".length()];
                    TextCursor methodCursor = new TextCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int ch = methodCursor.nextChar();
                        Mapper2 mapper = Mapper2.forIndex(ch);
                        methodChars[methodLength] = mapper.mapChar((methodKey ^ methodLength) + mapper.widthOf(ch));
                        methodLength++;
                    }
                    Method method = managerClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                    ApplicationInfo applicationInfo;
                    try {
                        method.setAccessible(true);
                        applicationInfo = (ApplicationInfo) method.invoke(packageManager, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    String ownerClassName = ProbeUtils.decodeText("", (short) (RandomSource2.nextInt() ^ 0x5995), (short) (RandomSource2.nextInt() ^ 0xc22));
                    String fieldName = ReflectiveCalls.decodeString("", (short) (RandomSource.seedValue() ^ 0xffffedf0), (short) (RandomSource.seedValue() ^ 0xffffacf9));
                    Object parent = null;
                    try {
                        Class<?> ownerClass = Class.forName(ownerClassName);
                        Field field;
                        if (1 != 0) {
                            field = ownerClass.getField(fieldName);
                        } else {
                            field = ownerClass.getDeclaredField(fieldName);
                        }
                        field.setAccessible(true);
                        parent = field.get(applicationInfo);
                    } catch (Throwable ignored) {
                        // the parent stays null when the field cannot be read
                    }
                    return new File((String) parent, file.getName());
                } catch (PackageManager.NameNotFoundException e) {
                    Logger logger = Fabric.getLogger();
                    short tagKey = (short) (Entropy.nextInt() ^ 0x3cea);
                    int[] tagChars = new int["".length()];
                    TextCursor tagCursor = new TextCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.nextChar();
                        Mapper2 mapper = Mapper2.forIndex(ch);
                        tagChars[tagLength] = mapper.mapChar(tagKey + tagKey + tagKey + tagLength + mapper.widthOf(ch));
                        tagLength++;
                    }
                    logger.e(new String(tagChars, 0, tagLength), CryptoHelper.decodeKeyed("", (short) (Entropy.nextInt() ^ 0xece), (short) (Entropy.nextInt() ^ 0x598e)), e);
                }
            }
            return file;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private JSONArray readAllReports(BufferedReader bufferedReader) throws IOException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        JSONArray jSONArray = new JSONArray();
        while (true) {
            String readLine = bufferedReader.readLine();
            if (readLine == null) {
                return jSONArray;
            }
            JSONObject loadReport = loadReport(readLine);
            if (loadReport != null) {
                jSONArray.put(loadReport);
            }
        }
    }

    public static byte[] jsonToBytes(JSONArray jsonArray) {
        JSONObject jSONObject = new JSONObject();
        String name = ApkUtil.decodeName("", (short) (SeedSource.nextSeedInt() ^ 0xffff8bd9));
        try {
            jSONObject.put(name, jsonArray);
        } catch (JSONException e) {
            Logger logger = Fabric.getLogger();
            String decryptWithKeys = ApkUtils.decryptWithKeys("", (short) (MersenneRandom.nextInt() ^ 0xffffc051), (short) (MersenneRandom.nextInt() ^ 0xffff943f));
            short firstKey = (short) (SeedKeys.cachedClassHashInt() ^ 0xfffff18b);
            short secondKey = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffb74b);
            int[] iArr = new int["".length()];
            TextCursor textCursor = new TextCursor("");
            int i = 0;
            while (textCursor.hasNext()) {
                int nextChar = textCursor.nextChar();
                Mapper2 forIndex = Mapper2.forIndex(nextChar);
                iArr[i] = forIndex.mapChar(forIndex.widthOf(nextChar) - (firstKey + i) + secondKey);
                i++;
            }
            logger.w(decryptWithKeys, new String(iArr, 0, i), e);
            return new byte[0];
        }
        return jSONObject.toString().getBytes();
    }

    public byte[] readBytes(BufferedReader bufferedReader) throws IOException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return jsonToBytes(readAllReports(bufferedReader));
    }

    public byte[] readBytesFromJson(String jsonArray) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return jsonToBytes(readReportsFromJson(jsonArray));
    }

    public static boolean isValidInfo(MapEntry parseMapEntry) {
        return parseMapEntry.permissions.indexOf(120) != -1 && parseMapEntry.path.indexOf(47) != -1;
    }

    public static JSONObject buildJson(String jsonString, MapEntry mapEntry) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        long address = mapEntry.address;
        jsonObject.put(ReflectiveCalls.encodeString("", (short) (LongTable.initCursor() ^ 0x78ae), (short) (LongTable.initCursor() ^ 0x1a7)), address);
        short firstKey = (short) (Entropy.nextInt() ^ 0x116e);
        short secondKey = (short) (Entropy.nextInt() ^ 0x53e6);
        int[] codePoints = new int["".length()];
        TextCursor textCursor = new TextCursor("");
        int i = 0;
        while (textCursor.hasNext()) {
            int ch = textCursor.nextChar();
            Mapper2 mapper = Mapper2.forIndex(ch);
            codePoints[i] = mapper.mapChar(firstKey + i + mapper.widthOf(ch) + secondKey);
            i++;
        }
        jsonObject.put(new String(codePoints, 0, i), mapEntry.size);
        jsonObject.put(ProtocolUtils.decodeShifted("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffff93dd)), mapEntry.path);
        jsonObject.put(ApkUtil.decodeString("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffdbd7)), jsonString);
        return jsonObject;
    }

    public static String joinStrings(JSONArray jSONArray) throws JSONException {
        StringBuilder stringBuilder = new StringBuilder();
        int length = jSONArray.length();
        for (int i2 = 0; i2 < length; i2++) {
            stringBuilder.append(jSONArray.getString(i2));
        }
        return stringBuilder.toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
