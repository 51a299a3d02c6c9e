package com.instabug.anr.model;

import android.content.Context;
import android.net.Uri;

import com.instabug.bganr.h;
import com.instabug.commons.AttachmentsHolder;
import com.instabug.commons.BasicAttachmentsHolder;
import com.instabug.commons.caching.DiskHelper;
import com.instabug.commons.models.Incident;
import com.instabug.commons.models.IncidentMetadata;
import com.instabug.commons.utils.StateExtKt;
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
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import integrity.CaptionCipher;
import app.integrity.CertificateUtils;
import integrity.CharCodec;
import integrity.CodePointCursor;
import integrity.FeatureKeys;
import app.integrity.FileCacheUtilKt;
import app.integrity.KeyTable;
import integrity.LabelCipher;
import integrity.LabelKeys;
import integrity.MessageCipher;
import integrity.MessageKeys;
import integrity.RandomSource;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import integrity.TextCipher;
import integrity.TextKeys;

// ANR incident holding its state, report JSON and attachments
public class a implements Incident, AttachmentsHolder {
    // Incident id, also the name of its directory on disk
    public final String b_3;
    public final AttachmentsHolder e;
    public Incident.Type l = Incident.Type.ANR;

    public String m = TextCipher.decodeText("", (short) (TextKeys.textKey() ^ 0xfffffcd3), (short) (TextKeys.textKey() ^ 0xffffef92));
    public String c;
    public String d;
    public String i;
    public String g;
    public String k;
    public State h;
    public IncidentMetadata j;
    public int f;
    public boolean n = false;

    public a(Context context, String userEvents, String userSteps, String tags, IncidentMetadata metadata) {
        this(String.valueOf(System.currentTimeMillis()), userEvents, userSteps, tags, State.getState(context), metadata);
    }

    public a(String incidentId, String userEvents, String userSteps, String tags, State state, IncidentMetadata metaData) {
        this(incidentId, metaData);
        this.h = state;
        this.c = userEvents;
        this.d = userSteps;
        this.i = tags;
    }

    public a(String incidentId, IncidentMetadata metadata) {
        this.b_3 = incidentId;
        this.j = metadata;
        this.e = new BasicAttachmentsHolder();
    }

    @Override
    public void addAttachment(Uri uri, Attachment.Type type, boolean isTempFile) {
        e.addAttachment(uri, type, isTempFile);
    }

    @Override
    public void setAttachments(List<Attachment> attachments) {
        e.setAttachments(attachments);
    }

    @Override
    public List<Attachment> getAttachments() {
        return e.getAttachments();
    }

    @Override
    public IncidentMetadata getMetadata() {
        return j;
    }

    @Override
    public File getSavingDirOnDisk(Context context) {
        return DiskHelper.getIncidentSavingDirectory(context, Incident.Type.ANR.name(), b_3);
    }

    @Override
    public Incident.Type getType() {
        return l;
    }

    public static Incident.Type a(a anrIncident, Incident.Type type) {
        anrIncident.l = type;
        return type;
    }

    public String b() {
        return m;
    }

    public void a(String title) {
        this.m = title;
    }

    public int a() {
        return f;
    }

    public void a(int count) {
        this.f = count;
    }

    public boolean j() {
        return n;
    }

    public void a(boolean background) {
        this.n = background;
    }

    public State h() {
        return h;
    }

    public void a(State state) {
        this.h = state;
    }

    public String c() {
        return b_3;
    }

    public String d() {
        return i;
    }

    public void b(String tags) {
        this.i = tags;
    }

    public String e() {
        return c;
    }

    public void c(String userEvents) {
        this.c = userEvents;
    }

    public String f() {
        return d;
    }

    public void d(String userSteps) {
        this.d = userSteps;
    }

    public String i() {
        return g;
    }

    public void e(String message) {
        this.g = message;
    }

    public String g() {
        return k;
    }

    public static String a(a anrIncident, String threadName) {
        anrIncident.k = threadName;
        return threadName;
    }

    public a a(Uri uri) {
        addAttachment(uri, Attachment.Type.ATTACHMENT_FILE, false);
        return this;
    }

    // Builds incidents from ANR reports and thread dumps
    public static class b {
        public a a(Context context, InputStream anrSnapshotStream, State state, IncidentMetadata incidentMetadata, com.instabug.anr.model.b anrReportFile) throws JSONException {
            boolean isBackground = anrReportFile.d();

            // Obfuscated string
            short seed = (short) (LabelKeys.labelKey() ^ 0xffffb075);
            short step = (short) (LabelKeys.labelKey() ^ 0xffffdb2a);
            int[] decodedChars = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                decodedChars[index] = codec.fromValue(codec.toValue(codePoint) - (seed + index) + step);
                index++;
            }
            String defaultTag = new String(decodedChars, 0, index);

            String customTag = isBackground
                    ? LabelCipher.decodeLabel("", (short) (LabelKeys.labelKey() ^ 0xffffa650), (short) (LabelKeys.labelKey() ^ 0xffffb45f))
                    : anrReportFile.a();

            String tagToUse = (!isBackground && (customTag == null || customTag.trim().isEmpty()))
                    ? defaultTag
                    : customTag;

            Incident.Type type = anrReportFile.d()
                    ? Incident.Type.BG_ANR
                    : Incident.Type.ANR;

            h parser = new h();

            Pair<JSONObject, JSONArray> incident = parser.a(anrSnapshotStream, defaultTag, tagToUse);

            a anrIncident = new a(
                    String.valueOf(System.currentTimeMillis()),
                    incident.getFirst().toString(),
                    incident.getSecond().toString(),
                    tagToUse,
                    state,
                    incidentMetadata
            );
            a.a(anrIncident, anrReportFile.c());
            a.a(anrIncident, type);

            if (anrIncident.h() != null) {
                if (type == Incident.Type.BG_ANR) {
                    anrIncident.h().setAppStatusToBackground();
                } else {
                    anrIncident.h().setAppStatusToForeground();
                }
                a(anrIncident, context, anrReportFile.b());
                a(context, anrIncident.h(), anrIncident.getSavingDirOnDisk(context));
            }

            a(context, anrIncident);

            return anrIncident;
        }

        public a a(Context context, InputStream anrSnapshotStream, State state, IncidentMetadata incidentMetadata, String tag) throws JSONException {
            h parser = new h();

            String incidentId = FileCacheUtilKt.decodeName("", (short) (SeedKeyProviderB.nextSeed() ^ 0x75b0));

            Pair<JSONObject, JSONArray> incident = parser.a(anrSnapshotStream, incidentId, incidentId);

            a anrIncident = new a(
                    String.valueOf(System.currentTimeMillis()),
                    incident.getFirst().toString(),
                    incident.getSecond().toString(),
                    tag == null ? incidentId : tag,
                    state,
                    incidentMetadata
            );

            if (anrIncident.h() != null) {
                anrIncident.h().setAppStatusToForeground();
                a(context, anrIncident.h(), anrIncident.getSavingDirOnDisk(context));
            }

            a(context, anrIncident);

            anrIncident.a(CaptionCipher.decodeCaption("", (short) (SeededRandom.nextInt3() ^ 0x1764), (short) (SeededRandom.nextInt3() ^ 0x2797)));
            anrIncident.a(true);
            anrIncident.a(1);

            return anrIncident;
        }

        public a a(String threadName, String tag, IncidentMetadata incidentMetadata) {
            Context appContext = Instabug.getApplicationContext();
            if (appContext == null) {
                // Obfuscated string
                short seed = (short) (MessageKeys.messageKey() ^ 0x4e96);
                short step = (short) (MessageKeys.messageKey() ^ 0x56e1);
                int[] decodedChars = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    decodedChars[index] = codec.fromValue((index * step ^ seed) + codec.toValue(codePoint));
                    index++;
                }
                InstabugSDKLogger.e(new String(decodedChars, 0, index), MessageCipher.decodeMessage("", (short) (MessageKeys.messageKey() ^ 0x5e15), (short) (MessageKeys.messageKey() ^ 0x262e)));
                return null;
            }

            com.instabug.commons.threading.a threadDumpJson = new com.instabug.commons.threading.a(com.instabug.commons.threading.a.b.b_2.a, new com.instabug.commons.threading.a.a_2.b(KeyTable.decodeKeyed("", (short) (MessageKeys.messageKey() ^ 0x4e7)), threadName));
            a anrIncident = new a(appContext, threadDumpJson.a().toString(), threadDumpJson.b().toString(), tag, incidentMetadata);
            if (anrIncident.h() != null) {
                anrIncident.h().setAppStatusToForeground();
                a(anrIncident);
                a(anrIncident, appContext);

                a(anrIncident.h());
                a(appContext, anrIncident.h(), anrIncident.getSavingDirOnDisk(appContext));
            }

            a(appContext, anrIncident);

            return anrIncident;
        }

        private void a(Context context, a anrIncident) {
            if (InstabugCore.getExtraAttachmentFiles() == null || InstabugCore.getExtraAttachmentFiles().size() < 1)
                return;

            for (Map.Entry<Uri, String> extraAttachmentFile : InstabugCore.getExtraAttachmentFiles().entrySet()) {
                Uri extraAttachmentFileUri = AttachmentsUtility.getNewFileAttachmentUri(context, extraAttachmentFile.getKey(), extraAttachmentFile.getValue());
                if (extraAttachmentFileUri != null)
                    anrIncident.a(extraAttachmentFileUri);
            }
        }

        private void a(final Context context, final State state, final File savingDir) {
            try {
                // Obfuscated string
                short seed = (short) (RandomSource.nextInt() ^ 0xffffa15a);
                int[] decodedChars = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    decodedChars[index] = codec.fromValue(seed + seed + index + codec.toValue(codePoint));
                    index++;
                }
                File stateFile = DiskHelper.getIncidentStateFile(savingDir, new String(decodedChars, 0, index));
                Uri stateFileUri = DiskUtils.with(context)
                        .writeOperation(new WriteStateToFileDiskOperation(stateFile, state.toJson()))
                        .execute();
                state.setUri(stateFileUri);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private void a(a anrIncident) {
            Context appContext = Instabug.getApplicationContext();
            if (appContext != null && !MemoryUtils.isLowMemory(appContext)) {
                // Obfuscated feature key
                short seed = (short) (FeatureKeys.featureKey() ^ 0x35d9);
                int[] decodedChars = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    decodedChars[index] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.keys[index % KeyTable.keys.length] ^ seed + index));
                    index++;
                }
                if (InstabugCore.getFeatureState(new String(decodedChars, 0, index)) == Feature.State.ENABLED) {
                    try {
                        anrIncident.h().updateUserEvents();
                    } catch (JSONException ex) {
                        String logTag = CertificateUtils.decryptStringAlt("", (short) (RegisterBank.getHashSeed() ^ 0xffff81ad), (short) (RegisterBank.getHashSeed() ^ 0xfffff62b));
                        short messageSeed = (short) (RegisterBank.getHashSeed() ^ 0xffffc718);
                        int[] messageChars = new int["".length()];
                        CodePointCursor messageCursor = new CodePointCursor("");
                        int messageIndex = 0;
                        while (messageCursor.hasNext()) {
                            int messageCodePoint = messageCursor.next();
                            CharCodec messageCodec = CharCodec.of(messageCodePoint);
                            messageChars[messageIndex] = messageCodec.fromValue(messageCodec.toValue(messageCodePoint) - (messageSeed + messageSeed + messageIndex));
                            messageIndex++;
                        }
                        InstabugSDKLogger.e(logTag, new String(messageChars, 0, messageIndex), ex);
                    }
                }
            }
            if (SettingsManager.getInstance().getOnReportCreatedListener() == null) {
                anrIncident.h().setTags(InstabugCore.getTagsAsString());
                // Obfuscated feature key
                short seed = (short) (RandomSource.nextInt() ^ 0xffffe085);
                int[] decodedChars = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    decodedChars[index] = codec.fromValue((KeyTable.keys[index % KeyTable.keys.length] ^ seed + seed + index) + value);
                    index++;
                }
                if (InstabugCore.getFeatureState(new String(decodedChars, 0, index)) == Feature.State.ENABLED) {
                    anrIncident.h().setUserData(InstabugCore.getUserData());
                }
                if (InstabugCore.getFeatureState(KeyTable.decodeSingle("", (short) (SeededRandom.nextInt3() ^ 0x4364))) == Feature.State.ENABLED) {
                    anrIncident.h().setInstabugLog(InstabugLog.getLogs());
                }
            }
            anrIncident.h().setUserAttributes(UserAttributesDbHelper.getSDKUserAttributes());
            if (com.instabug.anr.di.a.e().isReproStepsEnabled()) {
                anrIncident.h().updateVisualUserSteps();
            }
            StateExtKt.updateScreenShotAnalytics(anrIncident.h());
        }

        private void a(a anrIncident, Context context) {
            if (!com.instabug.anr.di.a.e().isReproScreenshotsEnabled()) {
                return;
            }
            a(anrIncident, context, (File) com.instabug.anr.di.a.f().getCurrentSpanDirectory());
        }

        private void a(a anrIncident, Context context, File reproScreenshotsDir) {
            if (reproScreenshotsDir == null) {
                return;
            }

            Pair<String, Boolean> zipPath = DiskHelper.getReproScreenshotsZipPath(context,
                    anrIncident.c(),
                    anrIncident.getSavingDirOnDisk(context),
                    reproScreenshotsDir);

            if (zipPath.getFirst() != null) {
                anrIncident.addAttachment(Uri.parse(zipPath.getFirst()), Attachment.Type.VISUAL_USER_STEPS, zipPath.getSecond());
            }
        }

        private void a(State state) {
            ReportHelper.update(state, ReportHelper.getReport(InstabugCore.getOnReportCreatedListener()));
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
