package sdk.pendo.io.util;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.pendo.io.SdkCore;
import sdk.pendo.io.actions.GuidesActionsManager;
import sdk.pendo.io.actions.GuidesManager;
import sdk.pendo.io.init.InitManager;
import sdk.pendo.io.init.SessionDataSender;
import sdk.pendo.io.screen.CaptureSettings;
import sdk.pendo.io.crash.CrashReporter;
import sdk.pendo.io.buffer.ErrorReasons;
import sdk.pendo.io.buffer.EventPayload;
import sdk.pendo.io.buffer.EventTracker;
import sdk.pendo.io.buffer.EventType;
import sdk.pendo.io.buffer.TrackingManager;
import sdk.pendo.io.lifecycle.AppLifecycleMonitor;
import sdk.pendo.io.lifecycle.AppStateHelper;
import sdk.pendo.io.logging.PendoLogger;
import sdk.pendo.io.models.GuideModel;
import sdk.pendo.io.models.StepContentModel;
import sdk.pendo.io.network.interfaces.ApiClientManager;
import sdk.pendo.io.lifecycle.CallbackObserver;
import sdk.pendo.io.state.AppStateManager;
import sdk.pendo.io.session2.SessionIdHolder;

import app.reflect.ApkUtil;
import app.reflect.ApkUtils;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.Entropy;
import reflect.KeyTable;
import app.reflect.LongTable;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import app.reflect.Prng;
import app.reflect.ProbeUtils;
import app.reflect.ProtocolUtils;
import reflect.RandomSource;
import app.reflect.RandomSource2;
import app.reflect.ReflectUtil;
import app.reflect.ReflectiveCalls;
import app.reflect.SecureUtils;
import app.reflect.SeedKeys;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

public final class EventReporter {
    public static JSONObject deviceInfo;

    /**
     * Removes every occurrence of the encoded token from the provided string.
     */
    public static String stripMarkers(String source) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        return source.replace(ReflectUtil.decodeString("", (short) (SeedSource.nextSeedInt() ^ 0xffffda32)), "");
    }

    /**
     * Extracts the payload body that follows the start marker.
     */
    public static String extractPayload(String source) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        String sanitized = stripMarkers(source);
        short startSeed1 = (short) (RandomSource.seedValue() ^ 0xffffe9bc);
        short startSeed2 = (short) (RandomSource.seedValue() ^ 0xfffff392);
        int[] startCodes = new int["".length()];
        TextCursor startCursor = new TextCursor("");
        int startCount = 0;
        while (startCursor.hasNext()) {
            int ch = startCursor.next();
            Mapper2 mapper = Mapper2.of(ch);
            int code = mapper.toCode(ch);
            short[] keys = KeyTable.keys;
            startCodes[startCount] = mapper.fromCode((keys[startCount % keys.length] ^ startSeed1 + startSeed1 + startCount * startSeed2) + code);
            startCount++;
        }
        String startMarker = new String(startCodes, 0, startCount);
        if (!sanitized.startsWith(startMarker)) {
            int markerIndex = sanitized.indexOf(startMarker);
            if (markerIndex == -1) {
                return "";
            }
            sanitized = sanitized.substring(markerIndex);
        }
        if (sanitized.length() <= 3) {
            return "";
        }
        int endMarkerIndex = sanitized.lastIndexOf(startMarker);
        short endSeed = (short) (RandomSource2.nextInt() ^ 0x59ff);
        int[] endCodes = new int["".length()];
        TextCursor endCursor = new TextCursor("");
        int endCount = 0;
        while (endCursor.hasNext()) {
            int ch = endCursor.next();
            Mapper2 mapper = Mapper2.of(ch);
            endCodes[endCount] = mapper.fromCode(endSeed + endSeed + endSeed + endCount + mapper.toCode(ch));
            endCount++;
        }
        boolean valid = false;
        if (sanitized.endsWith(new String(endCodes, 0, endCount))) {
            try {
                valid = com.google.gson.JsonParser.parseString(sanitized.substring(endMarkerIndex + 3)).isJsonObject();
            } catch (com.google.gson.JsonParseException e) {
                short warnSeed1 = (short) (LongTable.initCursor() ^ 0x91e);
                short warnSeed2 = (short) (LongTable.initCursor() ^ 0x4693);
                int[] warnCodes = new int["".length()];
                TextCursor warnCursor = new TextCursor("");
                int warnCount = 0;
                while (warnCursor.hasNext()) {
                    int ch = warnCursor.next();
                    Mapper2 mapper = Mapper2.of(ch);
                    warnCodes[warnCount] = mapper.fromCode(mapper.toCode(ch) - (warnCount * warnSeed2 ^ warnSeed1));
                    warnCount++;
                }
                PendoLogger.w(e, new String(warnCodes, 0, warnCount));
                valid = false;
            }
        }
        if (endMarkerIndex == 0 && !valid) {
            return "";
        }
        short targetSeed1 = (short) (Prng.nextSeedInt() ^ 0x28c9);
        short targetSeed2 = (short) (Prng.nextSeedInt() ^ 0xc7d);
        int[] targetCodes = new int["".length()];
        TextCursor targetCursor = new TextCursor("");
        int targetCount = 0;
        while (targetCursor.hasNext()) {
            int ch = targetCursor.next();
            Mapper2 mapper = Mapper2.of(ch);
            targetCodes[targetCount] = mapper.fromCode(mapper.toCode(ch) - (targetSeed1 + targetCount) - targetSeed2);
            targetCount++;
        }
        return substringReplace(
                sanitized,
                3,
                endMarkerIndex,
                new String(targetCodes, 0, targetCount),
                ProtocolUtils.decodeText("", (short) (MersenneRandom.nextInt() ^ 0xffffefbe), (short) (MersenneRandom.nextInt() ^ 0xffff99c3)),
                valid);
    }

    /**
     * Executes substring replacement with optional offset handling.
     */
    public static String substringReplace(String data, int start, int end, String target, String replacement, boolean valid) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        String segment = valid ? data.substring(start) : data.substring(start, end);
        return segment.replace(target, replacement);
    }
    
    public static void sendAppSessionStart() {
        if (AppStateManager.getInstance().isPairingMode()) {
            short logSeed = (short) (Entropy.nextInt() ^ 0x524);
            int[] logCodes = new int["".length()];
            TextCursor logCursor = new TextCursor("");
            int logCount = 0;
            while (logCursor.hasNext()) {
                int ch = logCursor.next();
                Mapper2 mapper = Mapper2.of(ch);
                logCodes[logCount] = mapper.fromCode(mapper.toCode(ch) - (logSeed + logCount));
                logCount++;
            }
            PendoLogger.d(new String(logCodes, 0, logCount));
            SessionDataSender.INSTANCE.setPersistedAnalyticsFinished(true);

            return;
        }

        JSONObject startPayload = new EventPayload()
                .setDeviceTime(System.currentTimeMillis())
                .setEvent(EventType.APP_SESSION_START.getValue())
                .setVisitorId(SdkCore.getVisitorId())
                .setAccountId(SdkCore.getAccountId())
                .setOrientation(DeviceMetrics.getOrientation())
                .toJson();

        TrackingManager.getInstance().getEventSubject().onNext(startPayload);
    }

    public static void sendEmptyEvent() {
        JSONObject emptyEventPayload = new EventPayload()
                .setEvent(CryptoHelper.decodeSwapped(
                        "",
                        (short) (SeedSource.nextSeedInt() ^ 0xfffff0b9),
                        (short) (SeedSource.nextSeedInt() ^ 0xfffff4f5)))
                .toJson();

        TrackingManager.getInstance().getEventSubject().onNext(emptyEventPayload);
    }
    
    @Nullable
    public static synchronized JSONObject getDeviceInfo() {
        if (deviceInfo == null) {
            deviceInfo = new JSONObject();

            try {
                deviceInfo.put(SecureUtils.decodeLabel("", (short) (SeedSource.nextSeedInt() ^ 0xffffd11c)),
                        Build.VERSION.RELEASE);

                short seed1 = (short) (LongTable.initCursor() ^ 0x7b01);
                int[] codes1 = new int["".length()];
                TextCursor cursor1 = new TextCursor("");
                int count1 = 0;
                while (cursor1.hasNext()) {
                    int ch = cursor1.next();
                    Mapper2 mapper = Mapper2.of(ch);
                    codes1[count1] = mapper.fromCode(mapper.toCode(ch) - (seed1 + seed1 + seed1 + count1));
                    count1++;
                }
                deviceInfo.put(new String(codes1, 0, count1),
                        String.valueOf(Build.VERSION.SDK_INT));

                deviceInfo.put(ProbeUtils.decodeLabel("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffff8a)),
                        Build.BRAND);

                short seed2 = (short) (SeedSource.nextSeedInt() ^ 0xffff92ed);
                int[] codes2 = new int["".length()];
                TextCursor cursor2 = new TextCursor("");
                int count2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    Mapper2 mapper = Mapper2.of(ch);
                    codes2[count2] = mapper.fromCode(seed2 + count2 + mapper.toCode(ch));
                    count2++;
                }
                deviceInfo.put(new String(codes2, 0, count2),
                        Build.MANUFACTURER);

                short seed3 = (short) (RandomSource2.nextInt() ^ 0x68);
                short seed4 = (short) (RandomSource2.nextInt() ^ 0xcf0);
                int[] codes3 = new int["".length()];
                TextCursor cursor3 = new TextCursor("");
                int count3 = 0;
                while (cursor3.hasNext()) {
                    int ch = cursor3.next();
                    Mapper2 mapper = Mapper2.of(ch);
                    codes3[count3] = mapper.fromCode(seed3 + count3 + mapper.toCode(ch) - seed4);
                    count3++;
                }
                deviceInfo.put(new String(codes3, 0, count3),
                        Build.MODEL);

                short seed5 = (short) (Entropy.nextInt() ^ 0x4c20);
                int[] codes4 = new int["".length()];
                TextCursor cursor4 = new TextCursor("");
                int count4 = 0;
                while (cursor4.hasNext()) {
                    int ch = cursor4.next();
                    Mapper2 mapper = Mapper2.of(ch);
                    codes4[count4] = mapper.fromCode((seed5 ^ count4) + mapper.toCode(ch));
                    count4++;
                }
                deviceInfo.put(new String(codes4, 0, count4),
                        Build.BOARD);

                deviceInfo.put(ProbeUtils.decodeText("", (short) (Entropy.nextInt() ^ 0xf19), (short) (Entropy.nextInt() ^ 0x443)),
                        Build.BOOTLOADER);

                short seed6 = (short) (SeedSource.nextSeedInt() ^ 0xffffb1db);
                short seed7 = (short) (SeedSource.nextSeedInt() ^ 0xffffc4b6);
                int[] codes5 = new int["".length()];
                TextCursor cursor5 = new TextCursor("");
                int count5 = 0;
                while (cursor5.hasNext()) {
                    int ch = cursor5.next();
                    Mapper2 mapper = Mapper2.of(ch);
                    int code = mapper.toCode(ch);
                    short[] keys = KeyTable.keys;
                    codes5[count5] = mapper.fromCode((keys[count5 % keys.length] ^ seed6 + seed6 + count5 * seed7) + code);
                    count5++;
                }
                deviceInfo.put(new String(codes5, 0, count5),
                        Build.PRODUCT);

                deviceInfo.put(SecureUtils.decodeText("", (short) (SeedSource.nextSeedInt() ^ 0xffff8455)),
                        Build.DEVICE);
            } catch (JSONException ignored) {
                deviceInfo = null;
            }
        }

        return deviceInfo;
    }
    
    public static void sendGuideDismissed(String guideId, String status) {
        short guideIdSeed = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffe3af);
        int[] guideIdCodes = new int["".length()];
        TextCursor guideIdCursor = new TextCursor("");
        int guideIdCount = 0;
        while (guideIdCursor.hasNext()) {
            int ch = guideIdCursor.next();
            Mapper2 mapper = Mapper2.of(ch);
            guideIdCodes[guideIdCount] = mapper.fromCode(mapper.toCode(ch) - (guideIdSeed ^ guideIdCount));
            guideIdCount++;
        }
        String guideIdKey = new String(guideIdCodes, 0, guideIdCount);
        JSONObject eventPayload = new JSONObject();
        try {
            JSONObject ids = new JSONObject();
            GuideModel guide = GuidesManager.INSTANCE.getGuide(guideId);
            if (guide != null) {
                StepContentModel stepContentModel = guide.getStepContentModel(0);
                if (stepContentModel != null) {
                    ids.put(ApkUtil.decodeName("", (short) (RandomSource2.nextInt() ^ 0x7589)), stepContentModel.getGuideStepId());
                }
            }

            short seed1 = (short) (RandomSource2.nextInt() ^ 0x126);
            short seed2 = (short) (RandomSource2.nextInt() ^ 0x259);
            int[] codes1 = new int["".length()];
            TextCursor cursor1 = new TextCursor("");
            int count1 = 0;
            while (cursor1.hasNext()) {
                int ch = cursor1.next();
                Mapper2 mapper = Mapper2.of(ch);
                int code = mapper.toCode(ch);
                short[] keys = KeyTable.keys;
                codes1[count1] = mapper.fromCode(code - (keys[count1 % keys.length] ^ count1 * seed2 + seed1));
                count1++;
            }
            ids.put(new String(codes1, 0, count1), DeviceMetrics.getOrientation());

            short seed3 = (short) (RandomSource.seedValue() ^ 0xffffffae);
            short seed4 = (short) (RandomSource.seedValue() ^ 0xffffe038);
            int[] codes2 = new int["".length()];
            TextCursor cursor2 = new TextCursor("");
            int count2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                Mapper2 mapper = Mapper2.of(ch);
                codes2[count2] = mapper.fromCode(mapper.toCode(ch) - (seed3 + count2) + seed4);
                count2++;
            }
            ids.put(new String(codes2, 0, count2), ResourceUtils.getLocaleTag());
            ids.put(guideIdKey, guideId);
            ids.put(ReflectUtil.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffce91)), EventType.APP_TERMINATION.getValue());

            short seed5 = (short) (RandomSource2.nextInt() ^ 0x5a4b);
            int[] codes3 = new int["".length()];
            TextCursor cursor3 = new TextCursor("");
            int count3 = 0;
            while (cursor3.hasNext()) {
                int ch = cursor3.next();
                Mapper2 mapper = Mapper2.of(ch);
                int code = mapper.toCode(ch);
                short[] keys = KeyTable.keys;
                codes3[count3] = mapper.fromCode((keys[count3 % keys.length] ^ seed5 + seed5 + count3) + code);
                count3++;
            }
            eventPayload.put(new String(codes3, 0, count3), ids);
            eventPayload.put(guideIdKey, guideId);

            short seed6 = (short) (MersenneRandom.nextInt() ^ 0xffffb7cb);
            int[] codes4 = new int["".length()];
            TextCursor cursor4 = new TextCursor("");
            int count4 = 0;
            while (cursor4.hasNext()) {
                int ch = cursor4.next();
                Mapper2 mapper = Mapper2.of(ch);
                codes4[count4] = mapper.fromCode(mapper.toCode(ch) - (seed6 + seed6 + seed6 + count4));
                count4++;
            }
            eventPayload.put(new String(codes4, 0, count4), SessionIdHolder.Companion.peekSessionId());
            eventPayload.put(ProbeUtils.decodeLabel("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffa20f)), status);
            eventPayload.put(ApkUtils.decryptString("", (short) (MersenneRandom.nextInt() ^ 0xffffacea)), EventType.GUIDE_DISMISSED.getValue());

        } catch (JSONException exception) {
            PendoLogger.e(exception, CodeUtils.decodeName("", (short) (RandomSource2.nextInt() ^ 0x44fb), (short) (RandomSource2.nextInt() ^ 0x2f80)));
        }
        TrackingManager.createTracker()
                .track(EventType.GUIDE_DISMISSED.getValue(), eventPayload, null);
    }
    
    public static JSONObject buildEvent(EventType type, ErrorReasons.ErrorReason reason, JSONObject data) {
        JSONObject json = new JSONObject();

        try {
            short seed1 = (short) (RandomSource.seedValue() ^ 0xffffc6fd);
            short seed2 = (short) (RandomSource.seedValue() ^ 0xffffc080);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.of(ch);
                codes[count] = mapper.fromCode(mapper.toCode(ch) - (count * seed2 ^ seed1));
                count++;
            }
            json.put(new String(codes, 0, count), type.getValue());
            json.put(ReflectiveCalls.decodeLabel("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffff95b5), (short) (SeedKeys.cachedClassHashInt() ^ 0xffffdcf6)), System.currentTimeMillis());
            if (reason != null) {
                json.put(ProtocolUtils.decodeText("", (short) (RandomSource.seedValue() ^ 0xffffb391), (short) (RandomSource.seedValue() ^ 0xffffb02d)), reason.getValue());
            }
            if (data != null) {

                for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    json.put(key, data.get(key));
                }
            }
        } catch(Exception e) {
            short logSeed = (short) (SeedKeys.cachedClassHashInt() ^ 0xffff800b);
            int[] logCodes = new int["".length()];
            TextCursor logCursor = new TextCursor("");
            int logCount = 0;
            while (logCursor.hasNext()) {
                int ch = logCursor.next();
                Mapper2 mapper = Mapper2.of(ch);
                logCodes[logCount] = mapper.fromCode(mapper.toCode(ch) - (logSeed + logCount));
                logCount++;
            }
            PendoLogger.e(new String(logCodes, 0, logCount) + e.getMessage());
        }

        return json;
    }
    
    public static void reportInvalidSignature(String url, String fileHash, String messageHash) {
        JSONObject data = new JSONObject();
        try {
            data.put(CodeUtils.decodeWithKey("", (short) (MersenneRandom.nextInt() ^ 0xffffb3ba)), url);

            short seed1 = (short) (RandomSource.seedValue() ^ 0xffffe9f6);
            short seed2 = (short) (RandomSource.seedValue() ^ 0xffff849a);
            int[] codes1 = new int["".length()];
            TextCursor cursor1 = new TextCursor("");
            int count1 = 0;
            while (cursor1.hasNext()) {
                int ch = cursor1.next();
                Mapper2 mapper = Mapper2.of(ch);
                codes1[count1] = mapper.fromCode((count1 * seed2 ^ seed1) + mapper.toCode(ch));
                count1++;
            }
            data.put(new String(codes1, 0, count1), fileHash);

            short seed3 = (short) (LongTable.initCursor() ^ 0x46a9);
            short seed4 = (short) (LongTable.initCursor() ^ 0x2649);
            int[] codes2 = new int["".length()];
            TextCursor cursor2 = new TextCursor("");
            int count2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                Mapper2 mapper = Mapper2.of(ch);
                int code = mapper.toCode(ch);
                short[] keys = KeyTable.keys;
                codes2[count2] = mapper.fromCode((keys[count2 % keys.length] ^ seed3 + seed3 + count2 * seed4) + code);
                count2++;
            }
            data.put(new String(codes2, 0, count2), messageHash);
            
            reportSecurityEvent(ErrorReasons.SecurityReason.INVALID_SIGNATURE, data);
        } catch(Exception e) {
            short logSeed = (short) (LongTable.initCursor() ^ 0x45bc);
            int[] logCodes = new int["".length()];
            TextCursor logCursor = new TextCursor("");
            int logCount = 0;
            while (logCursor.hasNext()) {
                int ch = logCursor.next();
                Mapper2 mapper = Mapper2.of(ch);
                logCodes[logCount] = mapper.fromCode(logSeed + logSeed + logSeed + logCount + mapper.toCode(ch));
                logCount++;
            }
            PendoLogger.e(new String(logCodes, 0, logCount) + e.getMessage());
        }
    }
    
    public static void fetchAndSendEvent(String visitorId, String accountId) {
        if (AppStateManager.getInstance().isPairingMode() || visitorId == null) {
            return;
        }

        ApiClientManager.observeVisitorId()
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .firstElement()
                .subscribe(CallbackObserver.create(
                        (String value) -> sendAppSessionEnd(visitorId, accountId, value),
                        ApkUtil.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffff8299))));
    }

    public static void sendAppSessionEnd(String visitorId, String accountId, String sessionId) {
        long sessionStartTime = SessionTracker.getSessionStartTime();
        if (sessionStartTime <= 0) {
            sessionStartTime = (System.currentTimeMillis());
        }

        JSONObject endPayload = new EventPayload()
                .setDeviceTime(sessionStartTime)
                .setEvent(EventType.APP_SESSION_END.getValue())
                .setVisitorId(visitorId)
                .setAccountId(accountId)
                .setOrientation(DeviceMetrics.getOrientation())
                .toJson();

        TrackingManager.getInstance().getEventSubject().onNext(endPayload);

        SessionDataSender.INSTANCE.setPersistedAnalyticsFinished(true);
    }

    public static void reportImageError(String url, List<String> parents) {
        JSONObject data = new JSONObject();

        try {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < parents.size(); i++) {
                sb.append(parents.get(i));
                if (i != parents.size() - 1) {
                    short separatorSeed = (short) (RandomSource.seedValue() ^ 0xffffad2b);
                    int[] separatorCodes = new int["".length()];
                    TextCursor separatorCursor = new TextCursor("");
                    int separatorCount = 0;
                    while (separatorCursor.hasNext()) {
                        int ch = separatorCursor.next();
                        Mapper2 mapper = Mapper2.of(ch);
                        separatorCodes[separatorCount] = mapper.fromCode(mapper.toCode(ch) - (separatorSeed + separatorSeed + separatorCount));
                        separatorCount++;
                    }
                    sb.append(new String(separatorCodes, 0, separatorCount));
                }
            }

            data.put(ApkUtils.decryptWithKeys("", (short) (RandomSource.seedValue() ^ 0xfffff4a7), (short) (RandomSource.seedValue() ^ 0xffff92d8)), url);
            data.put(ReflectUtil.decodeWithKeys("", (short) (RandomSource.seedValue() ^ 0xfffffb3e), (short) (RandomSource.seedValue() ^ 0xffff81f3)), System.currentTimeMillis());

            short seed1 = (short) (Prng.nextSeedInt() ^ 0x4db4);
            int[] codes1 = new int["".length()];
            TextCursor cursor1 = new TextCursor("");
            int count1 = 0;
            while (cursor1.hasNext()) {
                int ch = cursor1.next();
                Mapper2 mapper = Mapper2.of(ch);
                int code = mapper.toCode(ch);
                short[] keys = KeyTable.keys;
                codes1[count1] = mapper.fromCode(code - (keys[count1 % keys.length] ^ seed1 + count1));
                count1++;
            }
            data.put(new String(codes1, 0, count1), ErrorReasons.ErrorReason.ERROR_REASON_IMAGE);

            short seed2 = (short) (Entropy.nextInt() ^ 0x2408);
            int[] codes2 = new int["".length()];
            TextCursor cursor2 = new TextCursor("");
            int count2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                Mapper2 mapper = Mapper2.of(ch);
                int code = mapper.toCode(ch);
                short[] keys = KeyTable.keys;
                codes2[count2] = mapper.fromCode((keys[count2 % keys.length] ^ seed2 + seed2 + count2) + code);
                count2++;
            }
            data.put(new String(codes2, 0, count2), sb.toString());

            InitManager.getInstance().sendRawData(data.toString());
        } catch(Exception e) {
            PendoLogger.e(CryptoHelper.decodeString("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffdba5)) + e.getMessage());
        }
    }

    /**
     * Sending the event that reports an exception
     * @param throwable the exception
     */
    public static void reportException(Throwable throwable, @NonNull String weakId) {
        reportExceptionWithContext(throwable, weakId, null);
    }

    /**
     * Sending the event that reports an exception
     * @param throwable the exception
     */
    public static void reportExceptionWithContext(@NonNull Throwable throwable, @Nullable String weakId, @Nullable String context) {
        JSONObject data = new JSONObject();
        try {
            String exceptionMessage = throwable.getMessage();
            if (!Base64Utils.hasTraceMarker(throwable)) {
                return;
            }

            short suffixSeed = (short) (LongTable.initCursor() ^ 0x75cd);
            int[] suffixCodes = new int["".length()];
            TextCursor suffixCursor = new TextCursor("");
            int suffixCount = 0;
            while (suffixCursor.hasNext()) {
                int ch = suffixCursor.next();
                Mapper2 mapper = Mapper2.of(ch);
                suffixCodes[suffixCount] = mapper.fromCode(suffixSeed + suffixSeed + suffixCount + mapper.toCode(ch));
                suffixCount++;
            }
            String suffix = new String(suffixCodes, 0, suffixCount);

            short prefixSeed = (short) (RandomSource.seedValue() ^ 0xffffb9a0);
            int[] prefixCodes = new int["".length()];
            TextCursor prefixCursor = new TextCursor("");
            int prefixCount = 0;
            while (prefixCursor.hasNext()) {
                int ch = prefixCursor.next();
                Mapper2 mapper = Mapper2.of(ch);
                prefixCodes[prefixCount] = mapper.fromCode(prefixSeed + prefixCount + mapper.toCode(ch));
                prefixCount++;
            }
            String messagePrefix = new String(prefixCodes, 0, prefixCount);

            String message;
            if (context != null && !context.equals(exceptionMessage)) {
                message =  CodeUtils.decodeName(
                           "",
                           (short) (SeedKeys.cachedClassHashInt() ^ 0xfffff36d),
                           (short) (SeedKeys.cachedClassHashInt() ^ 0xffff986f))
                        + context
                        + CodeUtils.decodeWithKey("", (short) (MersenneRandom.nextInt() ^ 0xffffe2b7))
                        + messagePrefix
                        + exceptionMessage;
            } else if (weakId != null && !weakId.equals(exceptionMessage)) {
                message = weakId
                        + ProbeUtils.decodeText(
                            "",
                            (short) (SeedKeys.cachedClassHashInt() ^ 0xffffb6ff),
                            (short) (SeedKeys.cachedClassHashInt() ^ 0xfffffd03))
                        + messagePrefix
                        + exceptionMessage;
            } else {
                message = messagePrefix + exceptionMessage;
            }
            message += suffix;

            if(!TextUtils.isEmpty(weakId)) {
                data.put(ReflectiveCalls.decodeText("", (short) (RandomSource.seedValue() ^ 0xffff94a9), (short) (RandomSource.seedValue() ^ 0xffffd75b)), weakId);
            }

            JSONObject deviceInfo = getDeviceInfo();
            if(deviceInfo != null) {
                data.put(SecureUtils.decodeText("", (short) (Prng.nextSeedInt() ^ 0x681d)), deviceInfo);
            }

            data.put(CryptoHelper.decodeSwapped("", (short) (RandomSource2.nextInt() ^ 0x5f25), (short) (RandomSource2.nextInt() ^ 0xc44)), throwable.getClass().getCanonicalName());
            data.put(ReflectiveCalls.decodeLabel("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffb73f), (short) (SeedKeys.cachedClassHashInt() ^ 0xffff8277)), message);

            short traceSeed1 = (short) (Entropy.nextInt() ^ 0x4c47);
            short traceSeed2 = (short) (Entropy.nextInt() ^ 0x7136);
            int[] traceCodes = new int["".length()];
            TextCursor traceCursor = new TextCursor("");
            int traceCount = 0;
            while (traceCursor.hasNext()) {
                int ch = traceCursor.next();
                Mapper2 mapper = Mapper2.of(ch);
                traceCodes[traceCount] = mapper.fromCode(traceSeed1 + traceCount + mapper.toCode(ch) + traceSeed2);
                traceCount++;
            }
            data.put(new String(traceCodes, 0, traceCount), Base64Utils.stackTraceToString(throwable.getStackTrace()));

            JSONObject event = buildEvent(EventType.SDK_EXCEPTION, null, data);

            short contextSeed = (short) (Entropy.nextInt() ^ 0x21a4);
            int[] contextCodes = new int["".length()];
            TextCursor contextCursor = new TextCursor("");
            int contextCount = 0;
            while (contextCursor.hasNext()) {
                int ch = contextCursor.next();
                Mapper2 mapper = Mapper2.of(ch);
                contextCodes[contextCount] = mapper.fromCode(mapper.toCode(ch) - (contextSeed + contextCount));
                contextCount++;
            }
            if (new String(contextCodes, 0, contextCount).equals(context)) {
                CrashReporter.report(SdkCore.getAppContext(), event.toString());
            } else {
                InitManager.getInstance().sendRawData(event.toString());
            }
        } catch(Exception e) {
            PendoLogger.d(ApkUtil.decodeString("", (short) (RandomSource2.nextInt() ^ 0x79e9)) + e.getMessage());
        }
    }
    
    public static void reportError(ErrorReasons.ErrorReason reasonType, String reasonText, Object... args) {
        try {
            JSONObject data = new JSONObject();
            data.put(ApkUtil.decodeName("", (short) (Entropy.nextInt() ^ 0x2e0e)), reasonText);
            if(args != null && args.length > 0) {
                data.put(ApkUtils.decryptWithKeys("", (short) (Prng.nextSeedInt() ^ 0x3ec3), (short) (Prng.nextSeedInt() ^ 0x286e)), args[0].toString());
            }

            sendError(reasonType, data);
        } catch(Exception e) {
            PendoLogger.e(e, e.getMessage());
        }
    }
    
    public static void sendError(ErrorReasons.ErrorReason reason, JSONObject data) {
        JSONObject event = buildEvent(EventType.SDK_ERROR, reason, data);
        InitManager.getInstance().sendRawData(event.toString());
    }

    public static void sendSdkEvent(ErrorReasons.ErrorCategory category, String message) {
        try {
            JSONObject data = new JSONObject();

            short seed1 = (short) (SeedSource.nextSeedInt() ^ 0xfffff407);
            short seed2 = (short) (SeedSource.nextSeedInt() ^ 0xffffcef9);
            int[] codes1 = new int["".length()];
            TextCursor cursor1 = new TextCursor("");
            int count1 = 0;
            while (cursor1.hasNext()) {
                int ch = cursor1.next();
                Mapper2 mapper = Mapper2.of(ch);
                codes1[count1] = mapper.fromCode(mapper.toCode(ch) - (seed1 + count1) + seed2);
                count1++;
            }
            data.put(new String(codes1, 0, count1), message);

            JSONObject event2 = buildEvent(EventType.SDK_ERROR, null, data);

            short seed3 = (short) (Prng.nextSeedInt() ^ 0x749b);
            int[] codes2 = new int["".length()];
            TextCursor cursor2 = new TextCursor("");
            int count2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                Mapper2 mapper = Mapper2.of(ch);
                int code = mapper.toCode(ch);
                short[] keys = KeyTable.keys;
                codes2[count2] = mapper.fromCode(code - (keys[count2 % keys.length] ^ seed3 + count2));
                count2++;
            }
            event2.put(new String(codes2, 0, count2), category.getValue());
            InitManager.getInstance().sendRawData(event2.toString());
        } catch (JSONException e) {
            short logSeed = (short) (LongTable.initCursor() ^ 0x7b25);
            int[] logCodes = new int["".length()];
            TextCursor logCursor = new TextCursor("");
            int logCount = 0;
            while (logCursor.hasNext()) {
                int ch = logCursor.next();
                Mapper2 mapper = Mapper2.of(ch);
                int code = mapper.toCode(ch);
                short[] keys = KeyTable.keys;
                logCodes[logCount] = mapper.fromCode((keys[logCount % keys.length] ^ logSeed + logSeed + logCount) + code);
                logCount++;
            }
            PendoLogger.e(new String(logCodes, 0, logCount) + e.getMessage());
        }
    }
    
    public static void reportSecurityEvent(ErrorReasons.SecurityReason reason, JSONObject data) {
        JSONObject event = new JSONObject();
        try {
            event.put(CryptoHelper.decodeString("", (short) (LongTable.initCursor() ^ 0x5e81)), EventType.SECURITY_EXCEPTION.getValue());

            short timeSeed = (short) (SeedSource.nextSeedInt() ^ 0xffffcf81);
            int[] timeCodes = new int["".length()];
            TextCursor timeCursor = new TextCursor("");
            int timeCount = 0;
            while (timeCursor.hasNext()) {
                int ch = timeCursor.next();
                Mapper2 mapper = Mapper2.of(ch);
                timeCodes[timeCount] = mapper.fromCode(timeSeed + timeSeed + timeCount + mapper.toCode(ch));
                timeCount++;
            }
            event.put(new String(timeCodes, 0, timeCount), System.currentTimeMillis());
            if(reason != null) {
                short reasonSeed = (short) (Prng.nextSeedInt() ^ 0x4082);
                int[] reasonCodes = new int["".length()];
                TextCursor reasonCursor = new TextCursor("");
                int reasonCount = 0;
                while (reasonCursor.hasNext()) {
                    int ch = reasonCursor.next();
                    Mapper2 mapper = Mapper2.of(ch);
                    reasonCodes[reasonCount] = mapper.fromCode(reasonSeed + reasonCount + mapper.toCode(ch));
                    reasonCount++;
                }
                event.put(new String(reasonCodes, 0, reasonCount), reason.getValue());
            }

            if(data != null) {
                Iterator<String> iterator = data.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    event.put(key, data.get(key));
                }
            }
        } catch(Exception e) {
            PendoLogger.e(CodeUtils.decodeName("", (short) (SeedKeys.cachedClassHashInt() ^ 0xfffffd57), (short) (SeedKeys.cachedClassHashInt() ^ 0xffffcd11)) + e.getMessage());
        }

        InitManager.getInstance().sendRawData(event.toString());
    }

    public static void handleGuideAnimationComplete(EventTracker tracker, long timestamp, String status, String accountId, JSONObject guideContext) {
        ErrorReasons source = tracker.getGuideSource();
        if (source != null && GuidesActionsManager.getInstance().wasGuideFullyDisplayedAfterAnimation(source.getGuideId())) {
            GuidesActionsManager.getInstance().removeGuideFullyDisplayedAfterAnimation(source.getGuideId());
            source.setTimestamp(timestamp);
            source.setStatus(status);
            tracker.track(EventType.GUIDE_DISMISSED.getValue(), guideContext, accountId);
            SessionTracker.removeSessionKey(String.valueOf(source.getGuideId()));
        }
    }

    public static void handleGuideEvent(EventTracker tracker, EventType eventType,  String accountId) {
        tracker.track(eventType.getValue(), null, accountId);

        if (eventType == EventType.GUIDE_DISMISSED) {
            JSONObject properties = tracker.getProperties();

            if (properties != null) {
                String guideIdentifier = CodeUtils.decodeWithKey("", (short) (SeedSource.nextSeedInt() ^ 0xffffc21b));
                if (properties.has(guideIdentifier)) {
                    try {
                        SessionTracker.removeSessionKey(properties.getString(guideIdentifier));
                    } catch (Exception e) {
                        PendoLogger.e(e, e.getMessage());
                    }
                }
            }
        }
    }

    public static void handleGuideNotDisplayed(EventTracker tracker, ErrorReasons.ErrorReason reason, JSONObject guideContext) {
        ErrorReasons source = tracker.getGuideSource();
        if (source != null) {
            source.setReason(reason);
        } else {
            short seed1 = (short) (Entropy.nextInt() ^ 0x3a4f);
            short seed2 = (short) (Entropy.nextInt() ^ 0x304e);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.of(ch);
                codes[count] = mapper.fromCode((count * seed2 ^ seed1) + mapper.toCode(ch));
                count++;
            }
            PendoLogger.w(new String(codes, 0, count));
        }

        tracker.track(EventType.GUIDE_NOT_DISPLAYED.getValue(), guideContext, null);
    }

    public static void onAppStateChanged(AppLifecycleMonitor.AppState appState, long foregroundTime, long backgroundTime) {
        if (!AppStateHelper.Dispatcher.isEnabled()) {
            return;
        }

        EventPayload payload = new EventPayload()
                .setDeviceTime(System.currentTimeMillis())
                .setVisitorId(SdkCore.getVisitorId())
                .setAccountId(SdkCore.getAccountId())
                .setOrientation(DeviceMetrics.getOrientation());

        EventType eventType;

        if (appState == AppLifecycleMonitor.AppState.IN_BACKGROUND) {
            SessionTracker.recordSession(backgroundTime, foregroundTime);
            eventType = EventType.APP_IN_BACKGROUND;
        } else {
            SessionTracker.resetSessionStart();
            eventType = EventType.APP_IN_FOREGROUND;
        }

        payload.setEvent(eventType.getValue());
        TrackingManager.getInstance().getEventSubject().onNext(payload.toJson());
    }
    
    public static void sendResumeState() throws JSONException {
        AppStateHelper.Dispatcher.dispatch((JSONObject) null, CaptureSettings.INSTANCE.getSettings());
    }

    public static void sendPauseState() throws JSONException {
        AppStateHelper.Dispatcher.dispatch(CaptureSettings.INSTANCE.getSettings(), (JSONObject) null);
    }
}
