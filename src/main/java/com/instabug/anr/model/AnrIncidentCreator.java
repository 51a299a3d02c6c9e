package com.instabug.anr.model;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.instabug.anr.di.AnrLocator;
import com.instabug.bganr.StreamParser;
import com.instabug.commons.caching.DiskHelper;
import com.instabug.commons.models.Incident;
import com.instabug.commons.models.IncidentMetadata;
import com.instabug.commons.threading.MainThreadInfo;
import com.instabug.commons.threading.ThreadSnapshot;
import com.instabug.commons.threading.ThreadsSnapshot;
import com.instabug.library.Feature;
import com.instabug.library.Instabug;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.internal.storage.AttachmentsUtility;
import com.instabug.library.internal.storage.DiskUtils;
import com.instabug.library.internal.storage.cache.db.userAttribute.UserAttributesDbHelper;
import com.instabug.library.internal.storage.operation.WriteStateToFileDiskOperation;
import com.instabug.library.logging.InstabugLog;
import com.instabug.library.model.Attachment;
import com.instabug.library.model.State;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.ReportHelper;
import com.instabug.library.util.memory.MemoryUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import codec.KeyTable;
import app.reflect.CryptoHelper;
import app.reflect.ProtocolUtils;
import codec.RandomSource;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.SecureUtils;
import app.reflect.ApkUtils;
import app.reflect.ProbeUtils;
import app.reflect.Prng;
import app.reflect.ApkUtil;
import app.reflect.SeedKeys;
import app.reflect.ReflectUtil;
import codec.KeySource;

public class AnrIncidentCreator {

    @Nullable
    public AnrIncident createIncident(String anrCause,
                                      String sessionID,
                                      @NonNull IncidentMetadata incidentMetadata) throws JSONException, IOException {
        Context context = Instabug.getApplicationContext();

        if (context == null) {
            // Strings are stored obfuscated and decoded code point by code point.
            short s2 = (short) (KeySource.nextKey() ^ 0xffffd022);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                int code = mapper.toCode(codePoint);
                short[] keys = KeyTable.KEYS;
                codes[i] = mapper.fromCode((keys[i % keys.length] ^ s2 + s2 + i) + code);
                i++;
            }
            InstabugSDKLogger.e(new String(codes, 0, i), CryptoHelper.decodeString("", (short) (RandomSource.seedValue() ^ 0xffffcf5f)));
            return null;
        }

        ThreadsSnapshot threadsSnapshot = new ThreadsSnapshot(
                MainThreadInfo.INSTANCE,
                new ThreadSnapshot(ProbeUtils.decodeLabel("", (short) (MersenneRandom.nextInt() ^ 0xffffccef)), anrCause)
        );

        final AnrIncident anrIncident = new AnrIncident(
                context,
                threadsSnapshot.getReportJson().toString(),
                threadsSnapshot.getThreads().toString(),
                sessionID,
                incidentMetadata
        );

        if (anrIncident.getState() != null) {
            populateIncident(anrIncident);

            addReproScreenshots(anrIncident, context);

            updateReport(anrIncident.getState());

            saveStateToDisk(context, anrIncident.getState(), anrIncident.getSavingDirOnDisk(context));
        }

        addExtraAttachments(context, anrIncident);

        return anrIncident;
    }

    @Nullable
    public AnrIncident createIncidentFromStream(@NonNull Context context,
                                                InputStream anrStream,
                                                State anrState,
                                                @NonNull IncidentMetadata anrIncidentMetadata,
                                                @NonNull String logsFilePath,
                                                @Nullable File currentSpanScreenshotsDir) throws JSONException, IOException {
        StreamParser streamParser = new StreamParser();
        Pair<JSONObject, JSONArray> streamData = (Pair<JSONObject, JSONArray>) streamParser.parseStream(
                anrStream,
                ApkUtils.decryptWithKeys("", (short) (RandomSource.seedValue() ^ 0xffff9e26), (short) (RandomSource.seedValue() ^ 0xffffc8a8)),
                ReflectUtil.decodeStringOffset("", (short) (SeedSource.nextSeedInt() ^ 0xffff8830), (short) (SeedSource.nextSeedInt() ^ 0xffff9b6b))
        );

        String anrTimestamp = String.valueOf(System.currentTimeMillis());
        String anrDiagnostics = streamData.getFirst().toString();
        String anrStackTrace = streamData.getSecond().toString();
        short s4 = (short) (MersenneRandom.nextInt() ^ 0xffffab71);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            int code = mapper.toCode(codePoint);
            short[] keys = KeyTable.KEYS;
            codes[i] = mapper.fromCode(code - (keys[i % keys.length] ^ s4 + i));
            i++;
        }
        String sessionID = new String(codes, 0, i);

        AnrIncident anrIncident = new AnrIncident(
                anrTimestamp,
                anrDiagnostics,
                anrStackTrace,
                sessionID,
                anrState,
                anrIncidentMetadata
        );
        anrIncident.logs = logsFilePath;
        anrIncident.type = Incident.Type.BG_ANR;

        if (anrIncident.getState() != null) {
            anrIncident.getState().setAppStatusToBackground();

            attachScreenshotsZip(anrIncident, context, currentSpanScreenshotsDir);

            updateReport(anrIncident.getState());

            saveStateToDisk(context, anrIncident.getState(), anrIncident.getSavingDirOnDisk(context));
        }

        addExtraAttachments(context, anrIncident);

        return anrIncident;
    }

    private void populateIncident(AnrIncident incident) {
        final Context applicationContext = Instabug.getApplicationContext();

        if (applicationContext != null && !MemoryUtils.isLowMemory(applicationContext)) {
            if (InstabugCore.getFeatureState(SecureUtils.decodeText("", (short) (SeedSource.nextSeedInt() ^ 0xffffe2e4))) == Feature.State.ENABLED) {
                try {
                    incident.getState().updateUserEvents();
                } catch (Exception e) {
                    String tag = CryptoHelper.decodeFromKey("", (short) (Prng.nextSeedInt() ^ 0x47fc), (short) (Prng.nextSeedInt() ^ 0x217a));
                    short s1 = (short) (RandomSource.seedValue() ^ 0xffff9eb2);
                    short s2 = (short) (RandomSource.seedValue() ^ 0xffffae0b);
                    int[] codes = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int i = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        Mapper2 mapper = Mapper2.of(codePoint);
                        codes[i] = mapper.fromCode(mapper.toCode(codePoint) - (s1 + i) - s2);
                        i++;
                    }
                    InstabugSDKLogger.e(tag, new String(codes, 0, i), e);
                }
            }
        }

        final SettingsManager sharedInstance = SettingsManager.getInstance();
        if (sharedInstance.getOnReportCreatedListener() == null) {
            incident.getState().setTags(InstabugCore.getTagsAsString());
            incident.getState().updateConsoleLog();

            short s = (short) (SeedSource.nextSeedInt() ^ 0xffffebcc);
            short s1 = (short) (SeedSource.nextSeedInt() ^ 0xfffffc91);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                codes[i] = mapper.fromCode(s + i + mapper.toCode(codePoint) + s1);
                i++;
            }
            final Feature.State userDataFeatureState = InstabugCore.getFeatureState(new String(codes, 0, i));
            if (userDataFeatureState == Feature.State.ENABLED) {
                incident.getState().setUserData(InstabugCore.getUserData());
            }

            final Feature.State instabugLogsFeatureState = InstabugCore.getFeatureState(ProtocolUtils.decodeShifted("", (short) (RandomSource.seedValue() ^ 0xffff9c6a)));
            if (instabugLogsFeatureState == Feature.State.ENABLED) {
                incident.getState().setInstabugLog(InstabugLog.getLogs());
            }
        }

        if (InstabugCore.isFeatureAvailable(ApkUtil.decodeString("", (short) (SeedKeys.cachedClassHashInt() ^ 0xd43))) && incident.getState().getCustomUserAttribute() != null) {
            incident.getState().setUserAttributes(UserAttributesDbHelper.getSDKUserAttributesAndAppendToIt(
                    ApkUtil.decodeName("", (short) (KeySource.nextKey() ^ 0xffffaa94)),
                    incident.getState().getCustomUserAttribute()));
        } else {
            incident.getState().setUserAttributes(UserAttributesDbHelper.getSDKUserAttributes());
        }

        if (AnrLocator.getReproConfigurationsProvider().isReproStepsEnabled()) {
            incident.getState().updateVisualUserSteps();
        }
    }

    private void saveStateToDisk(@NonNull Context context,
                                 @NonNull State incidentState,
                                 @NonNull File incidentDirOnDisk) throws JSONException, IOException {
        short s = (short) (Prng.nextSeedInt() ^ 0x4c40);
        short s1 = (short) (Prng.nextSeedInt() ^ 0x3ddf);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            int code = mapper.toCode(codePoint);
            short[] keys = KeyTable.KEYS;
            codes[i] = mapper.fromCode((keys[i % keys.length] ^ s + s + i * s1) + code);
            i++;
        }
        File incidentStateFile = DiskHelper.getIncidentStateFile(
                incidentDirOnDisk,
                new String(codes, 0, i)
        );

        final Uri encryptedStateUri = DiskUtils.with(context).writeOperation(new WriteStateToFileDiskOperation(
                incidentStateFile,
                incidentState.toJson()
        )).execute();

        incidentState.setUri(encryptedStateUri);
    }

    private void updateReport(@NonNull State state) {
        ReportHelper.update(state, ReportHelper.getReport(InstabugCore.getOnReportCreatedListener()));
    }

    private void addExtraAttachments(
            @NonNull Context context,
            @NonNull AnrIncident incident) {
        if (InstabugCore.getExtraAttachmentFiles() != null && InstabugCore.getExtraAttachmentFiles().size() >= 1) {
            for (Map.Entry<Uri, String> file : InstabugCore.getExtraAttachmentFiles().entrySet()) {
                Uri fileUri = AttachmentsUtility.getNewFileAttachmentUri(
                        context,
                        file.getKey(),
                        file.getValue());

                if (fileUri != null) {
                    incident.attachFile(fileUri);
                }
            }
        }
    }

    @WorkerThread
    private void addReproScreenshots(@NonNull AnrIncident incident,
                                     @NonNull Context context) {
        if (!AnrLocator.getReproConfigurationsProvider().isReproScreenshotsEnabled()) return;

        @Nullable File spanScreenshotsDir = (File) AnrLocator.getReproScreenshotsCacheDir().getCurrentSpanDirectory();

        attachScreenshotsZip(incident, context, spanScreenshotsDir);
    }

    @WorkerThread
    private void attachScreenshotsZip(@NonNull AnrIncident incident,
                                      @NonNull Context context,
                                      @Nullable File spanScreenshotsDir) {
        if (spanScreenshotsDir == null) return;

        Pair<String, Boolean> pair = DiskHelper.getReproScreenshotsZipPath(
                context,
                incident.getIncidentId(),
                incident.getSavingDirOnDisk(context),
                spanScreenshotsDir
        );

        if (pair.getFirst() == null) return;

        incident.addAttachment(
                Uri.parse(pair.getFirst()),
                Attachment.Type.VISUAL_USER_STEPS,
                pair.getSecond().booleanValue()
        );
    }
}
