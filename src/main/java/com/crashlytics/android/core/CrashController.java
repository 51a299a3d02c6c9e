package com.crashlytics.android.core;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.EventLogger;
import com.crashlytics.android.core.CodedOutputStream.OutOfSpaceException;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;
import io.fabric.sdk.android.Logger;
import io.fabric.sdk.android.services.common.CommonUtils;
import io.fabric.sdk.android.services.common.Crash;
import io.fabric.sdk.android.services.common.DeliveryMechanism;
import io.fabric.sdk.android.services.common.IdManager;
import io.fabric.sdk.android.services.network.HttpRequestFactory;
import io.fabric.sdk.android.services.persistence.FileStore;
import io.fabric.sdk.android.services.settings.AppSettingsData;
import io.fabric.sdk.android.services.settings.FeaturesSettingsData;
import io.fabric.sdk.android.services.settings.PromptSettingsData;
import io.fabric.sdk.android.services.settings.SessionSettingsData;
import io.fabric.sdk.android.services.settings.Settings;
import io.fabric.sdk.android.services.settings.SettingsData;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

import reflect.KeyTable;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.ProtocolUtils;
import reflect.RandomSource;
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

public class CrashController {

    public static final FilenameFilter ANY_SESSION_FILENAME_FILTER =
            new SessionSuffixFilter(
                    CryptoHelper.decodeRange(
                            "",
                            (short) (RandomSource.seedValue() ^ 0xffffcf0a),
                            (short) (RandomSource.seedValue() ^ 0xffff8bd3)
                    )) {
                @Override
                public boolean accept(File dir, String filename) {
                    if (!super.accept(dir, filename)) {
                        return false;
                    }

                    return filename.endsWith(CodeUtils.decodeName(
                            "",
                            (short) (Entropy.seedValue() ^ 0x5173),
                            (short) (Entropy.seedValue() ^ 0x39e2)));
                }
            };

    public static final FilenameFilter REPORT_FILENAME_FILTER =
            new FilenameFilter() {
                @Override
                public boolean accept(File dir, String filename) {
                    return filename.length() == 39
                            && filename.endsWith(ReflectiveCalls.decodeString(
                            "",
                            (short) (RandomSource.seedValue() ^ 0xffffc1c4),
                            (short) (RandomSource.seedValue() ^ 0xffffa250)));
                }
            };

    public static final FileFilter ONLY_DIR_FILES =
            new FileFilter() {
                @Override
                public boolean accept(File file) {
                    return file.isDirectory() &&
                            file.getName()
                                    .length() == 35;
                }
            };

    public static final Comparator LARGEST_FILE_NAME_FIRST =
            new Comparator() {
                public int compareFiles(File file1, File file2) {
                    return file2.getName().compareTo(file1.getName());
                }

                @Override
                public int compare(Object paramObject1, Object paramObject2) {
                    return this.compareFiles(
                            (File) paramObject1,
                            (File) paramObject2
                    );
                }
            };

    public static final Comparator SMALLEST_FILE_NAME_FIRST =
            new Comparator() {
                public int compareFiles(File file1, File file2) {
                    return file1.getName().compareTo(file2.getName());
                }

                @Override
                public int compare(Object paramObject1, Object paramObject2) {
                    return this.compareFiles(
                            (File) paramObject1,
                            (File) paramObject2
                    );
                }
            };

    public static final Pattern SESSION_FILE_PATTERN =
            Pattern.compile(ReflectiveCalls.decodeShiftedString(
                    "",
                    (short) (LongTable.initCursor() ^ 0x2b59),
                    (short) (LongTable.initCursor() ^ 0x7c14)));

    public static final Map<String, String> CUSTOM_HEADERS =
            Collections
                    .singletonMap(ProtocolUtils.decodeShifted(
                                    "",
                                    (short) (SeedSource.seed() ^ 0xffffedaa),
                                    (short) (SeedSource.seed() ^ 0xffff9a7f)),
                            ProtocolUtils.decodeSimple("", (short) (SeedKeys.seed() ^ 0xfffff54e)));

    public static final String[] SESSION_PART_NAMES;

    private static final int MAX_INVALID_SESSIONS = 4;

    private static final int MAX_OPEN_SESSIONS = 8;

    private static final int MAX_LOCAL_LOGGED_EXCEPTIONS = 64;

    static {
        short key = (short) (RandomSource.seedValue() ^ 0xffff9114);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            codes[count] = mapper.fromIndex(mapper.toIndex(ch) - (key ^ count));
            count++;
        }
        String[] names = new String[4];
        String thirdName = new String(codes, 0, count);
        String fourthName = ApkUtil.decodeString("", (short) (SeedSource.seed() ^ 0xffff83e2));
        names[0] = ApkUtils.decryptString("", (short) (RandomSource.seedValue() ^ 0xffffcce2),
                (short) (RandomSource.seedValue() ^ 0xffff8bcf));
        names[1] = ReflectUtil.decodeString("", (short) (SeedKeys.seed() ^ 0xffffe518),
                (short) (SeedKeys.seed() ^ 0xffffbd31));
        names[2] = thirdName;
        names[3] = fourthName;
        SESSION_PART_NAMES = names;
    }

    public final CrashlyticsCore core;

    public final SafeExecutor executor;

    public final IdManager idManager;
    public final DataCollectionChecker appData;
    public final HttpRequestFactory httpRequestFactory;
    public final UploadGate uploadGate;

    public final EventLogger eventLogger;
    public final LogDirectoryProvider logDirectoryProvider;
    public final ReportUploader2.FileProvider reportFileProvider;

    public final LogFileManager logFileManager;
    public final String apiKey;
    @SuppressWarnings("VisibilityModifier")
    public UncaughtExceptionHandlerImpl uncaughtHandler;
    public final AtomicInteger fileCounter = new AtomicInteger(0);

    public final OptOutPreference optOutCheck;
    public final FileStore fileStore;

    public final ReportUploader2.CancelCheck cancelCheck;

    public final StackTraceTrimmer stackTraceTrimmer;

    public final PowerConnectionMonitor powerConnectionMonitor;

    public CrashController(
            CrashlyticsCore core,
            SafeExecutor executor,
            HttpRequestFactory httpRequestFactory,
            IdManager idManager,
            OptOutPreference dataCollectionArbiter,
            FileStore fileStore,
            DataCollectionChecker appData,
            IdProvider apiKeyProvider,
            UploadGate uploadGate,
            EventLogger eventLogger) {

        this.core = core;
        this.executor = executor;
        this.httpRequestFactory = httpRequestFactory;
        this.idManager = idManager;
        this.optOutCheck = dataCollectionArbiter;
        this.fileStore = fileStore;
        this.appData = appData;
        this.apiKey = apiKeyProvider.getId();
        this.uploadGate = uploadGate;
        this.eventLogger = eventLogger;

        final Context context = core.getContext();

        logDirectoryProvider = new LogDirectoryProvider(fileStore);
        logFileManager = new LogFileManager(context, logDirectoryProvider);
        reportFileProvider = new ReportFileProvider();

        cancelCheck = new SendCheck();

        powerConnectionMonitor = new PowerConnectionMonitor(context);

        stackTraceTrimmer =
                new BoundedStackTraceTrimmer(
                        1024,
                        new RepeatRemovingTrimmer(10));
    }

    private void trimOldSessions(SessionSettingsData sessionSettingsData, boolean isHandlerThread)
            throws OutOfSpaceException {
        int sessionsToKeep = (isHandlerThread ? 1 : 0) + MAX_OPEN_SESSIONS;
        keepRecentSessions(sessionsToKeep);

        final File[] sessionFiles = listSortedSessionFiles();
        final String tag = ReflectUtil.decodeShort("", (short) (RandomSource.seedValue() ^ 0xffff9850));
        if (sessionFiles.length <= (isHandlerThread ? 1 : 0)) {
            Fabric.getLogger().d(
                    tag,
                    SecureUtils.decodeLabel("", (short) (Prng.nextSeedInt() ^ 0x322d))
            );
            return;
        }

        final String mostRecentSessionId = getSessionIdFromFile(sessionFiles[isHandlerThread ? 1 : 0]);

        writeUserMetaData(mostRecentSessionId);

        if (sessionSettingsData == null) {
            Logger logger = Fabric.getLogger();
            short key = (short) (MersenneRandom.nextInt() ^ 0xffffece3);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                codes[count] = mapper.fromIndex(mapper.toIndex(ch) - (key + key + key + count));
                count++;
            }
            logger.d(tag, new String(codes, 0, count));
            return;
        }

        handleOldSessions(
                sessionFiles,
                isHandlerThread ? 1 : 0,
                sessionSettingsData.maxCustomExceptionEvents
        );
    }

    private void writeToFile(String sessionId, String suffix, StreamWriter writer) throws
            FileNotFoundException {
        short key = (short) (SeedSource.seed() ^ 0xffffea66);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            codes[count] = mapper.fromIndex(key + key + count + mapper.toIndex(ch));
            count++;
        }
        final String trailer = new String(codes, 0, count);
        short key2 = (short) (LongTable.initCursor() ^ 0xd5c);
        int[] codes2 = new int["".length()];
        TextCursor cursor2 = new TextCursor("");
        int count2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            codes2[count2] = mapper.fromIndex(key2 + count2 + mapper.toIndex(ch));
            count2++;
        }
        final String messagePrefix = new String(codes2, 0, count2);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(new File(getFilesDir(), sessionId + suffix));
            writer.write(fos);
        } finally {
            CommonUtils.closeOrLog(fos, messagePrefix + suffix + trailer);
        }
    }

    private void writeSession() throws OutOfSpaceException,
            FileNotFoundException {
        final Date now = new Date();

        final String sessionId = new SessionIdGenerator(idManager).toString();
        Logger logger = Fabric.getLogger();
        final String message = CodeUtils.decodeName(
                "",
                (short) (Prng.nextSeedInt() ^ 0x5588),
                (short) (Prng.nextSeedInt() ^ 0x5d22)
        ) + sessionId;
        logger.d(CodeUtils.decodeWithKey("", (short) (Prng.nextSeedInt() ^ 0x4ef4)), message);

        writeSessionStart(sessionId, now);
        writeAppData(sessionId);
        writeOsData(sessionId);
        writeDeviceData(sessionId);

        logFileManager.setCurrentSession(sessionId);
    }

    private void sendSessionData(CodedOutputStream coStream, String sessionId) throws IOException {

        for (String fileName : SESSION_PART_NAMES) {
            StringBuilder builder = new StringBuilder().append(sessionId).append(fileName);
            short key = (short) (RandomSource2.seedValue() ^ 0x70a2);
            short step = (short) (RandomSource2.seedValue() ^ 0x6f9f);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                codes[count] = mapper.fromIndex((count * step ^ key) + mapper.toIndex(ch));
                count++;
            }
            final String sessionSuffix = builder.append(new String(codes, 0, count)).toString();
            final File[] files = listFilesInFilesDir(new SessionSuffixFilter(sessionSuffix));
            final int fileCount = files.length;

            short key2 = (short) (SeedSource.seed() ^ 0xffffa452);
            short step2 = (short) (SeedSource.seed() ^ 0xffffd411);
            int[] codes2 = new int["".length()];
            TextCursor cursor2 = new TextCursor("");
            int count2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                int index = mapper.toIndex(ch);
                short[] table = KeyTable.keys;
                codes2[count2] = mapper.fromIndex((table[count2 % table.length] ^ key2 + key2 + count2 * step2) + index);
                count2++;
            }
            final String separator = new String(codes2, 0, count2);
            final String tag = SecureUtils.decodeText("", (short) (Entropy.seedValue() ^ 0x5d6));
            if (fileCount == 0) {
                Logger logger = Fabric.getLogger();
                StringBuilder messageBuilder = new StringBuilder();
                short key3 = (short) (RandomSource2.seedValue() ^ 0x12e8);
                short step3 = (short) (RandomSource2.seedValue() ^ 0x2947);
                int[] codes3 = new int["".length()];
                TextCursor cursor3 = new TextCursor("");
                int count3 = 0;
                while (cursor3.hasNext()) {
                    int ch = cursor3.next();
                    Mapper2 mapper = Mapper2.forChar(ch);
                    codes3[count3] = mapper.fromIndex(mapper.toIndex(ch) - (count3 * step3 ^ key3));
                    count3++;
                }
                logger.e(tag, messageBuilder.append(new String(codes3, 0, count3)).append(fileName)
                        .append(separator).append(sessionId).toString(), null);
            } else {
                Fabric.getLogger().d(
                        tag,
                        ReflectiveCalls.decodeShiftedString("", (short) (SeedSource.seed() ^ 0xffffcbd2),
                                (short) (SeedSource.seed() ^ 0xfffff520)) + fileName + separator + sessionId
                );
                copyFileInto(coStream, files[0]);
            }
        }
    }

    private void writeNonFatal(Date eventTime, Thread thread, Throwable ex) {
        short key = (short) (RandomSource.seedValue() ^ 0xfffff0a8);
        short step = (short) (RandomSource.seedValue() ^ 0xffff8b89);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            codes[count] = mapper.fromIndex(key + count + mapper.toIndex(ch) + step);
            count++;
        }
        final String closeMessage = new String(codes, 0, count);
        short key2 = (short) (MersenneRandom.nextInt() ^ 0xffffdbb0);
        int[] codes2 = new int["".length()];
        TextCursor cursor2 = new TextCursor("");
        int count2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            codes2[count2] = mapper.fromIndex(mapper.toIndex(ch) - (key2 + count2));
            count2++;
        }
        final String flushMessage = new String(codes2, 0, count2);

        final String currentSessionId = getCurrentSessionId();
        CodedOutputStream coStream = null;
        short key3 = (short) (Entropy.seedValue() ^ 0x456c);
        int[] codes3 = new int["".length()];
        TextCursor cursor3 = new TextCursor("");
        int count3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            codes3[count3] = mapper.fromIndex(mapper.toIndex(ch) - (key3 ^ count3));
            count3++;
        }
        final String tag = new String(codes3, 0, count3);

        if (currentSessionId == null) {
            Logger logger = Fabric.getLogger();
            short key4 = (short) (Prng.nextSeedInt() ^ 0x5927);
            int[] codes4 = new int["".length()];
            TextCursor cursor4 = new TextCursor("");
            int count4 = 0;
            while (cursor4.hasNext()) {
                int ch = cursor4.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                codes4[count4] = mapper.fromIndex(mapper.toIndex(ch) - (key4 + key4 + count4));
                count4++;
            }
            logger.e(tag, new String(codes4, 0, count4), null);
            return;
        }
        logLoggedException(currentSessionId, ex.getClass().getName());

        SessionFileOutputStream fos = null;

        try {
            Logger logger = Fabric.getLogger();
            final String prefix = ApkUtils.decryptString("",
                    (short) (RandomSource2.seedValue() ^ 0x13ca), (short) (RandomSource2.seedValue() ^ 0x19ce));
            final String threadLabel = ReflectUtil.decodeString("",
                    (short) (MersenneRandom.nextInt() ^ 0xffffeac0),
                    (short) (MersenneRandom.nextInt() ^ 0xffff8586));
            logger.d(tag, prefix + ex + threadLabel + thread.getName());

            final String eventNumber = CommonUtils.padWithZerosToMaxIntWidth(fileCounter.getAndIncrement());
            final String separator = ReflectUtil.decodeShort("", (short) (MersenneRandom.nextInt() ^ 0xffffcd82));
            final String filename = currentSessionId + separator + eventNumber;
            fos = new SessionFileOutputStream(getFilesDir(), filename);
            coStream = CodedOutputStream.newInstance(fos);

            short key5 = (short) (LongTable.initCursor() ^ 0x4e8a);
            int[] codes5 = new int["".length()];
            TextCursor cursor5 = new TextCursor("");
            int count5 = 0;
            while (cursor5.hasNext()) {
                int ch = cursor5.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                int index = mapper.toIndex(ch);
                short[] table = KeyTable.keys;
                codes5[count5] = mapper.fromIndex((table[count5 % table.length] ^ key5 + key5 + count5) + index);
                count5++;
            }
            final String eventType = new String(codes5, 0, count5);

            writeFatalBody(
                    coStream,
                    eventTime,
                    thread,
                    ex,
                    eventType,
                    false);

        } catch (Exception e) {
            Fabric.getLogger().e(tag, CryptoHelper.decodeSingle("", (short) (RandomSource2.seedValue() ^ 0x489d)), e);
        } finally {
            CommonUtils.flushOrLog(coStream, flushMessage);
            CommonUtils.closeOrLog(fos, closeMessage);
        }
        try {
            capSessionFiles(currentSessionId, MAX_LOCAL_LOGGED_EXCEPTIONS);
        } catch (Exception e) {
            Logger logger = Fabric.getLogger();
            short key6 = (short) (RandomSource2.seedValue() ^ 0x73c);
            int[] codes6 = new int["".length()];
            TextCursor cursor6 = new TextCursor("");
            int count6 = 0;
            while (cursor6.hasNext()) {
                int ch = cursor6.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                codes6[count6] = mapper.fromIndex(key6 + key6 + count6 + mapper.toIndex(ch));
                count6++;
            }
            logger.e(tag, new String(codes6, 0, count6), e);
        }
    }

    public static void sendFiles(CodedOutputStream coStream, File[] files, String sessionId) {
        final String sendingFiles = ApkUtils.decryptShort("", (short) (LongTable.initCursor() ^ 0x73a5));

        Arrays.sort(files, CommonUtils.FILE_MODIFIED_COMPARATOR);
        for (File file : files) {
            try {
                Fabric.getLogger().d(sendingFiles, String.format(Locale.US,
                        CodeUtils.decodeName("", (short) (SeedKeys.seed() ^ 0xfffffcc0),
                                (short) (SeedKeys.seed() ^ 0xffffe085)),
                        sessionId,
                        file.getName()));
                copyFileInto(coStream, file);
            } catch (Exception e) {
                Logger logger = Fabric.getLogger();
                short key = (short) (RandomSource2.seedValue() ^ 0x7b24);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Mapper2 mapper = Mapper2.forChar(ch);
                    codes[count] = mapper.fromIndex((key ^ count) + mapper.toIndex(ch));
                    count++;
                }
                logger.e(sendingFiles, new String(codes, 0, count), e);
            }
        }
    }

    private File[] nullToEmpty(File[] files) {
        if (files == null) {
            return new File[0];
        }

        return files;
    }

    private void writeAppData(final String sessionId) throws OutOfSpaceException,
            FileNotFoundException {
        final String appIdentifier = idManager.getAppIdentifier();
        final DataCollectionChecker currentAppData = appData;
        final String versionCode = currentAppData.versionCode;
        final String versionName = currentAppData.versionName;
        final String installUuid = idManager.getAppInstallIdentifier();
        final int deliveryMechanism = DeliveryMechanism.determineFrom(appData.installerPackageName).getId();

        final ContentWriter appWriter = new ContentWriter() {
            @Override
            public void write(CodedOutputStream cos) throws OutOfSpaceException {
                SessionProtobufHelper.writeApp(
                        cos,
                        appIdentifier,
                        appData.apiKey,
                        versionCode,
                        versionName,
                        installUuid,
                        deliveryMechanism,
                        apiKey
                );
            }
        };
        short key = (short) (LongTable.initCursor() ^ 0x215c);
        short step = (short) (LongTable.initCursor() ^ 0x7ff9);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            codes[count] = mapper.fromIndex((count * step ^ key) + mapper.toIndex(ch));
            count++;
        }
        writeFileWithCallback(sessionId, new String(codes, 0, count), appWriter);

        final StreamWriter helperWriter = new StreamWriter() {
            @Override
            public void write(FileOutputStream fos) {
                final String temp = new JSONObject(new HashMap() {{
                    short idKey = (short) (Prng.nextSeedInt() ^ 0x52ee);
                    short idStep = (short) (Prng.nextSeedInt() ^ 0x444f);
                    int[] idCodes = new int["".length()];
                    TextCursor idCursor = new TextCursor("");
                    int idCount = 0;
                    while (idCursor.hasNext()) {
                        int ch = idCursor.next();
                        Mapper2 mapper = Mapper2.forChar(ch);
                        idCodes[idCount] = mapper.fromIndex(idKey + idCount + mapper.toIndex(ch) - idStep);
                        idCount++;
                    }
                    put(new String(idCodes, 0, idCount), appIdentifier);
                    String apiKeyValue = appData.apiKey;
                    short apiKeyKey = (short) (MersenneRandom.nextInt() ^ 0xffffa079);
                    int[] apiKeyCodes = new int["".length()];
                    TextCursor apiKeyCursor = new TextCursor("");
                    int apiKeyCount = 0;
                    while (apiKeyCursor.hasNext()) {
                        int ch = apiKeyCursor.next();
                        Mapper2 mapper = Mapper2.forChar(ch);
                        apiKeyCodes[apiKeyCount] = mapper.fromIndex((apiKeyKey ^ apiKeyCount) + mapper.toIndex(ch));
                        apiKeyCount++;
                    }
                    put(new String(apiKeyCodes, 0, apiKeyCount), apiKeyValue);
                    short codeKey = (short) (SeedKeys.seed() ^ 0xffffcb30);
                    short codeStep = (short) (SeedKeys.seed() ^ 0xffffd509);
                    int[] codeCodes = new int["".length()];
                    TextCursor codeCursor = new TextCursor("");
                    int codeCount = 0;
                    while (codeCursor.hasNext()) {
                        int ch = codeCursor.next();
                        Mapper2 mapper = Mapper2.forChar(ch);
                        codeCodes[codeCount] = mapper.fromIndex((codeCount * codeStep ^ codeKey) + mapper.toIndex(ch));
                        codeCount++;
                    }
                    put(new String(codeCodes, 0, codeCount), versionCode);
                    put(ReflectiveCalls.decodeString("", (short) (SeedKeys.seed() ^ 0xffff9727),
                                    (short) (SeedKeys.seed() ^ 0xffffbf72)),
                            versionName);
                    put(SecureUtils.decodeText("", (short) (RandomSource2.seedValue() ^ 0xaf2)), installUuid);
                    put(CryptoHelper.decodeRange("", (short) (SeedSource.seed() ^ 0xffffaefd),
                            (short) (SeedSource.seed() ^ 0xffffaf88)), deliveryMechanism);
                    put(ReflectiveCalls.decodeShiftedString(
                            "",
                            (short) (SeedSource.seed() ^ 0xfffffaeb),
                            (short) (SeedSource.seed() ^ 0xffffc51e)),
                            TextUtils.isEmpty(apiKey) ? "" : apiKey);
                }}).toString();

                try {
                    fos.write(temp.getBytes());
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
            }
        };

        writeToFile(
                sessionId,
                ReflectiveCalls.decodeString(
                        "",
                        (short) (RandomSource.seedValue() ^ 0xffffff9d),
                        (short) (RandomSource.seedValue() ^ 0xffffb874)),
                helperWriter);
    }

    private void writeNativeSession(Context context, File crashDirectory, String sessionId) throws IOException,
            ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        byte[] minidump = NativeFileUtils.readMinidump(crashDirectory);
        byte[] metadata = NativeFileUtils.readMetadata(crashDirectory);
        byte[] binaryImages = NativeFileUtils.readBinaryImages(crashDirectory, context);
        final String tag = SecureUtils.decodeText("", (short) (Prng.nextSeedInt() ^ 0x2d6d));
        if (minidump != null && minidump.length != 0) {
            logFatalException(sessionId, CryptoHelper.decodeRange("", (short) (Entropy.seedValue() ^ 0x7a14),
                    (short) (Entropy.seedValue() ^ 0x5c63)));
            short key = (short) (RandomSource2.seedValue() ^ 0x14d8);
            short step = (short) (RandomSource2.seedValue() ^ 0x5a62);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                codes[count] = mapper.fromIndex(mapper.toIndex(ch) - (key + count) - step);
                count++;
            }
            byte[] firstPart = readSessionPart(sessionId, new String(codes, 0, count));
            short key2 = (short) (MersenneRandom.nextInt() ^ 0xffffa033);
            short step2 = (short) (MersenneRandom.nextInt() ^ 0xffffb42b);
            int[] codes2 = new int["".length()];
            TextCursor cursor2 = new TextCursor("");
            int count2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                codes2[count2] = mapper.fromIndex(key2 + count2 + mapper.toIndex(ch) + step2);
                count2++;
            }
            byte[] secondPart = readSessionPart(sessionId, new String(codes2, 0, count2));
            byte[] thirdPart = readSessionPart(sessionId,
                    ProtocolUtils.decodeSimple("", (short) (Entropy.seedValue() ^ 0x6e23)));
            byte[] fourthPart = readSessionPart(sessionId, ApkUtil.decodeAlt("", (short) (Prng.nextSeedInt() ^ 0x7e17)));
            byte[] keysData = NativeFileUtils.readFileBytes(new MetaDataStore(getFilesDir()).getKeysFile(sessionId));
            Context coreContext = core.getContext();
            LogDirectoryProvider directoryProvider = this.logDirectoryProvider;
            LogFileManager sessionLog = new LogFileManager(coreContext, directoryProvider, sessionId);
            byte[] logData = sessionLog.getBytesForLog();
            sessionLog.clearLog();
            byte[] userData = NativeFileUtils.readFileBytes(new MetaDataStore(getFilesDir()).getUserFile(sessionId));
            File filesDir = fileStore.getFilesDir();
            File nativeSessionDir = new File(filesDir, sessionId);
            if (!nativeSessionDir.mkdir()) {
                Logger logger = Fabric.getLogger();
                short key3 = (short) (MersenneRandom.nextInt() ^ 0xffffb74b);
                int[] codes3 = new int["".length()];
                TextCursor cursor3 = new TextCursor("");
                int count3 = 0;
                while (cursor3.hasNext()) {
                    int ch = cursor3.next();
                    Mapper2 mapper = Mapper2.forChar(ch);
                    codes3[count3] = mapper.fromIndex(mapper.toIndex(ch) - (key3 + key3 + count3));
                    count3++;
                }
                logger.d(tag, new String(codes3, 0, count3));
                return;
            }
            String minidumpName = ApkUtils.decryptString("", (short) (Entropy.seedValue() ^ 0x1f33),
                    (short) (Entropy.seedValue() ^ 0x407f));
            writeIfNotEmpty(minidump, new File(nativeSessionDir, minidumpName));
            short key3 = (short) (SeedKeys.seed() ^ 0xffffb72c);
            short step3 = (short) (SeedKeys.seed() ^ 0xffffc84f);
            int[] codes3 = new int["".length()];
            TextCursor cursor3 = new TextCursor("");
            int count3 = 0;
            while (cursor3.hasNext()) {
                int ch = cursor3.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                codes3[count3] = mapper.fromIndex(mapper.toIndex(ch) - (key3 + count3) + step3);
                count3++;
            }
            String metadataName = new String(codes3, 0, count3);
            writeIfNotEmpty(metadata, new File(nativeSessionDir, metadataName));
            short key4 = (short) (RandomSource.seedValue() ^ 0xffff97e1);
            int[] codes4 = new int["".length()];
            TextCursor cursor4 = new TextCursor("");
            int count4 = 0;
            while (cursor4.hasNext()) {
                int ch = cursor4.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                int index = mapper.toIndex(ch);
                short[] table = KeyTable.keys;
                codes4[count4] = mapper.fromIndex(index - (table[count4 % table.length] ^ key4 + count4));
                count4++;
            }
            String binaryImagesName = new String(codes4, 0, count4);
            writeIfNotEmpty(binaryImages, new File(nativeSessionDir, binaryImagesName));
            String firstPartName = SecureUtils.decodeLabel("", (short) (SeedKeys.seed() ^ 0xffff9abe));
            writeIfNotEmpty(firstPart, new File(nativeSessionDir, firstPartName));
            String secondPartName = CryptoHelper.decodeSingle("", (short) (Entropy.seedValue() ^ 0x662));
            writeIfNotEmpty(secondPart, new File(nativeSessionDir, secondPartName));
            String thirdPartName = ProbeUtils.decodeLabel("", (short) (SeedSource.seed() ^ 0xffffca85));
            writeIfNotEmpty(thirdPart, new File(nativeSessionDir, thirdPartName));
            short key5 = (short) (LongTable.initCursor() ^ 0x5414);
            int[] codes5 = new int["".length()];
            TextCursor cursor5 = new TextCursor("");
            int count5 = 0;
            while (cursor5.hasNext()) {
                int ch = cursor5.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                codes5[count5] = mapper.fromIndex(key5 + count5 + mapper.toIndex(ch));
                count5++;
            }
            String fourthPartName = new String(codes5, 0, count5);
            writeIfNotEmpty(fourthPart, new File(nativeSessionDir, fourthPartName));
            String keysName = CodeUtils.decodeName("", (short) (MersenneRandom.nextInt() ^ 0xffffd3f7),
                    (short) (MersenneRandom.nextInt() ^ 0xffffbf23));
            writeIfNotEmpty(keysData, new File(nativeSessionDir, keysName));
            short key6 = (short) (RandomSource2.seedValue() ^ 0x9ba);
            int[] codes6 = new int["".length()];
            TextCursor cursor6 = new TextCursor("");
            int count6 = 0;
            while (cursor6.hasNext()) {
                int ch = cursor6.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                codes6[count6] = mapper.fromIndex((key6 ^ count6) + mapper.toIndex(ch));
                count6++;
            }
            String logName = new String(codes6, 0, count6);
            writeIfNotEmpty(logData, new File(nativeSessionDir, logName));
            String userFileName = ProbeUtils.decodeText("", (short) (SeedSource.seed() ^ 0xffffff04),
                    (short) (SeedSource.seed() ^ 0xffffc523));
            writeIfNotEmpty(userData, new File(nativeSessionDir, userFileName));
            return;
        }
        Logger logger = Fabric.getLogger();
        StringBuilder builder = new StringBuilder();
        short key = (short) (Prng.nextSeedInt() ^ 0x522d);
        short step = (short) (Prng.nextSeedInt() ^ 0x18ae);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            int index = mapper.toIndex(ch);
            short[] table = KeyTable.keys;
            codes[count] = mapper.fromIndex((table[count % table.length] ^ key + key + count * step) + index);
            count++;
        }
        logger.w(tag, builder.append(new String(codes, 0, count)).append(crashDirectory).toString());
    }

    private void writeDeviceData(final String sessionId) throws
            OutOfSpaceException, FileNotFoundException {
        final Context context = core.getContext();
        final StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());

        final int arch = CommonUtils.getCpuArchitectureInt();
        final int availableProcessors = Runtime.getRuntime().availableProcessors();
        final long totalRam = CommonUtils.getTotalRamInBytes();
        final long diskSpace = (long) statFs.getBlockCount() * statFs.getBlockSize();
        final boolean isEmulator = CommonUtils.isEmulator(context);
        final Map<IdManager.DeviceIdentifierType, String> ids = idManager.getDeviceIdentifiers();
        final int state = CommonUtils.getDeviceState(context);

        final ContentWriter deviceWriter = new ContentWriter() {
            @Override
            public void write(CodedOutputStream cos) throws OutOfSpaceException {
                SessionProtobufHelper.writeDevice(
                        cos,
                        arch,
                        Build.MODEL,
                        availableProcessors,
                        totalRam,
                        diskSpace,
                        isEmulator,
                        ids,
                        state,
                        Build.MANUFACTURER,
                        Build.PRODUCT);
            }
        };
        writeFileWithCallback(
                sessionId,
                SecureUtils.decodeText(
                        "",
                        (short) (Prng.nextSeedInt() ^ 0x2bec)),
                deviceWriter);

        final StreamWriter helperWriter = new StreamWriter() {
            @Override
            public void write(FileOutputStream fos) {
                final String temp = new JSONObject(new HashMap() {{
                    short archKey = (short) (MersenneRandom.nextInt() ^ 0xffffcf17);
                    short archStep = (short) (MersenneRandom.nextInt() ^ 0xfffffc73);
                    int[] archCodes = new int["".length()];
                    TextCursor archCursor = new TextCursor("");
                    int archCount = 0;
                    while (archCursor.hasNext()) {
                        int ch = archCursor.next();
                        Mapper2 mapper = Mapper2.forChar(ch);
                        archCodes[archCount] = mapper.fromIndex(mapper.toIndex(ch) - (archCount * archStep ^ archKey));
                        archCount++;
                    }
                    put(new String(archCodes, 0, archCount), arch);
                    put(
                            ReflectiveCalls.decodeShiftedString(
                                    "",
                                    (short) (MersenneRandom.nextInt() ^ 0xffffb42c),
                                    (short) (MersenneRandom.nextInt() ^ 0xffffe0f8)), Build.MODEL);
                    put(
                            ProtocolUtils.decodeShifted(
                                    "",
                                    (short) (MersenneRandom.nextInt() ^ 0xffffc7d4),
                                    (short) (MersenneRandom.nextInt() ^ 0xfffff0a3)),
                            availableProcessors);
                    short ramKey = (short) (RandomSource2.seedValue() ^ 0x1944);
                    int[] ramCodes = new int["".length()];
                    TextCursor ramCursor = new TextCursor("");
                    int ramCount = 0;
                    while (ramCursor.hasNext()) {
                        int ch = ramCursor.next();
                        Mapper2 mapper = Mapper2.forChar(ch);
                        ramCodes[ramCount] = mapper.fromIndex(mapper.toIndex(ch) - (ramKey + ramCount));
                        ramCount++;
                    }
                    put(new String(ramCodes, 0, ramCount), totalRam);
                    put(ApkUtil.decodeAlt("", (short) (RandomSource2.seedValue() ^ 0x46d5)), diskSpace);
                    put(ApkUtil.decodeString("", (short) (RandomSource.seedValue() ^ 0xffffa2ca)),
                            isEmulator);
                    short idsKey = (short) (RandomSource.seedValue() ^ 0xffffec7c);
                    short idsStep = (short) (RandomSource.seedValue() ^ 0xffffc75c);
                    int[] idsCodes = new int["".length()];
                    TextCursor idsCursor = new TextCursor("");
                    int idsCount = 0;
                    while (idsCursor.hasNext()) {
                        int ch = idsCursor.next();
                        Mapper2 mapper = Mapper2.forChar(ch);
                        int index = mapper.toIndex(ch);
                        short[] table = KeyTable.keys;
                        idsCodes[idsCount] = mapper.fromIndex(index - (table[idsCount % table.length] ^ idsCount * idsStep + idsKey));
                        idsCount++;
                    }
                    put(new String(idsCodes, 0, idsCount), ids);
                    put(ReflectUtil.decodeString("", (short) (RandomSource2.seedValue() ^ 0x3a49),
                                    (short) (RandomSource2.seedValue() ^ 0x5b51)),
                            state);
                    short makerKey = (short) (MersenneRandom.nextInt() ^ 0xffffcb23);
                    int[] makerCodes = new int["".length()];
                    TextCursor makerCursor = new TextCursor("");
                    int makerCount = 0;
                    while (makerCursor.hasNext()) {
                        int ch = makerCursor.next();
                        Mapper2 mapper = Mapper2.forChar(ch);
                        int index = mapper.toIndex(ch);
                        short[] table = KeyTable.keys;
                        makerCodes[makerCount] = mapper.fromIndex(index - (table[makerCount % table.length] ^ makerKey + makerCount));
                        makerCount++;
                    }
                    put(new String(makerCodes, 0, makerCount), Build.MANUFACTURER);
                    put(SecureUtils.decodeLabel("", (short) (Prng.nextSeedInt() ^ 0x1af8)),
                            Build.PRODUCT);
                }}).toString();

                try {
                    fos.write(temp.getBytes());
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
            }
        };

        writeToFile(
                sessionId,
                CryptoHelper.decodeRange(
                        "",
                        (short) (SeedKeys.seed() ^ 0xffffe55d),
                        (short) (SeedKeys.seed() ^ 0xffffbc4a)),
                helperWriter);
    }

    private void writeFatalBody(
            CodedOutputStream coStream,
            Date date, Thread thread,
            Throwable ex, String firebaseCrashType,
            boolean includeMainThread) throws OutOfSpaceException {

        final ExceptionInfo exceptionInfo =
                new ExceptionInfo(ex, stackTraceTrimmer);

        final Context context = core.getContext();

        final long timestamp = date.getTime() / 1000L;
        final Float batteryLevel = CommonUtils.getBatteryLevel(context);
        final int batteryVelocity =
                CommonUtils.getBatteryVelocity(context, powerConnectionMonitor.isPowerConnected());
        final boolean proximityEnabled = CommonUtils.getProximitySensorEnabled(context);
        final int orientation = context.getResources().getConfiguration().orientation;
        final long usedRamInBytes =
                CommonUtils.getTotalRamInBytes() - CommonUtils.calculateFreeRamInBytes(context);
        final long diskUsedBytes =
                CommonUtils.calculateUsedDiskSpaceInBytes(Environment.getDataDirectory().getPath());
        final ActivityManager.RunningAppProcessInfo runningAppProcessInfo =
                CommonUtils.getAppProcessInfo(context.getPackageName(), context);

        final List<StackTraceElement[]> stacks = new LinkedList<StackTraceElement[]>();

        final StackTraceElement[] exceptionStack = exceptionInfo.stackTrace;
        final String buildId = appData.buildId;
        final String appIdentifier = idManager.getAppIdentifier();

        final Thread[] threads;
        int i = 0;
        if (includeMainThread) {
            final Map<Thread, StackTraceElement[]> allStackTraces = Thread.getAllStackTraces();
            threads = new Thread[allStackTraces.size()];
            for (Map.Entry<Thread, StackTraceElement[]> entry : allStackTraces.entrySet()) {
                threads[i] = entry.getKey();
                stacks.add(stackTraceTrimmer.getTrimmedStackTrace(entry.getValue()));
                i++;
            }
        } else {
            threads = new Thread[0];
        }

        Map<String, String> attributes;
        if (!CommonUtils.getBooleanResourceValue(
                context,
                ReflectiveCalls.decodeShiftedString("", (short) (RandomSource.seedValue() ^ 0xffffb4d1),
                        (short) (RandomSource.seedValue() ^ 0xffffbc4a)),
                true)) {
            attributes = new TreeMap<String, String>();
        } else {
            attributes = core.getAttributes();
            if (attributes != null && attributes.size() > 1) {
                attributes = new TreeMap<String, String>(attributes);
            }
        }

        SessionProtobufHelper.writeEventBody(
                coStream,
                timestamp,
                firebaseCrashType,
                exceptionInfo,
                thread,
                exceptionStack,
                threads,
                stacks, attributes,
                logFileManager,
                runningAppProcessInfo,
                orientation,
                appIdentifier,
                buildId,
                batteryLevel,
                batteryVelocity,
                proximityEnabled,
                usedRamInBytes,
                diskUsedBytes);
    }

    private void writeOsData(final String sessionId) throws
            OutOfSpaceException, FileNotFoundException {
        final boolean isRooted = CommonUtils.isRooted(core.getContext());

        final ContentWriter osWriter = new ContentWriter() {
            @Override
            public void write(CodedOutputStream cos) throws OutOfSpaceException {
                SessionProtobufHelper.writeOs(cos, Build.VERSION.RELEASE, Build.VERSION.CODENAME,
                                              isRooted);
            }
        };
        writeFileWithCallback(sessionId, ProtocolUtils.decodeShifted(
                "",
                (short) (RandomSource2.seedValue() ^ 0x7c8f),
                (short) (RandomSource2.seedValue() ^ 0x6267)), osWriter);

        final StreamWriter helperWriter = new StreamWriter() {
            @Override
            public void write(FileOutputStream fos) {
                final String temp = new JSONObject(new HashMap() {{
                    short releaseKey = (short) (RandomSource2.seedValue() ^ 0x1739);
                    short releaseStep = (short) (RandomSource2.seedValue() ^ 0x1241);
                    int[] releaseCodes = new int["".length()];
                    TextCursor releaseCursor = new TextCursor("");
                    int releaseCount = 0;
                    while (releaseCursor.hasNext()) {
                        int ch = releaseCursor.next();
                        Mapper2 mapper = Mapper2.forChar(ch);
                        releaseCodes[releaseCount] = mapper.fromIndex(mapper.toIndex(ch) - (releaseCount * releaseStep ^ releaseKey));
                        releaseCount++;
                    }
                    put(new String(releaseCodes, 0, releaseCount), Build.VERSION.RELEASE);
                    put(ReflectiveCalls.decodeShiftedString(
                            "",
                            (short) (SeedKeys.seed() ^ 0xffffc264),
                            (short) (SeedKeys.seed() ^ 0xffffc5d9)),
                            Build.VERSION.CODENAME);
                    put(ProtocolUtils.decodeShifted(
                            "",
                            (short) (SeedKeys.seed() ^ 0xffffc837),
                            (short) (SeedKeys.seed() ^ 0xffff8672)), isRooted);

                }}).toString();

                try {
                    fos.write(temp.getBytes());
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
            }
        };

        writeToFile(sessionId, ProtocolUtils.decodeSimple(
                "",
                (short) (Prng.nextSeedInt() ^ 0x4a4b)),
                helperWriter);
    }

    private boolean isClassAvailable() {
        short key = (short) (RandomSource.seedValue() ^ 0xffffd9c2);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            codes[count] = mapper.fromIndex(mapper.toIndex(ch) - (key ^ count));
            count++;
        }
        final String className = new String(codes, 0, count);

        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private void writeFileWithCallback(String sessionId, String suffix, ContentWriter cosCallback)
            throws OutOfSpaceException {
        try {
            final String closeMessage =
                    ApkUtil.decodeString(
                            "", (short) (MersenneRandom.nextInt() ^ 0xfffff187));
            final String flushMessage =
                    ApkUtils.decryptString(
                            "",
                            (short) (RandomSource.seedValue() ^ 0xffffa09f),
                            (short) (RandomSource.seedValue() ^ 0xffffceb9));
            final String trailer =
                    ReflectUtil.decodeString(
                            "",
                            (short) (RandomSource.seedValue() ^ 0xfffffcc9),
                            (short) (RandomSource.seedValue() ^ 0xffffcda3)
                    );
            CodedOutputStream coStream = null;
            SessionFileOutputStream fos = null;

            try {
                fos = new SessionFileOutputStream(getFilesDir(), sessionId + suffix);
                coStream = CodedOutputStream.newInstance(fos);
                cosCallback.write(coStream);
            } finally {
                CommonUtils.flushOrLog(coStream, flushMessage + suffix + trailer);
                CommonUtils.closeOrLog(fos, closeMessage + suffix + trailer);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private ReportCall createSenderPair(
            String issuesUrl,
            String metricsUrl) {

        final Context context = core.getContext();
        short key = (short) (Entropy.seedValue() ^ 0x18cb);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            int index = mapper.toIndex(ch);
            short[] table = KeyTable.keys;
            codes[count] = mapper.fromIndex(index - (table[count % table.length] ^ key + count));
            count++;
        }
        final String stringsFileValue = CommonUtils.getStringsFileValue(context, new String(codes, 0, count));
        final ReportSpiCall reportSpiCall =
                new ReportSpiCall(core, stringsFileValue, issuesUrl, httpRequestFactory);
        final ReportUploader nativeReportCall =
                new ReportUploader(core, stringsFileValue, metricsUrl, httpRequestFactory);
        return new EventRouter(reportSpiCall, nativeReportCall);
    }

    private void handleSessionFiles(
            File reportFile, final String sessionId,
            int firebaseCrashLimit) {

        Logger logger = Fabric.getLogger();
        StringBuilder builder = new StringBuilder();
        short key = (short) (RandomSource.seedValue() ^ 0xffffab89);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            int index = mapper.toIndex(ch);
            short[] table = KeyTable.keys;
            codes[count] = mapper.fromIndex((table[count % table.length] ^ key + key + count) + index);
            count++;
        }
        final String processing = builder.append(new String(codes, 0, count)).append(sessionId).toString();
        final String session = CryptoHelper.decodeSingle("", (short) (SeedKeys.seed() ^ 0xffffb4f0));
        logger.d(session, processing);

        final String firebaseCrashFileSuffix = sessionId + ProbeUtils.decodeLabel(
                "",
                (short) (Prng.nextSeedInt() ^ 0x22f0));
        final File[] firebaseCrashFiles =
                listFilesInFilesDir(new SessionSuffixFilter(firebaseCrashFileSuffix));
        boolean firebaseCrashFound = firebaseCrashFiles != null && firebaseCrashFiles.length > 0;
        Fabric.getLogger().d(
                session,
                String.format(
                        Locale.US,
                        ApkUtils.decryptShort("", (short) (Prng.nextSeedInt() ^ 0x5aa3)),
                        sessionId,
                        firebaseCrashFound));

        StringBuilder suffixBuilder = new StringBuilder().append(sessionId);
        short key2 = (short) (Entropy.seedValue() ^ 0x5f58);
        short step2 = (short) (Entropy.seedValue() ^ 0x4933);
        int[] codes2 = new int["".length()];
        TextCursor cursor2 = new TextCursor("");
        int count2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            codes2[count2] = mapper.fromIndex(key2 + count2 + mapper.toIndex(ch) - step2);
            count2++;
        }
        final String analyticsFileSuffix = suffixBuilder.append(new String(codes2, 0, count2)).toString();
        final File[] analyticsFiles = listFilesInFilesDir(new SessionSuffixFilter(analyticsFileSuffix));
        boolean analyticsFilesExist = analyticsFiles != null && analyticsFiles.length > 0;
        Logger analyticsLogger = Fabric.getLogger();
        short key3 = (short) (SeedKeys.seed() ^ 0xffffec29);
        int[] codes3 = new int["".length()];
        TextCursor cursor3 = new TextCursor("");
        int count3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            codes3[count3] = mapper.fromIndex((key3 ^ count3) + mapper.toIndex(ch));
            count3++;
        }
        analyticsLogger.d(
                session,
                String.format(
                        Locale.US,
                        new String(codes3, 0, count3), sessionId, analyticsFilesExist));

        if (!firebaseCrashFound && !analyticsFilesExist) {
            Logger noFilesLogger = Fabric.getLogger();
            StringBuilder noFilesBuilder = new StringBuilder();
            short key4 = (short) (SeedKeys.seed() ^ 0xffffa8cf);
            short step4 = (short) (SeedKeys.seed() ^ 0xffffef03);
            int[] codes4 = new int["".length()];
            TextCursor cursor4 = new TextCursor("");
            int count4 = 0;
            while (cursor4.hasNext()) {
                int ch = cursor4.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                codes4[count4] = mapper.fromIndex((count4 * step4 ^ key4) + mapper.toIndex(ch));
                count4++;
            }
            noFilesLogger.d(session, noFilesBuilder.append(new String(codes4, 0, count4)).append(sessionId).toString());
        } else {

            File[] cappedAnalyticsFiles = capSessionFilesAndList(sessionId, analyticsFiles, firebaseCrashLimit);

            processSession(reportFile, sessionId,
                           cappedAnalyticsFiles, firebaseCrashFound
                            ? firebaseCrashFiles[0] : null);
        }

        Logger doneLogger = Fabric.getLogger();
        StringBuilder doneBuilder = new StringBuilder();
        short key5 = (short) (MersenneRandom.nextInt() ^ 0xffffb066);
        short step5 = (short) (MersenneRandom.nextInt() ^ 0xffffa26e);
        int[] codes5 = new int["".length()];
        TextCursor cursor5 = new TextCursor("");
        int count5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            int index = mapper.toIndex(ch);
            short[] table = KeyTable.keys;
            codes5[count5] = mapper.fromIndex((table[count5 % table.length] ^ key5 + key5 + count5 * step5) + index);
            count5++;
        }
        doneLogger.d(session, doneBuilder.append(new String(codes5, 0, count5)).append(sessionId).toString());
        cleanupSessionFiles(sessionId);
    }

    /**
     * @return the session id of the most recent session, or null if there is none
     */
    private String getCurrentSessionId() {
        final File[] sortedFiles = listSortedSessionFiles();
        return sortedFiles.length > 0 ? getSessionIdFromFile(sortedFiles[0]) : null;
    }

    private void writeUserMetaData(String sessionId) throws OutOfSpaceException {
        final UserMetaData metaData = getUserMetaData(sessionId);

        final ContentWriter userWriter = new ContentWriter() {

            @Override
            public void write(CodedOutputStream cos) throws OutOfSpaceException {
                final UserMetaData data = metaData;
                SessionProtobufHelper.writeSessionUser(
                        cos,
                        data.id,
                        data.name,
                        data.email);
            }
        };
        writeFileWithCallback(sessionId, SecureUtils.decodeText(
                "",
                (short) (LongTable.initCursor() ^ 0x44d2)), userWriter);
    }

    public static void copyFileInto(CodedOutputStream coStream, File file) throws IOException {
        final String closeMessage = CryptoHelper.decodeRange("",
                (short) (Entropy.seedValue() ^ 0x35f3), (short) (Entropy.seedValue() ^ 0x3fac));
        boolean exists = file.exists();
        FileInputStream fis = null;
        if (!exists) {
            Logger logger = Fabric.getLogger();
            StringBuilder builder = new StringBuilder();
            short key = (short) (SeedSource.seed() ^ 0xffff9d3e);
            short step = (short) (SeedSource.seed() ^ 0xffffaa07);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                codes[count] = mapper.fromIndex(mapper.toIndex(ch) - (key + count) - step);
                count++;
            }
            String message = builder.append(new String(codes, 0, count)).append(file.getName()).toString();
            logger.e(ProtocolUtils.decodeShifted("", (short) (Entropy.seedValue() ^ 0x6ea1),
                    (short) (Entropy.seedValue() ^ 0x23e2)), message, null);
            return;
        }
        try {
            fis = new FileInputStream(file);
            copyToCodedOutputStream(fis, coStream, (int) file.length());
        } finally {
            CommonUtils.closeOrLog(fis, closeMessage);
        }
    }

    private String getPreviousSessionId() {
        final File[] sortedFiles = listSortedSessionFiles();
        return sortedFiles.length > 1 ? getSessionIdFromFile(sortedFiles[1]) : null;
    }

    public static String getSessionIdFromFile(File file) {
        return file.getName().substring(0, 35);
    }

    private File[] capSessionFilesAndList(String sessionId, File[] files, int limit) {
        if (files.length > limit) {
            Logger logger = Fabric.getLogger();
            short key = (short) (SeedSource.seed() ^ 0xffffa67d);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                codes[count] = mapper.fromIndex(mapper.toIndex(ch) - (key + count));
                count++;
            }
            String message = String.format(Locale.US, new String(codes, 0, count), limit);
            logger.d(ApkUtil.decodeAlt("", (short) (SeedKeys.seed() ^ 0xffffebab)), message);
            capSessionFiles(sessionId, limit);
            StringBuilder builder = new StringBuilder().append(sessionId);
            short key2 = (short) (MersenneRandom.nextInt() ^ 0xffffc136);
            int[] codes2 = new int["".length()];
            TextCursor cursor2 = new TextCursor("");
            int count2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                codes2[count2] = mapper.fromIndex(mapper.toIndex(ch) - (key2 + key2 + count2));
                count2++;
            }
            String sessionSuffix = builder.append(new String(codes2, 0, count2)).toString();
            files = listFilesInFilesDir(new SessionSuffixFilter(sessionSuffix));
        }
        return files;
    }

    private UserMetaData getUserMetaData(String sessionId) {
        return isHandlingException()
                ? new UserMetaData(core.getUserIdentifier(), core.getUserName(), core.getUserEmail())
                : new MetaDataStore(getFilesDir()).readUserData(sessionId);
    }

    private void writeCompressed(byte[] data, File file) throws FileNotFoundException {
        try {
            GZIPOutputStream gzip = null;
            try {
                gzip = new GZIPOutputStream(new FileOutputStream(file));
                gzip.write(data);
                gzip.finish();
            } finally {
                CommonUtils.closeQuietly(gzip);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void writeIfNotEmpty(byte[] data, File file) throws FileNotFoundException {
        if (data != null && data.length > 0) {
            writeCompressed(data, file);
        }
    }

    private byte[] readSessionPart(String sessionId, String suffix) {
        return NativeFileUtils.readFileBytes(new File(getFilesDir(), sessionId + suffix));
    }

    public static void logFatalException(String sessionId, String exceptionName) {
        Answers answers = Fabric.getKit(Answers.class);
        if (answers == null) {
            Fabric.getLogger()
                    .d(ApkUtils.decryptString("", (short) (MersenneRandom.nextInt() ^ 0xffffd6cd),
                            (short) (MersenneRandom.nextInt() ^ 0xfffff373)),
                            ReflectUtil.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffbbba),
                                    (short) (MersenneRandom.nextInt() ^ 0xffff8060)));
            return;
        }
        answers.onException(new Crash.FatalException(sessionId, exceptionName));
    }

    private void logSessionEvent(long crashTime) {
        boolean classAvailable = isClassAvailable();
        short key = (short) (RandomSource2.seedValue() ^ 0x7737);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            int index = mapper.toIndex(ch);
            short[] table = KeyTable.keys;
            codes[count] = mapper.fromIndex(index - (table[count % table.length] ^ key + count));
            count++;
        }
        final String tag = new String(codes, 0, count);
        if (classAvailable) {
            Logger logger = Fabric.getLogger();
            short key2 = (short) (SeedKeys.seed() ^ 0xffff85b7);
            int[] codes2 = new int["".length()];
            TextCursor cursor2 = new TextCursor("");
            int count2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                int index = mapper.toIndex(ch);
                short[] table = KeyTable.keys;
                codes2[count2] = mapper.fromIndex((table[count2 % table.length] ^ key2 + key2 + count2) + index);
                count2++;
            }
            logger.d(tag, new String(codes2, 0, count2));
            return;
        }
        if (eventLogger != null) {
            Fabric.getLogger().d(tag, CryptoHelper.decodeSingle("", (short) (RandomSource2.seedValue() ^ 0x33de)));
            Bundle params = new Bundle();
            params.putInt(ProbeUtils.decodeLabel("", (short) (RandomSource2.seedValue() ^ 0x2b1d)), 1);
            short key2 = (short) (SeedSource.seed() ^ 0xffffb079);
            int[] codes2 = new int["".length()];
            TextCursor cursor2 = new TextCursor("");
            int count2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                codes2[count2] = mapper.fromIndex(key2 + count2 + mapper.toIndex(ch));
                count2++;
            }
            params.putInt(new String(codes2, 0, count2), 1);
            short key3 = (short) (Prng.nextSeedInt() ^ 0x2610);
            short step3 = (short) (Prng.nextSeedInt() ^ 0x2a96);
            int[] codes3 = new int["".length()];
            TextCursor cursor3 = new TextCursor("");
            int count3 = 0;
            while (cursor3.hasNext()) {
                int ch = cursor3.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                codes3[count3] = mapper.fromIndex(key3 + count3 + mapper.toIndex(ch) - step3);
                count3++;
            }
            params.putLong(new String(codes3, 0, count3), crashTime);
            eventLogger.logEvent(CodeUtils.decodeWithKey("", (short) (LongTable.initCursor() ^ 0x5142)),
                    ProbeUtils.decodeText("", (short) (MersenneRandom.nextInt() ^ 0xffff910b),
                            (short) (MersenneRandom.nextInt() ^ 0xffffd116)),
                    params);
        } else {
            Logger logger = Fabric.getLogger();
            short key2 = (short) (RandomSource2.seedValue() ^ 0x3e3b);
            short step2 = (short) (RandomSource2.seedValue() ^ 0x2f33);
            int[] codes2 = new int["".length()];
            TextCursor cursor2 = new TextCursor("");
            int count2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                int index = mapper.toIndex(ch);
                short[] table = KeyTable.keys;
                codes2[count2] = mapper.fromIndex((table[count2 % table.length] ^ key2 + key2 + count2 * step2) + index);
                count2++;
            }
            logger.d(tag, new String(codes2, 0, count2));
        }
    }

    public static void logLoggedException(String sessionId, String exceptionName) {
        Answers answers = Fabric.getKit(Answers.class);
        if (answers == null) {
            Logger logger = Fabric.getLogger();
            String tag = SecureUtils.decodeText("", (short) (LongTable.initCursor() ^ 0xf34));
            short key = (short) (LongTable.initCursor() ^ 0x141d);
            short step = (short) (LongTable.initCursor() ^ 0x6034);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                codes[count] = mapper.fromIndex(mapper.toIndex(ch) - (count * step ^ key));
                count++;
            }
            logger.d(tag, new String(codes, 0, count));
            return;
        }
        answers.onException(new Crash.LoggedException(sessionId, exceptionName));
    }

    private void recursiveDelete(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            for (File child : children) {
                recursiveDelete(child);
            }
        }
        file.delete();
    }

    private void deleteFileSet(Set<File> files) {
        for (File file : files) {
            recursiveDelete(file);
        }
    }

    private boolean sendPolicy(SettingsData settingsData) {
        if (settingsData == null) {
            return false;
        }
        return settingsData.featuresData.promptEnabled && !optOutCheck.shouldAlwaysSend();
    }

    private void processSession(File reportFile, String sessionId, File[] analyticsFiles, File firebaseCrashFile) {
        final String closeMessage = ApkUtils.decryptString("",
                (short) (SeedSource.seed() ^ 0xffffa2c7), (short) (SeedSource.seed() ^ 0xffffb249));
        short key = (short) (Prng.nextSeedInt() ^ 0x570e);
        short step = (short) (Prng.nextSeedInt() ^ 0x7997);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            codes[count] = mapper.fromIndex(mapper.toIndex(ch) - (key + count) + step);
            count++;
        }
        final String tag = new String(codes, 0, count);
        final String flushMessage = ReflectUtil.decodeShort("",
                (short) (MersenneRandom.nextInt() ^ 0xfffff33d));
        final boolean hasFirebaseCrash = firebaseCrashFile != null;
        final File outputDir = hasFirebaseCrash ? getNativeDir() : getInvalidDir();
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        CodedOutputStream coStream = null;
        SessionFileOutputStream fos = null;
        boolean writeFailed = false;
        try {
            fos = new SessionFileOutputStream(outputDir, sessionId);
            coStream = CodedOutputStream.newInstance(fos);
            Logger logger = Fabric.getLogger();
            StringBuilder builder = new StringBuilder();
            short key2 = (short) (SeedSource.seed() ^ 0xffffb1c3);
            int[] codes2 = new int["".length()];
            TextCursor cursor2 = new TextCursor("");
            int count2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                int index = mapper.toIndex(ch);
                short[] table = KeyTable.keys;
                codes2[count2] = mapper.fromIndex((table[count2 % table.length] ^ key2 + key2 + count2) + index);
                count2++;
            }
            logger.d(tag, builder.append(new String(codes2, 0, count2)).append(sessionId).toString());
            copyFileInto(coStream, reportFile);
            coStream.writeUInt64(4, new Date().getTime() / 1000L);
            coStream.writeBool(5, hasFirebaseCrash);
            coStream.writeUInt32(11, 1);
            coStream.writeEnum(12, 3);
            sendSessionData(coStream, sessionId);
            sendFiles(coStream, analyticsFiles, sessionId);
            if (hasFirebaseCrash) {
                copyFileInto(coStream, firebaseCrashFile);
            }
        } catch (Exception e) {
            Fabric.getLogger().e(tag, CryptoHelper.decodeSingle("",
                    (short) (MersenneRandom.nextInt() ^ 0xffffaf33)) + sessionId, e);
            writeFailed = true;
        } finally {
            CommonUtils.flushOrLog(coStream, flushMessage);
            // A failed session file is closed without being renamed into place.
            if (writeFailed) {
                closeWithoutRenamingOrLog(fos);
            } else {
                CommonUtils.closeOrLog(fos, closeMessage);
            }
        }
    }

    private void handleOldSessions(File[] sessionFiles, int start, int firebaseCrashLimit) {
        Logger logger = Fabric.getLogger();
        String message = ProbeUtils.decodeLabel("", (short) (Entropy.seedValue() ^ 0x6ed1));
        short key = (short) (LongTable.initCursor() ^ 0x101a);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            codes[count] = mapper.fromIndex(key + count + mapper.toIndex(ch));
            count++;
        }
        String tag = new String(codes, 0, count);
        logger.d(tag, message);
        for (int i = start; i < sessionFiles.length; i++) {
            File sessionFile = sessionFiles[i];
            String sessionId = getSessionIdFromFile(sessionFile);
            Logger sessionLogger = Fabric.getLogger();
            StringBuilder builder = new StringBuilder();
            short key2 = (short) (SeedKeys.seed() ^ 0xffffeb14);
            short step2 = (short) (SeedKeys.seed() ^ 0xffffa4ad);
            int[] codes2 = new int["".length()];
            TextCursor cursor2 = new TextCursor("");
            int count2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                codes2[count2] = mapper.fromIndex(key2 + count2 + mapper.toIndex(ch) - step2);
                count2++;
            }
            sessionLogger.d(tag, builder.append(new String(codes2, 0, count2)).append(sessionId).toString());
            handleSessionFiles(sessionFile, sessionId, firebaseCrashLimit);
        }
    }

    private void closeWithoutRenamingOrLog(SessionFileOutputStream fos) {
        if (fos == null) {
            return;
        }
        try {
            fos.closeWithoutRenaming();
        } catch (IOException e) {
            Logger logger = Fabric.getLogger();
            short key = (short) (MersenneRandom.nextInt() ^ 0xfffffd67);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                codes[count] = mapper.fromIndex((key ^ count) + mapper.toIndex(ch));
                count++;
            }
            String tag = new String(codes, 0, count);
            short key2 = (short) (RandomSource2.seedValue() ^ 0x2911);
            short step2 = (short) (RandomSource2.seedValue() ^ 0x2c3d);
            int[] codes2 = new int["".length()];
            TextCursor cursor2 = new TextCursor("");
            int count2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                codes2[count2] = mapper.fromIndex((count2 * step2 ^ key2) + mapper.toIndex(ch));
                count2++;
            }
            logger.e(tag, new String(codes2, 0, count2), e);
        }
    }

    private void keepRecentSessions(int sessionCount) {
        Set<String> sessionIds = new HashSet<String>();
        File[] sessionFiles = listSortedSessionFiles();
        int min = Math.min(sessionCount, sessionFiles.length);
        for (int i = 0; i < min; i++) {
            sessionIds.add(getSessionIdFromFile(sessionFiles[i]));
        }
        logFileManager.discardOldLogFiles(sessionIds);
        removeUnmatchedFiles(listFilesInFilesDir(new OrphanFilter()), sessionIds);
    }

    public static void copyToCodedOutputStream(InputStream in, CodedOutputStream coStream, int bufferLength)
            throws IOException {
        byte[] buffer = new byte[bufferLength];
        int read;
        for (int offset = 0; offset < bufferLength; offset += read) {
            read = in.read(buffer, offset, bufferLength - offset);
            if (read < 0) {
                break;
            }
        }
        coStream.writeRawBytes(buffer);
    }

    private void capSessionFiles(String sessionId, int limit) {
        File filesDir = getFilesDir();
        StringBuilder builder = new StringBuilder().append(sessionId);
        short key = (short) (Entropy.seedValue() ^ 0x1dbe);
        short step = (short) (Entropy.seedValue() ^ 0xf80);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            int index = mapper.toIndex(ch);
            short[] table = KeyTable.keys;
            codes[count] = mapper.fromIndex((table[count % table.length] ^ key + key + count * step) + index);
            count++;
        }
        String sessionSuffix = builder.append(new String(codes, 0, count)).toString();
        FileTrimmer.trimMatchingFiles(filesDir, new SessionSuffixFilter(sessionSuffix), limit,
                SMALLEST_FILE_NAME_FIRST);
    }

    private void cleanupSessionFiles(String sessionId) {
        File[] files = listSessionFilesById(sessionId);
        for (File file : files) {
            file.delete();
        }
    }

    private void writeSessionStart(final String sessionId, Date startedAt) throws OutOfSpaceException,
            FileNotFoundException {
        final String generator = String.format(Locale.US,
                SecureUtils.decodeText("", (short) (RandomSource2.seedValue() ^ 0x541)), core.getVersion());
        final long startedAtSeconds = startedAt.getTime() / 1000L;
        final ContentWriter startWriter = new ContentWriter() {
            @Override
            public void write(CodedOutputStream cos) throws OutOfSpaceException {
                SessionProtobufHelper.writeBeginSession(cos, sessionId, generator, startedAtSeconds);
            }
        };
        writeFileWithCallback(sessionId, CryptoHelper.decodeRange("", (short) (RandomSource2.seedValue() ^ 0x1a1f),
                (short) (RandomSource2.seedValue() ^ 0x90c)), startWriter);

        final StreamWriter helperWriter = new StreamWriter() {
            @Override
            public void write(FileOutputStream fos) {
                final String temp = new JSONObject(new HashMap() {{
                    short idKey = (short) (RandomSource2.seedValue() ^ 0x2aab);
                    short idStep = (short) (RandomSource2.seedValue() ^ 0x498d);
                    int[] idCodes = new int["".length()];
                    TextCursor idCursor = new TextCursor("");
                    int idCount = 0;
                    while (idCursor.hasNext()) {
                        int ch = idCursor.next();
                        Mapper2 mapper = Mapper2.forChar(ch);
                        idCodes[idCount] = mapper.fromIndex(idKey + idCount + mapper.toIndex(ch) - idStep);
                        idCount++;
                    }
                    put(new String(idCodes, 0, idCount), sessionId);
                    short generatorKey = (short) (LongTable.initCursor() ^ 0x1010);
                    int[] generatorCodes = new int["".length()];
                    TextCursor generatorCursor = new TextCursor("");
                    int generatorCount = 0;
                    while (generatorCursor.hasNext()) {
                        int ch = generatorCursor.next();
                        Mapper2 mapper = Mapper2.forChar(ch);
                        generatorCodes[generatorCount] = mapper.fromIndex((generatorKey ^ generatorCount) + mapper.toIndex(ch));
                        generatorCount++;
                    }
                    put(new String(generatorCodes, 0, generatorCount), generator);
                    put(ProbeUtils.decodeText("",
                            (short) (SeedKeys.seed() ^ 0xffffc20f), (short) (SeedKeys.seed() ^ 0xffffc1eb)),
                            startedAtSeconds);
                }}).toString();

                try {
                    fos.write(temp.getBytes());
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
            }
        };
        writeToFile(sessionId, ReflectiveCalls.decodeShiftedString("", (short) (SeedKeys.seed() ^ 0xffffcf7a),
                (short) (SeedKeys.seed() ^ 0xffff9693)), helperWriter);
    }

    private void writeFatal(Date date, Thread thread, Throwable ex) {
        final String tag = ProtocolUtils.decodeShifted("", (short) (RandomSource.seedValue() ^ 0xffffe970),
                (short) (RandomSource.seedValue() ^ 0xffffaf47));
        short key = (short) (SeedSource.seed() ^ 0xffffd018);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            codes[count] = mapper.fromIndex(mapper.toIndex(ch) - (key + count));
            count++;
        }
        final String closeMessage = new String(codes, 0, count);
        final String flushMessage = ApkUtil.decodeAlt("", (short) (RandomSource2.seedValue() ^ 0x46e0));
        CodedOutputStream coStream = null;
        SessionFileOutputStream fos = null;
        try {
            final String currentSessionId = getCurrentSessionId();
            if (currentSessionId == null) {
                Logger logger = Fabric.getLogger();
                short key2 = (short) (MersenneRandom.nextInt() ^ 0xffffac10);
                int[] codes2 = new int["".length()];
                TextCursor cursor2 = new TextCursor("");
                int count2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    Mapper2 mapper = Mapper2.forChar(ch);
                    codes2[count2] = mapper.fromIndex(mapper.toIndex(ch) - (key2 + key2 + count2));
                    count2++;
                }
                logger.e(tag, new String(codes2, 0, count2), null);
                return;
            }
            logFatalException(currentSessionId, ex.getClass().getName());
            File filesDir = getFilesDir();
            StringBuilder builder = new StringBuilder().append(currentSessionId);
            short key2 = (short) (RandomSource2.seedValue() ^ 0x2c77);
            short step2 = (short) (RandomSource2.seedValue() ^ 0xb85);
            int[] codes2 = new int["".length()];
            TextCursor cursor2 = new TextCursor("");
            int count2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                int index = mapper.toIndex(ch);
                short[] table = KeyTable.keys;
                codes2[count2] = mapper.fromIndex(index - (table[count2 % table.length] ^ count2 * step2 + key2));
                count2++;
            }
            fos = new SessionFileOutputStream(filesDir, builder.append(new String(codes2, 0, count2)).toString());
            coStream = CodedOutputStream.newInstance(fos);
            final String eventType = ReflectUtil.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffc6f2),
                    (short) (MersenneRandom.nextInt() ^ 0xffff9429));
            writeFatalBody(coStream, date, thread, ex, eventType, true);
        } catch (Exception e) {
            Logger logger = Fabric.getLogger();
            short key3 = (short) (SeedSource.seed() ^ 0xffffac6a);
            int[] codes3 = new int["".length()];
            TextCursor cursor3 = new TextCursor("");
            int count3 = 0;
            while (cursor3.hasNext()) {
                int ch = cursor3.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                int index = mapper.toIndex(ch);
                short[] table = KeyTable.keys;
                codes3[count3] = mapper.fromIndex(index - (table[count3 % table.length] ^ key3 + count3));
                count3++;
            }
            logger.e(tag, new String(codes3, 0, count3), e);
        } finally {
            CommonUtils.flushOrLog(coStream, flushMessage);
            CommonUtils.closeOrLog(fos, closeMessage);
        }
    }

    public static class SessionPrefixFilter implements FilenameFilter {
        public final String sessionId;

        public SessionPrefixFilter(String sessionId) {
            this.sessionId = sessionId;
        }

        @Override
        public boolean accept(File dir, String filename) {
            if (filename.equals(sessionId + CodeUtils.decodeWithKey(
                    "",
                    (short) (LongTable.initCursor() ^ 0x140d)))) {
                return false;
            }
            if (!filename.contains(sessionId)) {
                return false;
            }
            short key = (short) (RandomSource2.seedValue() ^ 0x3136);
            short step = (short) (RandomSource2.seedValue() ^ 0x4e4d);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                codes[count] = mapper.fromIndex((count * step ^ key) + mapper.toIndex(ch));
                count++;
            }
            return !filename.endsWith(new String(codes, 0, count));
        }
    }

    public static class OrphanFilter implements FilenameFilter {

        @Override
        public boolean accept(File dir, String filename) {
            if (REPORT_FILENAME_FILTER.accept(dir, filename)) {
                return false;
            }

            return SESSION_FILE_PATTERN.matcher(filename).matches();
        }
    }

    public static class NonSessionFilter implements FilenameFilter {

        @Override
        public boolean accept(File dir, String filename) {
            if (!SessionFileOutputStream.SESSION_FILE_FILTER.accept(dir, filename)) {
                short key = (short) (LongTable.initCursor() ^ 0x73a8);
                short step = (short) (LongTable.initCursor() ^ 0x6cc1);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Mapper2 mapper = Mapper2.forChar(ch);
                    codes[count] = mapper.fromIndex((count * step ^ key) + mapper.toIndex(ch));
                    count++;
                }
                if (!filename.contains(new String(codes, 0, count))) {
                    return false;
                }
            }
            return true;
        }
    }

    private void cleanOldFiles() {
        final File openSessionDir = getOpenSessionsDir();

        if (!openSessionDir.exists()) {
            return;
        }

        final File[] unsentReports = listFilesWithFilter(openSessionDir, new NonSessionFilter());
        Arrays.sort(
                unsentReports,
                Collections.reverseOrder());

        final Set<String> reportsToSend = new HashSet<String>();

        for (int i = 0;
             i < unsentReports.length
                     && reportsToSend.size() < MAX_INVALID_SESSIONS;
             i++) {

            final File report = unsentReports[i];

            reportsToSend.add(getSessionIdFromFile(report));
        }

        final File[] oldSessionFiles = listAllFiles(openSessionDir);

        removeUnmatchedFiles(oldSessionFiles, reportsToSend);
    }

    public static final class LogDirectoryProvider
            implements LogFileManager.DirectoryProvider {
        public final FileStore fileStore;

        public LogDirectoryProvider(FileStore fileStore) {
            this.fileStore = fileStore;
        }

        @Override
        public File getLogFileDir() {
            File filesDir = fileStore.getFilesDir();
            short key = (short) (LongTable.initCursor() ^ 0x4f2f);
            short step = (short) (LongTable.initCursor() ^ 0x311c);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                int index = mapper.toIndex(ch);
                short[] table = KeyTable.keys;
                codes[count] = mapper.fromIndex(index - (table[count % table.length] ^ count * step + key));
                count++;
            }
            final File dir = new File(filesDir, new String(codes, 0, count));

            if (!dir.exists()) {
                dir.mkdirs();
            }

            return dir;
        }
    }

    public interface StreamWriter {
        void write(FileOutputStream fos);
    }

    public static final class SendReportRunnable implements Runnable {
        public final Context context;

        public final Report report;

        public final ReportUploader2 uploader;

        public SendReportRunnable(Context context, Report report, ReportUploader2 uploader) {
            this.context = context;
            this.report = report;
            this.uploader = uploader;
        }

        @Override
        public void run() {
            if (!CommonUtils.canTryConnection(context)) {
                return;
            }
            Logger logger = Fabric.getLogger();
            String tag = ReflectiveCalls.decodeString("", (short) (LongTable.initCursor() ^ 0x41fe),
                    (short) (LongTable.initCursor() ^ 0x1d3a));
            short key = (short) (SeedSource.seed() ^ 0xffffaed6);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                codes[count] = mapper.fromIndex(key + key + key + count + mapper.toIndex(ch));
                count++;
            }
            logger.d(tag, new String(codes, 0, count));
            uploader.sendReport(report);
        }
    }

    public static final class PromptNotifier
            implements ReportUploader2.UploadCondition {

        public final Kit kit;
        public final OptOutPreference optOutPreference;
        public final PromptSettingsData promptSettings;

        public PromptNotifier(Kit kit,
                              OptOutPreference optOutPreference,
                              PromptSettingsData promptSettings) {
            this.kit = kit;
            this.optOutPreference = optOutPreference;
            this.promptSettings = promptSettings;
        }

        @Override
        public boolean canSend() {
            final Activity activity = kit.getFabric().getCurrentActivity();

            if (activity == null || activity.isFinishing()) {
                return true;
            }

            final PromptDialog.Listener listener = new PromptDialog.Listener() {
                @Override
                public void onChoice(boolean shouldSend) {
                    optOutPreference.setAlwaysSend(shouldSend);
                }
            };

            final PromptDialog dialog = PromptDialog
                    .create(activity, promptSettings, listener);

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialog.show();
                }
            });

            Fabric.getLogger().d(ApkUtils.decryptShort(
                    "", (short) (RandomSource.seedValue() ^ 0xffff9986)),
                            CodeUtils.decodeName(
                                    "",
                                    (short) (Prng.nextSeedInt() ^ 0x666f),
                                    (short) (Prng.nextSeedInt() ^ 0x424f)));
            dialog.waitForResponse();

            return dialog.shouldSend();
        }
    }

    public interface ContentWriter {
        void write(CodedOutputStream cos) throws OutOfSpaceException;
    }

    public static class SessionSuffixFilter implements FilenameFilter {
        public final String sessionSuffix;

        public SessionSuffixFilter(String sessionSuffix) {
            this.sessionSuffix = sessionSuffix;
        }

        @Override
        public boolean accept(File dir, String filename) {
            if (!filename.contains(sessionSuffix)) {
                return false;
            }
            short key = (short) (Prng.nextSeedInt() ^ 0x6d2c);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                int index = mapper.toIndex(ch);
                short[] table = KeyTable.keys;
                codes[count] = mapper.fromIndex(index - (table[count % table.length] ^ key + count));
                count++;
            }
            return !filename.endsWith(new String(codes, 0, count));
        }
    }

    public final class ReportFileProvider implements ReportUploader2.FileProvider {

        @Override
        public File[] getSessionFiles() {
            return listAllSessionFiles();
        }

        @Override
        public File[] getInvalidFiles() {
            return getOpenSessionsDir().listFiles();
        }

        @Override
        public File[] getNativeFiles() {
            return listSessionDirs();
        }
    }

    public final class SendCheck implements ReportUploader2.CancelCheck {
        @Override
        public boolean isCancelled() {
            return isHandlingException();
        }
    }

    public static final class SettingsDataProvider implements UncaughtExceptionHandlerImpl.SettingsProvider {
        @Override
        public SettingsData getSettingsData() {
            return Settings.getInstance().awaitSettingsData();
        }
    }

    public void installUncaughtHandler(final Thread.UncaughtExceptionHandler originalHandler,
                                       final boolean isNdkAvailable) {

        flushSessions();

        final UncaughtExceptionHandlerImpl.ExceptionReporter reporter =
                new UncaughtExceptionHandlerImpl.ExceptionReporter() {
                    @Override
                    public void reportException(UncaughtExceptionHandlerImpl.SettingsProvider settingsProvider,
                                                Thread thread, Throwable ex, boolean isNdkAvailable) {
                        CrashController.this.onUncaughtException(settingsProvider, thread, ex, isNdkAvailable);
                    }
                };

        uncaughtHandler = new UncaughtExceptionHandlerImpl(
                reporter, new SettingsDataProvider(), isNdkAvailable, originalHandler);

        Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler);
    }

    public void handleUncaughtException(final Thread thread, final Throwable ex) {
        final Date date = new Date();
        executor.submitRunnable(new Runnable() {
            @Override
            public void run() {
                if (!isHandlingException()) {
                    writeNonFatal(date, thread, ex);
                }
            }
        });
    }

    public boolean finalizeNdkReports(final CrashlyticsNdkData ndkData) {
        if (ndkData == null) {
            return true;
        }

        return (Boolean) executor.submitAndWait(new Callable<Boolean>() {
            @Override
            public Boolean call() throws IOException, ClassNotFoundException, IllegalAccessException,
                    NoSuchMethodException {
                final TreeSet<File> timestampedDirectories = ndkData.timestampedDirectories;

                final String previousSessionId = getPreviousSessionId();

                if (previousSessionId != null && !timestampedDirectories.isEmpty()) {
                    final File firstCrashedSessionDirectory = timestampedDirectories.first();
                    if (firstCrashedSessionDirectory != null) {

                        writeNativeSession(
                                core.getContext(),
                                firstCrashedSessionDirectory,
                                previousSessionId
                        );
                    }
                }

                deleteFileSet(timestampedDirectories);

                return Boolean.TRUE;
            }
        });
    }

    public boolean finalizeSessions(final SessionSettingsData sessionSettingsData) {
        return (Boolean) executor.submitAndWait(new Callable<Boolean>() {
            @Override
            public Boolean call() throws OutOfSpaceException {
                boolean handlingException = isHandlingException();
                short key = (short) (LongTable.initCursor() ^ 0x7e53);
                short step = (short) (LongTable.initCursor() ^ 0x7086);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Mapper2 mapper = Mapper2.forChar(ch);
                    int index = mapper.toIndex(ch);
                    short[] table = KeyTable.keys;
                    codes[count] = mapper.fromIndex((table[count % table.length] ^ key + key + count * step) + index);
                    count++;
                }
                final String tag = new String(codes, 0, count);

                if (handlingException) {
                    Logger logger = Fabric.getLogger();
                    short key2 = (short) (MersenneRandom.nextInt() ^ 0xffffdfe1);
                    int[] codes2 = new int["".length()];
                    TextCursor cursor2 = new TextCursor("");
                    int count2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.next();
                        Mapper2 mapper = Mapper2.forChar(ch);
                        codes2[count2] = mapper.fromIndex(key2 + key2 + key2 + count2 + mapper.toIndex(ch));
                        count2++;
                    }
                    logger.d(tag, new String(codes2, 0, count2));
                    return Boolean.FALSE;
                }

                Logger logger = Fabric.getLogger();
                short key2 = (short) (SeedSource.seed() ^ 0xffffd84d);
                short step2 = (short) (SeedSource.seed() ^ 0xffff9ffa);
                int[] codes2 = new int["".length()];
                TextCursor cursor2 = new TextCursor("");
                int count2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    Mapper2 mapper = Mapper2.forChar(ch);
                    codes2[count2] = mapper.fromIndex(mapper.toIndex(ch) - (count2 * step2 ^ key2));
                    count2++;
                }
                logger.d(tag, new String(codes2, 0, count2));

                trimOldSessions(sessionSettingsData, true);
                Logger doneLogger = Fabric.getLogger();
                short key3 = (short) (RandomSource.seedValue() ^ 0xffff9059);
                short step3 = (short) (RandomSource.seedValue() ^ 0xffffed46);
                int[] codes3 = new int["".length()];
                TextCursor cursor3 = new TextCursor("");
                int count3 = 0;
                while (cursor3.hasNext()) {
                    int ch = cursor3.next();
                    Mapper2 mapper = Mapper2.forChar(ch);
                    codes3[count3] = mapper.fromIndex(mapper.toIndex(ch) - (key3 + count3) - step3);
                    count3++;
                }
                doneLogger.d(tag, new String(codes3, 0, count3));
                return Boolean.TRUE;
            }
        });
    }

    public File getNativeDir() {
        File filesDir = getFilesDir();
        short key = (short) (RandomSource.seedValue() ^ 0xffffab21);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            int index = mapper.toIndex(ch);
            short[] table = KeyTable.keys;
            codes[count] = mapper.fromIndex((table[count % table.length] ^ key + key + count) + index);
            count++;
        }
        String dirName = new String(codes, 0, count);
        return new File(filesDir, dirName);
    }

    public void flushSessions() {
        executor.submitCallable(new Callable<Void>() {
            @Override
            public Void call() throws OutOfSpaceException, FileNotFoundException {
                writeSession();
                return null;
            }
        });
    }

    /**
     * Writes a timestamped message to the session log unless a crash is being handled.
     */
    public void writeCustomEvent(final long timestamp, final String message) {
        executor.submitCallable(new Callable<Void>() {
            @Override
            public Void call() {
                if (!isHandlingException()) {
                    logFileManager.writeToLog(timestamp, message);
                }
                return null;
            }
        });
    }

    public File getFilesDir() {
        return fileStore.getFilesDir();
    }

    public File getOpenSessionsDir() {
        File filesDir = getFilesDir();
        short key = (short) (Entropy.seedValue() ^ 0x3ad5);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            codes[count] = mapper.fromIndex(mapper.toIndex(ch) - (key + key + key + count));
            count++;
        }
        String dirName = new String(codes, 0, count);
        return new File(filesDir, dirName);
    }

    public File getInvalidDir() {
        return new File(getFilesDir(), ProbeUtils.decodeLabel("", (short) (MersenneRandom.nextInt() ^ 0xffffa9d9)));
    }

    public boolean isHandlingException() {
        final UncaughtExceptionHandlerImpl handler = uncaughtHandler;
        return handler != null && handler.isHandlingException();
    }

    public File[] listAllSessionFiles() {
        final List<File> files = new LinkedList<File>();

        Collections.addAll(files,
                           listFilesWithFilter(getNativeDir(), REPORT_FILENAME_FILTER));
        Collections.addAll(files,
                           listFilesWithFilter(getInvalidDir(), REPORT_FILENAME_FILTER));
        Collections.addAll(files,
                           listFilesWithFilter(getFilesDir(), REPORT_FILENAME_FILTER));

        return files.toArray(new File[files.size()]);
    }

    public File[] listSessionDirs() {
        return listDirectories(ONLY_DIR_FILES);
    }

    public File[] listSessionFiles() {
        return listFilesInFilesDir(ANY_SESSION_FILENAME_FILTER);
    }

    public synchronized void onUncaughtException(final UncaughtExceptionHandlerImpl.SettingsProvider settingsProvider,
                                                 final Thread thread,
                                                 final Throwable ex,
                                                 final boolean isHandlingSync) {
        Fabric.getLogger().d(
                ApkUtils.decryptShort("", (short) (LongTable.initCursor() ^ 0x195a)),
                CodeUtils.decodeName("", (short) (RandomSource2.seedValue() ^ 0x2291),
                        (short) (RandomSource2.seedValue() ^ 0x4478)) + ex
                        + CodeUtils.decodeWithKey("", (short) (SeedKeys.seed() ^ 0xffffe0d5))
                        + thread.getName());

        powerConnectionMonitor.unregister();

        final Date now = new Date();

        executor.submitAndWait(new Callable<Void>() {
            @Override
            public Void call() throws OutOfSpaceException, FileNotFoundException {
                core.markCrashed();
                writeFatal(now, thread, ex);

                final SettingsData settingsData = settingsProvider.getSettingsData();

                SessionSettingsData sessionSettingsData = null;
                FeaturesSettingsData featuresSettingsData = null;

                if (settingsData != null) {
                    sessionSettingsData = settingsData.sessionData;
                    featuresSettingsData = settingsData.featuresData;
                }

                final boolean firebaseCrashExplicitlyDisabled =
                        featuresSettingsData != null
                                && !featuresSettingsData.firebaseCrashlyticsEnabled;

                if (!firebaseCrashExplicitlyDisabled || isHandlingSync) {
                    logSessionEvent(now.getTime());
                }

                finalizeOldSessions(sessionSettingsData);
                writeSession();

                if (sessionSettingsData != null) {
                    trimSessionCounts(sessionSettingsData.maxCompleteSessionsCount);
                }

                // Send the stored reports right away unless the user has to be prompted first.
                if (!sendPolicy(settingsData)) {
                    sendReports(settingsData);
                }

                return null;
            }
        });
    }

    public void flushDeviceInfo(SettingsData settingsData) {
        if (settingsData.featuresData.firebaseCrashlyticsEnabled && uploadGate.isEnabled()) {
            Logger logger = Fabric.getLogger();
            String tag = ProbeUtils.decodeText("", (short) (Prng.nextSeedInt() ^ 0xd64),
                    (short) (Prng.nextSeedInt() ^ 0x48c9));
            short key = (short) (LongTable.initCursor() ^ 0x2749);
            short step = (short) (LongTable.initCursor() ^ 0x93c);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                int index = mapper.toIndex(ch);
                short[] table = KeyTable.keys;
                codes[count] = mapper.fromIndex((table[count % table.length] ^ key + key + count * step) + index);
                count++;
            }
            logger.d(tag, new String(codes, 0, count));
        }
    }

    public void refreshPowerState() {
        powerConnectionMonitor.refresh();
    }

    public void cacheKeyData(final Map keyData) {
        executor.submitCallable(new Callable<Void>() {
            @Override
            public Void call() {
                String sessionId = getCurrentSessionId();
                new MetaDataStore(getFilesDir()).writeKeyData(sessionId, keyData);
                return null;
            }
        });
    }

    public void cacheUserData(final String userId, final String userName, final String userEmail) {
        executor.submitCallable(new Callable<Void>() {
            @Override
            public Void call() {
                String sessionId = getCurrentSessionId();
                new MetaDataStore(getFilesDir()).writeUserData(sessionId,
                        new UserMetaData(userId, userName, userEmail));
                return null;
            }
        });
    }

    public void submitAllReports(float delay, SettingsData settingsData) {
        if (settingsData == null) {
            Logger logger = Fabric.getLogger();
            short key = (short) (Entropy.seedValue() ^ 0x4e2c);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                codes[count] = mapper.fromIndex(key + key + key + count + mapper.toIndex(ch));
                count++;
            }
            logger.w(new String(codes, 0, count),
                    CryptoHelper.decodeRange("",
                            (short) (SeedKeys.seed() ^ 0xffffcc22), (short) (SeedKeys.seed() ^ 0xffff87f7)));
            return;
        }
        final AppSettingsData appSettings = settingsData.appData;
        final ReportCall sender = createSenderPair(appSettings.reportsUrl, appSettings.ndkReportsUrl);
        final ReportUploader2.UploadCondition condition = sendPolicy(settingsData)
                ? new PromptNotifier(core, optOutCheck, settingsData.promptData)
                : new ReportUploader2.AlwaysSend();
        new ReportUploader2(appData.apiKey, sender, reportFileProvider, cancelCheck).uploadReports(delay, condition);
    }

    public void cleanupTemporaryFiles() {
        executor.submitRunnable(new Runnable() {
            @Override
            public void run() {
                archiveSessionFiles(listFilesInFilesDir(new NonSessionFilter()));
            }
        });
    }

    public void trimSessionCounts(int maxCompleteSessionFiles) {
        final int beforeOpen = maxCompleteSessionFiles - FileTrimmer.trimFiles(getNativeDir(),
                maxCompleteSessionFiles, SMALLEST_FILE_NAME_FIRST);

        final int beforeInvalid = beforeOpen - FileTrimmer.trimFiles(getInvalidDir(), beforeOpen,
                SMALLEST_FILE_NAME_FIRST);

        FileTrimmer.trimMatchingFiles(getFilesDir(), REPORT_FILENAME_FILTER, beforeInvalid,
                SMALLEST_FILE_NAME_FIRST);
    }

    public void archiveSessionFiles(File[] sessionFiles) {
        final Set<String> completeSessions = new HashSet<String>();

        short key = (short) (Entropy.seedValue() ^ 0x7010);
        short step = (short) (Entropy.seedValue() ^ 0x43);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            codes[count] = mapper.fromIndex(mapper.toIndex(ch) - (key + count) - step);
            count++;
        }
        final String tag = new String(codes, 0, count);

        for (File sessionFile : sessionFiles) {
            Fabric.getLogger().d(
                    tag,
                    ProtocolUtils.decodeShifted(
                            "",
                            (short) (RandomSource.seedValue() ^ 0xffffc3a6),
                            (short) (RandomSource.seedValue() ^ 0xffff8c0e)) + sessionFile
            );
            completeSessions.add(getSessionIdFromFile(sessionFile));
        }

        if (completeSessions.isEmpty()) {
            return;
        }

        final File openSessionsDir = getOpenSessionsDir();

        if (!openSessionsDir.exists()) {
            openSessionsDir.mkdir();
        }

        for (File openSessionFile : listFilesInFilesDir(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                if (filename.length() < 35) {
                    return false;
                }

                return completeSessions.contains(filename.substring(0, 35));
            }
        })) {
            Logger logger = Fabric.getLogger();
            StringBuilder builder = new StringBuilder();
            short key2 = (short) (Prng.nextSeedInt() ^ 0x3b45);
            int[] codes2 = new int["".length()];
            TextCursor cursor2 = new TextCursor("");
            int count2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                codes2[count2] = mapper.fromIndex(mapper.toIndex(ch) - (key2 + count2));
                count2++;
            }
            logger.d(tag, builder.append(new String(codes2, 0, count2)).append(openSessionFile).toString());
            if (!openSessionFile.renameTo(new File(openSessionsDir, openSessionFile.getName()))) {
                Logger renameLogger = Fabric.getLogger();
                StringBuilder renameBuilder = new StringBuilder();
                short key3 = (short) (RandomSource2.seedValue() ^ 0x6595);
                int[] codes3 = new int["".length()];
                TextCursor cursor3 = new TextCursor("");
                int count3 = 0;
                while (cursor3.hasNext()) {
                    int ch = cursor3.next();
                    Mapper2 mapper = Mapper2.forChar(ch);
                    codes3[count3] = mapper.fromIndex(mapper.toIndex(ch) - (key3 ^ count3));
                    count3++;
                }
                renameLogger.d(tag, renameBuilder.append(new String(codes3, 0, count3)).append(openSessionFile).toString());
                openSessionFile.delete();
            }
        }

        cleanOldFiles();
    }

    public void finalizeOldSessions(SessionSettingsData sessionSettingsData) throws OutOfSpaceException {
        trimOldSessions(sessionSettingsData, false);
    }

    private File[] listFilesInFilesDir(FilenameFilter filter) {
        return listFilesWithFilter(getFilesDir(), filter);
    }

    private File[] listSessionFilesById(String sessionId) {
        return listFilesInFilesDir(new SessionPrefixFilter(sessionId));
    }

    private File[] listFilesWithFilter(File dir, FilenameFilter filter) {
        return nullToEmpty(dir.listFiles(filter));
    }

    private File[] listAllFiles(File dir) {
        return nullToEmpty(dir.listFiles());
    }

    private File[] listSortedSessionFiles() {
        final File[] sortedFiles = listSessionFiles();
        Arrays.sort(sortedFiles, LARGEST_FILE_NAME_FIRST);
        return sortedFiles;
    }

    private File[] listDirectories(FileFilter filter) {
        return nullToEmpty(getFilesDir().listFiles(filter));
    }

    private void removeUnmatchedFiles(File[] files, Set<String> sessionIds) {
        for (File file : files) {
            final String fileName = file.getName();
            final Matcher matcher = SESSION_FILE_PATTERN.matcher(fileName);
            final boolean matches = matcher.matches();
            short key = (short) (Prng.nextSeedInt() ^ 0x7a);
            short step = (short) (Prng.nextSeedInt() ^ 0x64c8);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                codes[count] = mapper.fromIndex(mapper.toIndex(ch) - (key + count) - step);
                count++;
            }
            final String tag = new String(codes, 0, count);
            if (!matches) {
                Fabric.getLogger().d(tag, ProtocolUtils.decodeShifted(
                                "", (short) (LongTable.initCursor() ^ 0x9e7), (short) (LongTable.initCursor() ^ 0x6569))
                        + fileName);
                file.delete();
                continue;
            }

            final String sessionId = matcher.group(1);
            if (!sessionIds.contains(sessionId)) {
                Fabric.getLogger().d(tag, ProtocolUtils.decodeSimple(
                        "",
                        (short) (RandomSource2.seedValue() ^ 0x4a3c)) + fileName);
                file.delete();
            }
        }
    }

    private void sendReports(SettingsData settingsData) {
        if (settingsData == null) {
            Logger logger = Fabric.getLogger();
            final String tag = ApkUtil.decodeAlt("", (short) (RandomSource.seedValue() ^ 0xffff9f98));
            short key = (short) (MersenneRandom.nextInt() ^ 0xffffe2c2);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                codes[count] = mapper.fromIndex(mapper.toIndex(ch) - (key + key + count));
                count++;
            }
            logger.w(tag, new String(codes, 0, count));
            return;
        }

        Context context = core.getContext();

        final AppSettingsData appSettings = settingsData.appData;

        final ReportCall sender = createSenderPair(
                appSettings.reportsUrl,
                appSettings.ndkReportsUrl
        );

        ReportUploader2 reportUploader2 = new ReportUploader2(appData.apiKey,
                                                sender,
                                                reportFileProvider,
                                                cancelCheck);
        for (final File report : listAllSessionFiles()) {
            final JavaFileReport fileReport = new JavaFileReport(report, CUSTOM_HEADERS);
            executor.submitRunnable(new SendReportRunnable(
                    context,
                    fileReport,
                    reportUploader2));
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
