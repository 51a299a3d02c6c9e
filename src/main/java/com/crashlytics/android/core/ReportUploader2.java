package com.crashlytics.android.core;

import decoding.CharMapper;
import decoding.CodePointCursor;
import decoding.Descrambler;
import decoding.KeyTable;
import decoding.Mask;
import decoding.Nonce;
import decoding.Offset;
import decoding.Pepper;
import decoding.Revealer;
import decoding.Salt;
import decoding.Seed;
import decoding.Shift;
import decoding.Tweak;
import decoding.Unmasker;
import decoding.Unmixer;
import decoding.Unscrambler;
import decoding.Unshifter;
import decoding.Unshuffler;
import decoding.Unwrapper;
import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Logger;
import io.fabric.sdk.android.services.common.BackgroundPriorityRunnable;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ReportUploader2 {
    public static final Map HEADERS;
    // Seconds to wait between successive upload attempts.
    public static final short[] RETRY_DELAYS;
    public Thread uploadThread;
    public final Object _lock = new Object();
    public final ReportFilter reportSender;
    public final String apiKey;
    public final FileProvider fileProvider;
    public final CancelCheck cancelCheck;

    static {
        short keyKey = (short) (Seed.value() ^ 0x6bb9);
        short keyOffset = (short) (Seed.value() ^ 0x6070);
        int[] keyChars = new int[""
                .length()];
        CodePointCursor keyCursor = new CodePointCursor("");
        int keyLength = 0;
        while (keyCursor.hasNext()) {
            int codePoint = keyCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            keyChars[keyLength] = mapper.fromValue(mapper.toValue(codePoint) - (keyKey + keyLength) - keyOffset);
            keyLength++;
        }
        String headerName = new String(keyChars, 0, keyLength);
        short valueKey = (short) (Salt.value() ^ 0x3841);
        short valueOffset = (short) (Salt.value() ^ 0x2b15);
        int[] valueChars = new int["".length()];
        CodePointCursor valueCursor = new CodePointCursor("");
        int valueLength = 0;
        while (valueCursor.hasNext()) {
            int codePoint = valueCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            valueChars[valueLength] = mapper.fromValue(valueKey + valueLength + mapper.toValue(codePoint) + valueOffset);
            valueLength++;
        }
        HEADERS = Collections.singletonMap(headerName, new String(valueChars, 0, valueLength));
        RETRY_DELAYS = new short[]{10, 20, 30, 60, 120, 300};
    }

    public ReportUploader2(String apiKey, ReportFilter sender, FileProvider provider, CancelCheck check) {
        if (sender == null) {
            throw new IllegalArgumentException(Descrambler.decode("",
                    (short) (Mask.value() ^ 0xffffafbc)));
        }
        this.reportSender = sender;
        this.apiKey = apiKey;
        this.fileProvider = provider;
        this.cancelCheck = check;
    }

    public static Thread setUploadThread(ReportUploader2 uploader, Thread thread) {
        uploader.uploadThread = thread;
        return thread;
    }

    public static CancelCheck getCancelCheck(ReportUploader2 uploader) {
        return uploader.cancelCheck;
    }

    public static short[] getRetryDelays() {
        return RETRY_DELAYS;
    }

    public List<Report> findReports() {
        Logger logger = Fabric.getLogger();
        short tagKey = (short) (Seed.value() ^ 0x8a7);
        int[] tagChars = new int["".length()];
        CodePointCursor tagCursor = new CodePointCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            tagChars[tagLength] = mapper.fromValue(mapper.toValue(codePoint) - (tagKey ^ tagLength));
            tagLength++;
        }
        logger.d(new String(tagChars, 0, tagLength),
                Unmasker.decode("", (short) (Mask.value() ^ 0xffffdc07)));
        File[] nativeFiles;
        File[] invalidFiles;
        File[] sessionFiles;
        synchronized (_lock) {
            nativeFiles = fileProvider.getNativeFiles();
            invalidFiles = fileProvider.getInvalidFiles();
            sessionFiles = fileProvider.getSessionFiles();
        }
        List<Report> reports = new LinkedList<>();
        if (nativeFiles != null) {
            for (File file : nativeFiles) {
                Logger fileLogger = Fabric.getLogger();
                String fileTag = Unscrambler.decodePair("",
                        (short) (Nonce.value() ^ 0xffff8edd), (short) (Nonce.value() ^ 0xffffd140));
                StringBuilder builder = new StringBuilder();
                short msgKey = (short) (Tweak.value() ^ 0xffff80e5);
                short msgOffset = (short) (Tweak.value() ^ 0xffff85e3);
                int[] msgChars = new int["".length()];
                CodePointCursor msgCursor = new CodePointCursor("");
                int msgLength = 0;
                while (msgCursor.hasNext()) {
                    int codePoint = msgCursor.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    msgChars[msgLength] = mapper.fromValue(mapper.toValue(codePoint) - (msgKey + msgLength) + msgOffset);
                    msgLength++;
                }
                fileLogger.d(fileTag, builder.append(new String(msgChars, 0, msgLength)).append(file.getPath()).toString());
                reports.add(new NativeReport(file));
            }
        }
        Map<String, List<File>> filesBySession = new HashMap<>();
        if (invalidFiles != null) {
            for (File file : invalidFiles) {
                String sessionId = CrashController.getSessionIdFromFile(file);
                if (!filesBySession.containsKey(sessionId)) {
                    filesBySession.put(sessionId, new LinkedList<>());
                }
                filesBySession.get(sessionId).add(file);
            }
        }
        for (String sessionId : (Set<String>) filesBySession.keySet()) {
            Logger sessionLogger = Fabric.getLogger();
            short sessionTagKey = (short) (Offset.value() ^ 0xffffcd9f);
            int[] sessionTagChars = new int["".length()];
            CodePointCursor sessionTagCursor = new CodePointCursor("");
            int sessionTagLength = 0;
            while (sessionTagCursor.hasNext()) {
                int codePoint = sessionTagCursor.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                sessionTagChars[sessionTagLength] = mapper.fromValue(value - (keys[sessionTagLength % keys.length] ^ sessionTagKey + sessionTagLength));
                sessionTagLength++;
            }
            String sessionTag = new String(sessionTagChars, 0, sessionTagLength);
            StringBuilder builder = new StringBuilder();
            short sessionMsgKey = (short) (Salt.value() ^ 0x3371);
            int[] sessionMsgChars = new int["".length()];
            CodePointCursor sessionMsgCursor = new CodePointCursor("");
            int sessionMsgLength = 0;
            while (sessionMsgCursor.hasNext()) {
                int codePoint = sessionMsgCursor.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                sessionMsgChars[sessionMsgLength] = mapper.fromValue((keys[sessionMsgLength % keys.length] ^ sessionMsgKey + sessionMsgKey + sessionMsgLength) + value);
                sessionMsgLength++;
            }
            sessionLogger.d(sessionTag, builder.append(new String(sessionMsgChars, 0, sessionMsgLength)).append(sessionId).toString());
            List<File> sessionFileList = filesBySession.get(sessionId);
            reports.add(new JavaCrashReport(sessionId, sessionFileList.toArray(new File[sessionFileList.size()])));
        }
        if (sessionFiles != null) {
            for (File file : sessionFiles) {
                reports.add(new NativeSessionReport(file));
            }
        }
        if (reports.isEmpty()) {
            Logger emptyLogger = Fabric.getLogger();
            short emptyTagKey = (short) (Tweak.value() ^ 0xffffa5de);
            int[] emptyTagChars = new int["".length()];
            CodePointCursor emptyTagCursor = new CodePointCursor("");
            int emptyTagLength = 0;
            while (emptyTagCursor.hasNext()) {
                int codePoint = emptyTagCursor.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                emptyTagChars[emptyTagLength] = mapper.fromValue(mapper.toValue(codePoint) - (emptyTagKey + emptyTagKey + emptyTagKey + emptyTagLength));
                emptyTagLength++;
            }
            String emptyTag = new String(emptyTagChars, 0, emptyTagLength);
            short emptyMsgKey = (short) (Salt.value() ^ 0x6279);
            int[] emptyMsgChars = new int["".length()];
            CodePointCursor emptyMsgCursor = new CodePointCursor("");
            int emptyMsgLength = 0;
            while (emptyMsgCursor.hasNext()) {
                int codePoint = emptyMsgCursor.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                emptyMsgChars[emptyMsgLength] = mapper.fromValue(emptyMsgKey + emptyMsgKey + emptyMsgLength + mapper.toValue(codePoint));
                emptyMsgLength++;
            }
            emptyLogger.d(emptyTag, new String(emptyMsgChars, 0, emptyMsgLength));
        }
        return reports;
    }

    public boolean sendReport(Report report) {
        synchronized (this._lock) {
            boolean removed = false;
            try {
                ReportRecord record = new ReportRecord(apiKey, report);
                boolean sent = reportSender.accept(record);
                Logger logger = Fabric.getLogger();
                String tag = Unscrambler.decode("", (short) (Tweak.value() ^ 0xffff9d91));
                StringBuilder builder = new StringBuilder()
                        .append(Unshuffler.decodePair("", (short) (Shift.value() ^ 0x7b72),
                        (short) (Shift.value() ^ 0x7d86)));
                String outcome;
                if (sent) {
                    outcome = Unshuffler.decode("", (short) (Seed.value() ^ 0x27b3));
                } else {
                    short outcomeKey = (short) (Shift.value() ^ 0x78ca);
                    short outcomeStep = (short) (Shift.value() ^ 0x254f);
                    int[] outcomeChars = new int["".length()];
                    CodePointCursor outcomeCursor = new CodePointCursor("");
                    int outcomeLength = 0;
                    while (outcomeCursor.hasNext()) {
                        int codePoint = outcomeCursor.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        outcomeChars[outcomeLength] = mapper.fromValue((outcomeLength * outcomeStep ^ outcomeKey) + mapper.toValue(codePoint));
                        outcomeLength++;
                    }
                    outcome = new String(outcomeChars, 0, outcomeLength);
                }
                logger.i(tag, builder.append(outcome).append(report.getIdentifier()).toString());
                if (sent) {
                    report.remove();
                    removed = true;
                }
            } catch (Exception error) {
                Logger logger = Fabric.getLogger();
                String tag = Unshifter.decodePair("", (short) (Pepper.value() ^ 0x3e19),
                        (short) (Pepper.value() ^ 0xc3));
                StringBuilder builder = new StringBuilder();
                short msgKey = (short) (Pepper.value() ^ 0x4e41);
                int[] msgChars = new int["".length()];
                CodePointCursor msgCursor = new CodePointCursor("");
                int msgLength = 0;
                while (msgCursor.hasNext()) {
                    int codePoint = msgCursor.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    msgChars[msgLength] = mapper.fromValue(msgKey + msgKey + msgKey + msgLength + mapper.toValue(codePoint));
                    msgLength++;
                }
                logger.e(tag, builder.append(new String(msgChars, 0, msgLength)).append(report).toString(), error);
            }
            return removed;
        }
    }

    public synchronized void uploadReports(float delaySeconds, UploadCondition uploadCondition) {
        if (this.uploadThread != null) {
            Logger logger = Fabric.getLogger();
            short tagKey = (short) (Salt.value() ^ 0x7c5);
            short tagStep = (short) (Salt.value() ^ 0x11d1);
            int[] tagChars = new int["".length()];
            CodePointCursor tagCursor = new CodePointCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int codePoint = tagCursor.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                tagChars[tagLength] = mapper.fromValue(mapper.toValue(codePoint) - (tagLength * tagStep ^ tagKey));
                tagLength++;
            }
            String tag = new String(tagChars, 0, tagLength);
            short msgKey = (short) (Salt.value() ^ 0x3426);
            short msgOffset = (short) (Salt.value() ^ 0x3ea5);
            int[] msgChars = new int[""
                    .length()];
            CodePointCursor msgCursor = new CodePointCursor("");
            int msgLength = 0;
            while (msgCursor.hasNext()) {
                int codePoint = msgCursor.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                msgChars[msgLength] = mapper.fromValue(mapper.toValue(codePoint) - (msgKey + msgLength) - msgOffset);
                msgLength++;
            }
            logger.d(tag, new String(msgChars, 0, msgLength));
            return;
        }
        UploadTask task = new UploadTask(delaySeconds, uploadCondition);
        (this.uploadThread = new Thread(task,
                Descrambler.decodePair("", (short) (Offset.value() ^ 0xffffaac9),
                (short) (Offset.value() ^ 0xfffff510)))).start();
    }

    public class UploadTask extends BackgroundPriorityRunnable {
        public final float delaySeconds;
        public final UploadCondition uploadCondition;

        public UploadTask(float delaySeconds, UploadCondition uploadCondition) {
            this.delaySeconds = delaySeconds;
            this.uploadCondition = uploadCondition;
        }

        private void doExecute() {
            Logger logger = Fabric.getLogger();
            StringBuilder builder = new StringBuilder()
                    .append(Unmixer.decode("",
                    (short) (Pepper.value() ^ 0x3e27))).append(this.delaySeconds);
            short suffixKey = (short) (Salt.value() ^ 0x79f8);
            int[] suffixChars = new int["".length()];
            CodePointCursor suffixCursor = new CodePointCursor("");
            int suffixLength = 0;
            while (suffixCursor.hasNext()) {
                int codePoint = suffixCursor.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                suffixChars[suffixLength] = mapper.fromValue(mapper.toValue(codePoint) - (suffixKey + suffixKey + suffixKey + suffixLength));
                suffixLength++;
            }
            String startMessage = builder.append(new String(suffixChars, 0, suffixLength)).toString();
            String tag = Revealer.decode("", (short) (Shift.value() ^ 0x3e01));
            logger.d(tag, startMessage);
            float delay = this.delaySeconds;
            if (delay > 0.0F) {
                try {
                    Thread.sleep((long) (delay * 1000.0F));
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
            List<Report> reports = ReportUploader2.this.findReports();
            if (ReportUploader2.getCancelCheck(ReportUploader2.this).shouldCancel()) {
                return;
            }
            if (!reports.isEmpty() && !this.uploadCondition.isCancelled()) {
                Logger deleteLogger = Fabric.getLogger();
                StringBuilder deleteBuilder = new StringBuilder();
                short prefixKey = (short) (Offset.value() ^ 0xffffcc3d);
                int[] prefixChars = new int["".length()];
                CodePointCursor prefixCursor = new CodePointCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int codePoint = prefixCursor.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    prefixChars[prefixLength] = mapper.fromValue(prefixKey + prefixLength + mapper.toValue(codePoint));
                    prefixLength++;
                }
                StringBuilder withCount = deleteBuilder.append(new String(prefixChars, 0, prefixLength)).append(reports.size());
                short tailKey = (short) (Salt.value() ^ 0x78a3);
                short tailOffset = (short) (Salt.value() ^ 0x1f88);
                int[] tailChars = new int["".length()];
                CodePointCursor tailCursor = new CodePointCursor("");
                int tailLength = 0;
                while (tailCursor.hasNext()) {
                    int codePoint = tailCursor.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    tailChars[tailLength] = mapper.fromValue(tailKey + tailLength + mapper.toValue(codePoint) - tailOffset);
                    tailLength++;
                }
                deleteLogger.d(tag, withCount.append(new String(tailChars, 0, tailLength)).toString());
                for (Report report : reports) {
                    report.remove();
                }
                return;
            }
            int retryCount = 0;
            while (!reports.isEmpty()) {
                if (ReportUploader2.getCancelCheck(ReportUploader2.this).shouldCancel()) {
                    return;
                }
                Logger sendLogger = Fabric.getLogger();
                StringBuilder sendBuilder = new StringBuilder();
                short prefixKey = (short) (Salt.value() ^ 0x42a2);
                int[] prefixChars = new int["".length()];
                CodePointCursor prefixCursor = new CodePointCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int codePoint = prefixCursor.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    prefixChars[prefixLength] = mapper.fromValue((prefixKey ^ prefixLength) + mapper.toValue(codePoint));
                    prefixLength++;
                }
                StringBuilder withCount = sendBuilder.append(new String(prefixChars, 0, prefixLength)).append(reports.size());
                short tailKey = (short) (Shift.value() ^ 0x7315);
                short tailStep = (short) (Shift.value() ^ 0x5350);
                int[] tailChars = new int["".length()];
                CodePointCursor tailCursor = new CodePointCursor("");
                int tailLength = 0;
                while (tailCursor.hasNext()) {
                    int codePoint = tailCursor.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    tailChars[tailLength] = mapper.fromValue((tailLength * tailStep ^ tailKey) + mapper.toValue(codePoint));
                    tailLength++;
                }
                sendLogger.d(tag, withCount.append(new String(tailChars, 0, tailLength)).toString());
                for (Report report : reports) {
                    ReportUploader2.this.sendReport(report);
                }
                reports = ReportUploader2.this.findReports();
                if (reports.isEmpty()) {
                    continue;
                }
                short[] delays = ReportUploader2.getRetryDelays();
                int nextRetryCount = retryCount + 1;
                long waitSeconds = delays[Math.min(retryCount, ReportUploader2.getRetryDelays().length - 1)];
                Logger waitLogger = Fabric.getLogger();
                StringBuilder waitBuilder = new StringBuilder()
                        .append(Unshifter.decodePair("",
                        (short) (Mask.value() ^ 0xffffce32), (short) (Mask.value() ^ 0xffffa825))).append(waitSeconds);
                short waitKey = (short) (Pepper.value() ^ 0x6f8a);
                int[] waitChars = new int["".length()];
                CodePointCursor waitCursor = new CodePointCursor("");
                int waitLength = 0;
                while (waitCursor.hasNext()) {
                    int codePoint = waitCursor.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    waitChars[waitLength] = mapper.fromValue(waitKey + waitKey + waitKey + waitLength + mapper.toValue(codePoint));
                    waitLength++;
                }
                waitLogger.d(tag, waitBuilder.append(new String(waitChars, 0, waitLength)).toString());
                long waitMillis = waitSeconds * 1000L;
                try {
                    Thread.sleep(waitMillis);
                    retryCount = nextRetryCount;
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }

        @Override
        public void onRun() {
            try {
                doExecute();
            } catch (Exception error) {
                Logger logger = Fabric.getLogger();
                String tag = Unwrapper.decodePair("", (short) (Salt.value() ^ 0x125e),
                        (short) (Salt.value() ^ 0x5d93));
                short msgKey = (short) (Nonce.value() ^ 0xffffe515);
                short msgOffset = (short) (Nonce.value() ^ 0xffff880b);
                int[] msgChars = new int[""
                        .length()];
                CodePointCursor msgCursor = new CodePointCursor("");
                int msgLength = 0;
                while (msgCursor.hasNext()) {
                    int codePoint = msgCursor.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    msgChars[msgLength] = mapper.fromValue(mapper.toValue(codePoint) - (msgKey + msgLength) - msgOffset);
                    msgLength++;
                }
                logger.e(tag, new String(msgChars, 0, msgLength), error);
            }
            ReportUploader2.setUploadThread(ReportUploader2.this, null);
        }
    }

    public static final class AlwaysCancelled implements UploadCondition {
        @Override
        public boolean isCancelled() {
            return true;
        }
    }

    public interface FileProvider {
        File[] getSessionFiles();

        File[] getInvalidFiles();

        File[] getNativeFiles();
    }

    public interface CancelCheck {
        boolean shouldCancel();
    }

    public interface UploadCondition {
        boolean isCancelled();
    }
}
