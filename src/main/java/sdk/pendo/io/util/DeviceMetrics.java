package sdk.pendo.io.util;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.pendo.io.SdkCore;
import sdk.pendo.io.logging.PendoLogger;

import codec.CharCodec;
import codec.CodePointCursor;
import codec.EntryDecoder;
import codec.KeyDecoder;
import codec.KeySource;
import codec.KeyTable;
import codec.LabelDecoder;
import codec.MaskSource;
import codec.NameDecoder;
import codec.NonceSource;
import codec.OffsetSource;
import codec.SaltSource;
import app.reflect.SeedSource;
import codec.ShiftSource;
import codec.StringDecoder;
import codec.SymbolDecoder;
import codec.TextDecoder;
import codec.TokenDecoder;
import codec.ValueDecoder;
import codec.XorSource;

public final class DeviceMetrics {

    // Stops at the first entry that cannot be added and returns what was collected so far.
    public static JSONObject collectStats() {
        JSONObject result = new JSONObject();

        String label = StringDecoder.decode("", (short) (KeySource.key() ^ 0x486f));
        try {
            float cpuUtilization = getCpuUsage();
            result.put(label, Float.toString(cpuUtilization));
        } catch (JSONException e) {
            PendoLogger.e(e, e.getMessage());
            return result;
        }

        short key2 = (short) (SeedSource.seed() ^ 0x5b85);
        int[] codePoints2 = new int["".length()];
        CodePointCursor cursor2 = new CodePointCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints2[index2] = codec.fromOffset(codec.toOffset(codePoint) - (key2 ^ index2));
            index2++;
        }
        String label2 = new String(codePoints2, 0, index2);
        try {
            int cpuCores = getProcessorCount();
            result.put(label2, Integer.toString(cpuCores));
        } catch (JSONException e) {
            PendoLogger.e(e, e.getMessage());
            return result;
        }

        String label3 = TextDecoder.decode("", (short) (KeySource.key() ^ 0x24e1));
        try {
            long availableMegs = getAvailableMemory();
            result.put(label3, Long.toString(availableMegs));
        } catch (JSONException e) {
            PendoLogger.e(e, e.getMessage());
            return result;
        }

        short start4 = (short) (SeedSource.seed() ^ 0x70f2);
        short step4 = (short) (SeedSource.seed() ^ 0x745c);
        int[] codePoints4 = new int["".length()];
        CodePointCursor cursor4 = new CodePointCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int codePoint = cursor4.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.toOffset(codePoint);
            short[] keys = KeyTable.KEYS;
            codePoints4[index4] = codec.fromOffset(offset - (keys[index4 % keys.length] ^ index4 * step4 + start4));
            index4++;
        }
        String label4 = new String(codePoints4, 0, index4);
        try {
            long usedMegs = getUsedMemory();
            result.put(label4, Long.toString(usedMegs));
        } catch (JSONException e) {
            PendoLogger.e(e, e.getMessage());
            return result;
        }

        short key5 = (short) (MaskSource.mask() ^ 0xffff8193);
        short shift5 = (short) (MaskSource.mask() ^ 0xffffcf48);
        int[] codePoints5 = new int["".length()];
        CodePointCursor cursor5 = new CodePointCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int codePoint = cursor5.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints5[index5] = codec.fromOffset(codec.toOffset(codePoint) - (key5 + index5) + shift5);
            index5++;
        }
        String label5 = new String(codePoints5, 0, index5);
        try {
            long freeMegs = getFreeMemory();
            result.put(label5, Long.toString(freeMegs));
        } catch (JSONException e) {
            PendoLogger.e(e, e.getMessage());
            return result;
        }

        short key6 = (short) (SaltSource.salt() ^ 0xffffd06c);
        int[] codePoints6 = new int["".length()];
        CodePointCursor cursor6 = new CodePointCursor("");
        int index6 = 0;
        while (cursor6.hasNext()) {
            int codePoint = cursor6.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.toOffset(codePoint);
            short[] keys = KeyTable.KEYS;
            codePoints6[index6] = codec.fromOffset(offset - (keys[index6 % keys.length] ^ key6 + index6));
            index6++;
        }
        String label6 = new String(codePoints6, 0, index6);
        try {
            long totalMegs = getTotalMemory();
            result.put(label6, Long.toString(totalMegs));
        } catch (JSONException e) {
            PendoLogger.e(e, e.getMessage());
            return result;
        }

        String label7 = NameDecoder.decode("", (short) (MaskSource.mask() ^ 0xffffa260));
        try {
            long systemUpTime = getUptimeMillis();
            result.put(label7, Long.toString(systemUpTime));
        } catch (JSONException e) {
            PendoLogger.e(e, e.getMessage());
            return result;
        }

        String label8 = LabelDecoder.decode("", (short) (SeedSource.seed() ^ 0x4088));
        try {
            float battery = getBatteryPercent();
            result.put(label8, Float.toString(battery));
        } catch (JSONException e) {
            PendoLogger.e(e, e.getMessage());
            return result;
        }

        String label9 = KeyDecoder.decode("", (short) (MaskSource.mask() ^ 0xffffe958));
        try {
            String networkType = getNetworkType();
            result.put(label9, networkType);
        } catch (JSONException e) {
            PendoLogger.e(e, e.getMessage());
            return result;
        }

        String label10 = EntryDecoder.decode("", (short) (NonceSource.nonce() ^ 0xffffe182));
        try {
            String orient = getOrientation();
            result.put(label10, orient);
        } catch (JSONException e) {
            PendoLogger.e(e, e.getMessage());
        }

        return result;
    }

    public static String getOrientation() {
        return ResourceUtils.orientationToString(SdkCore.getAppContext().getResources().getConfiguration().orientation);
    }

    public static float getBatteryPercent() {
        Context context = SdkCore.getAppContext();
        int level = -1;
        int scale = -1;

        short actionKey = (short) (SaltSource.salt() ^ 0xffff8a69);
        short actionShift = (short) (SaltSource.salt() ^ 0xfffff942);
        int[] actionCodePoints = new int["".length()];
        CodePointCursor actionCursor = new CodePointCursor("");
        int actionIndex = 0;
        while (actionCursor.hasNext()) {
            int codePoint = actionCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            actionCodePoints[actionIndex] = codec.fromOffset(actionKey + actionIndex + codec.toOffset(codePoint) - actionShift);
            actionIndex++;
        }
        String intentStr = new String(actionCodePoints, 0, actionIndex);
        Intent batteryIntent = context.registerReceiver(null, new IntentFilter(intentStr));

        if (batteryIntent != null) {
            short levelKey = (short) (NonceSource.nonce() ^ 0xfffffd17);
            int[] levelCodePoints = new int["".length()];
            CodePointCursor levelCursor = new CodePointCursor("");
            int levelIndex = 0;
            while (levelCursor.hasNext()) {
                int codePoint = levelCursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                levelCodePoints[levelIndex] = codec.fromOffset((levelKey ^ levelIndex) + codec.toOffset(codePoint));
                levelIndex++;
            }
            String level2str = new String(levelCodePoints, 0, levelIndex);
            level = batteryIntent.getIntExtra(level2str, -1);

            String scale2str = KeyDecoder.decodeWithStep("", (short) (ShiftSource.shift() ^ 0x68a2),
                    (short) (ShiftSource.shift() ^ 0x5524));
            scale = batteryIntent.getIntExtra(scale2str, -1);
        }

        float batteryPercent = 0;
        if (level != -1 && scale != -1) {
            batteryPercent = ((float) level / (float) scale) * 100.0f;
        }

        return batteryPercent;
    }

    public static ActivityManager.MemoryInfo getMemoryInfo2() {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) SdkCore.getAppContext().getSystemService(
                SymbolDecoder.decodeWithStep("", (short) (ShiftSource.shift() ^ 0x32c), (short) (ShiftSource.shift() ^ 0x2bae)));
        activityManager.getMemoryInfo(mi);
        return mi;
    }

    public static String getNetworkType() {
        String networkTypeStr;
        TelephonyManager telephonyManager =
                (TelephonyManager) SdkCore.getAppContext().getSystemService(NameDecoder.decodeShifted("", (short) (SeedSource.seed() ^ 0x3d3)));

        int networkType = telephonyManager.getNetworkType();
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_UNKNOWN: {
                short key = (short) (MaskSource.mask() ^ 0xffffe620);
                short shift = (short) (MaskSource.mask() ^ 0xffff99fc);
                int[] codePoints = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - (key + index) - shift);
                    index++;
                }
                networkTypeStr = new String(codePoints, 0, index);
                break;
            }
            case TelephonyManager.NETWORK_TYPE_GPRS: {
                short key = (short) (ShiftSource.shift() ^ 0x49ff);
                short step = (short) (ShiftSource.shift() ^ 0x345d);
                int[] codePoints = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - (index * step ^ key));
                    index++;
                }
                networkTypeStr = new String(codePoints, 0, index);
                break;
            }
            case TelephonyManager.NETWORK_TYPE_EDGE: networkTypeStr = NameDecoder.decodeShifted("", (short) (OffsetSource.offset() ^ 0xffffb4f4)); break;
            case TelephonyManager.NETWORK_TYPE_UMTS: {
                short key = (short) (NonceSource.nonce() ^ 0xffff849c);
                short step = (short) (NonceSource.nonce() ^ 0xffffc4fb);
                int[] codePoints = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int offset = codec.toOffset(codePoint);
                    short[] keys = KeyTable.KEYS;
                    codePoints[index] = codec.fromOffset((keys[index % keys.length] ^ key + key + index * step) + offset);
                    index++;
                }
                networkTypeStr = new String(codePoints, 0, index);
                break;
            }
            case TelephonyManager.NETWORK_TYPE_CDMA: networkTypeStr = KeyDecoder.decodeWithStep("", (short) (SaltSource.salt() ^ 0xffffda0b), (short) (SaltSource.salt() ^ 0xffffb85c)); break;
            case TelephonyManager.NETWORK_TYPE_EVDO_0: networkTypeStr = TokenDecoder.decode("", (short) (NonceSource.nonce() ^ 0xffff945a)); break;
            case TelephonyManager.NETWORK_TYPE_EVDO_A: {
                short key = (short) (ShiftSource.shift() ^ 0x47b8);
                short shift = (short) (ShiftSource.shift() ^ 0x272d);
                int[] codePoints = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[index] = codec.fromOffset(key + index + codec.toOffset(codePoint) - shift);
                    index++;
                }
                networkTypeStr = new String(codePoints, 0, index);
                break;
            }
            case TelephonyManager.NETWORK_TYPE_1xRTT: {
                short key = (short) (SeedSource.seed() ^ 0x2f24);
                int[] codePoints = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[index] = codec.fromOffset(key + index + codec.toOffset(codePoint));
                    index++;
                }
                networkTypeStr = new String(codePoints, 0, index);
                break;
            }
            case TelephonyManager.NETWORK_TYPE_HSDPA: {
                short key = (short) (SaltSource.salt() ^ 0xffffbe4c);
                int[] codePoints = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[index] = codec.fromOffset(key + key + index + codec.toOffset(codePoint));
                    index++;
                }
                networkTypeStr = new String(codePoints, 0, index);
                break;
            }
            case TelephonyManager.NETWORK_TYPE_HSUPA: {
                short key = (short) (NonceSource.nonce() ^ 0xffffc688);
                int[] codePoints = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - (key + key + key + index));
                    index++;
                }
                networkTypeStr = new String(codePoints, 0, index);
                break;
            }
            case TelephonyManager.NETWORK_TYPE_HSPA: {
                short key = (short) (MaskSource.mask() ^ 0xffffedf1);
                int[] codePoints = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int offset = codec.toOffset(codePoint);
                    short[] keys = KeyTable.KEYS;
                    codePoints[index] = codec.fromOffset((keys[index % keys.length] ^ key + key + index) + offset);
                    index++;
                }
                networkTypeStr = new String(codePoints, 0, index);
                break;
            }
            case TelephonyManager.NETWORK_TYPE_IDEN: networkTypeStr = ValueDecoder.decode("", (short) (OffsetSource.offset() ^ 0xffff9faa)); break;
            case TelephonyManager.NETWORK_TYPE_EVDO_B: {
                short key = (short) (KeySource.key() ^ 0x75f0);
                short shift = (short) (KeySource.key() ^ 0x7f5f);
                int[] codePoints = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - (key + index) + shift);
                    index++;
                }
                networkTypeStr = new String(codePoints, 0, index);
                break;
            }
            case TelephonyManager.NETWORK_TYPE_LTE: {
                short start = (short) (XorSource.xorKey() ^ 0xea4);
                short step = (short) (XorSource.xorKey() ^ 0x6c88);
                int[] codePoints = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int offset = codec.toOffset(codePoint);
                    short[] keys = KeyTable.KEYS;
                    codePoints[index] = codec.fromOffset(offset - (keys[index % keys.length] ^ index * step + start));
                    index++;
                }
                networkTypeStr = new String(codePoints, 0, index);
                break;
            }
            case TelephonyManager.NETWORK_TYPE_EHRPD: {
                short key = (short) (OffsetSource.offset() ^ 0xffffffa4);
                int[] codePoints = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - (key + key + index));
                    index++;
                }
                networkTypeStr = new String(codePoints, 0, index);
                break;
            }
            case TelephonyManager.NETWORK_TYPE_HSPAP: networkTypeStr = TextDecoder.decodeShifted("", (short) (KeySource.key() ^ 0x30f4)); break;
            case TelephonyManager.NETWORK_TYPE_GSM: networkTypeStr = StringDecoder.decode("", (short) (MaskSource.mask() ^ 0xffffc90a)); break;
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA: networkTypeStr = StringDecoder.decodeWithStep("", (short) (MaskSource.mask() ^ 0xffffdc77), (short) (MaskSource.mask() ^ 0xffffa463)); break;
            case TelephonyManager.NETWORK_TYPE_IWLAN: networkTypeStr = SymbolDecoder.decodeInterleaved("", (short) (OffsetSource.offset() ^ 0xffffc3c7), (short) (OffsetSource.offset() ^ 0xfffffc36)); break;
            default: {
                short key = (short) (SeedSource.seed() ^ 0x650d);
                short step = (short) (SeedSource.seed() ^ 0x7da9);
                int[] codePoints = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - (index * step ^ key));
                    index++;
                }
                networkTypeStr = new String(codePoints, 0, index);
                break;
            }
        }
        return networkTypeStr;
    }

    public static long getFreeMemory() {
        long freeMemory = 0L;
        try {
            freeMemory = Runtime.getRuntime().freeMemory();
        } catch (Exception e) {
            PendoLogger.e(e, e.getMessage());
        }

        return freeMemory;
    }

    public static long getTotalMemory() {
        long totalMemory = 0L;
        try {
            totalMemory = Runtime.getRuntime().totalMemory();
        } catch (Exception e) {
            PendoLogger.e(e, e.getMessage());
        }

        return totalMemory;
    }

    public static long getUsedMemory() {
        long usedMemory = -1;
        try {
            final Runtime runtimeInfo = Runtime.getRuntime();
            usedMemory = runtimeInfo.totalMemory() - runtimeInfo.freeMemory();
        } catch (Exception e) {
            PendoLogger.e(e, e.getMessage());
        }
        return usedMemory;
    }

    public static long getAvailableMemory() {
        return getMemoryInfo2().availMem / 0x100000L;
    }


    @SuppressFBWarnings("DMI_HARDCODED_ABSOLUTE_FILENAME")
    public static int countCpuCores() {
        int cores = 1;
        short key = (short) (SeedSource.seed() ^ 0x74d5);
        short shift = (short) (SeedSource.seed() ^ 0x1877);
        int[] codePoints = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromOffset(key + index + codec.toOffset(codePoint) + shift);
            index++;
        }
        String coreDirectory = new String(codePoints, 0, index);
        try {
            class CpuCoreFilter implements FileFilter {
                @Override
                public boolean accept(File pathName) {
                    String path = pathName.getName();
                    return Pattern.matches(TokenDecoder.decodeWithStep("", (short) (ShiftSource.shift() ^ 0x1261),
                            (short) (ShiftSource.shift() ^ 0x1f9f)), path);
                }
            }

            File dir = new File(coreDirectory);
            File[] files = dir.listFiles(new CpuCoreFilter());

            if (files != null)
                cores = files.length;

        } catch (Exception e) {
            /*do nothing*/
        }
        return cores;
    }

    @TargetApi(17)
    public static int getProcessorCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    public static long getUptimeMillis() {
        return SystemClock.uptimeMillis();
    }

    public static float getCpuUsage() {

        short separatorKey = (short) (MaskSource.mask() ^ 0xffffae2f);
        int[] separatorCodePoints = new int["".length()];
        CodePointCursor separatorCursor = new CodePointCursor("");
        int separatorIndex = 0;
        while (separatorCursor.hasNext()) {
            int codePoint = separatorCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            separatorCodePoints[separatorIndex] = codec.fromOffset(codec.toOffset(codePoint) - (separatorKey + separatorIndex));
            separatorIndex++;
        }
        String intermediate = new String(separatorCodePoints, 0, separatorIndex);
        String cpuInfoFile = TextDecoder.decodeShifted("", (short) (SeedSource.seed() ^ 0x644));
        short modeKey = (short) (ShiftSource.shift() ^ 0x633);
        int[] modeCodePoints = new int["".length()];
        CodePointCursor modeCursor = new CodePointCursor("");
        int modeIndex = 0;
        while (modeCursor.hasNext()) {
            int codePoint = modeCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            modeCodePoints[modeIndex] = codec.fromOffset(codec.toOffset(codePoint) - (modeKey + modeKey + modeIndex));
            modeIndex++;
        }
        String readerMode = new String(modeCodePoints, 0, modeIndex);

        try (RandomAccessFile reader = new RandomAccessFile(cpuInfoFile, readerMode)) {
            String load = reader.readLine();

            String[] toks = load.split(intermediate);

            long idle1 = Long.parseLong(toks[5]);
            long cpu1 = Long.parseLong(toks[2]) + Long.parseLong(toks[3]) + Long.parseLong(toks[4])
                    + Long.parseLong(toks[6]) + Long.parseLong(toks[7]) + Long.parseLong(toks[8]);

            try {
                Thread.sleep(360);
            } catch (Exception e) {
                PendoLogger.i(e, e.getMessage());
            }
            reader.seek(0);
            load = reader.readLine();

            toks = load.split(intermediate);

            long idle2 = Long.parseLong(toks[5]);
            long cpu2 = Long.parseLong(toks[2]) + Long.parseLong(toks[3]) + Long.parseLong(toks[4])
                    + Long.parseLong(toks[6]) + Long.parseLong(toks[7]) + Long.parseLong(toks[8]);

            return (float)(cpu2 - cpu1) / ((cpu2 + idle2) - (cpu1 + idle1));
        } catch (IOException e) {
            PendoLogger.e(e, e.getMessage());
        }

        return 0;
    }
}
