package sdk.pendo.io.logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.regex.Matcher;

import javax.net.ssl.SSLPeerUnverifiedException;

import codec.CharMapper;
import codec.Deobfuscator;
import codec.Descrambler;
import app.reflect.Entropy;
import codec.KeyTable;
import codec.Nonce;
import app.reflect.Prng;
import codec.RandomSource;
import codec.Salt;
import app.reflect.SeedKeys;
import app.reflect.SeedSource;
import codec.StringDecoder;
import app.reflect.TextCursor;
import codec.Unscrambler;
import sdk.pendo.io.buffer.ErrorReasons;

public class StackTraceTagLogger extends PendoLogger.w {

    private void logConfigurationError(String message, Object... args) {
        if (sdk.pendo.io.init.InitManager.getInstance().isReady()) {
            sdk.pendo.io.util.EventReporter.reportError(ErrorReasons.ErrorReason.ERROR_REASON_CONFIGURATION, message, args);
        }
    }

    @Override
    public final String a(StackTraceElement element) {
        // Drop anonymous class suffixes before taking the simple class name
        String tag = element.getClassName();
        String methodName = element.getMethodName();
        int lineNumber = element.getLineNumber();

        Matcher m = PendoLogger.ANONYMOUS_CLASS.matcher(tag);
        if (m.find()) {
            tag = m.replaceAll("");
        }

        tag = tag.substring(tag.lastIndexOf('.') + 1);
        StringBuilder builder = new StringBuilder();
        // Decode the tag prefix at runtime
        short prefixKey = (short) (Nonce.seed() ^ 0xffff8213);
        short prefixOffset = (short) (Nonce.seed() ^ 0xffffe1b5);
        int[] prefixChars = new int["".length()];
        TextCursor prefixCursor = new TextCursor("");
        int prefixCount = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            prefixChars[prefixCount] = mapper.charOf(prefixKey + prefixCount + mapper.codeOf(codePoint) + prefixOffset);
            prefixCount++;
        }
        StringBuilder tagBuilder = builder.append(new String(prefixChars, 0, prefixCount)).append(tag);
        short separatorKey = (short) (Salt.seed() ^ 0x2569);
        int[] separatorChars = new int["".length()];
        TextCursor separatorCursor = new TextCursor("");
        int separatorCount = 0;
        while (separatorCursor.hasNext()) {
            int codePoint = separatorCursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            separatorChars[separatorCount] = mapper.charOf(mapper.codeOf(codePoint) - (separatorKey + separatorCount));
            separatorCount++;
        }
        String separator = new String(separatorChars, 0, separatorCount);
        return tagBuilder.append(separator).append(methodName)
                .append(Unscrambler.decode("", (short) (Prng.seed() ^ 0xffffaac7)))
                .append(Integer.toString(lineNumber)).append(separator).toString();
    }

    @Override
    public void b(String message, Object... args) {
        super.b(null, message, args);
        sdk.pendo.io.events2.EventQueue
                .getInstance()
                .recordEvent(
                        message,
                        Descrambler.decode("\t", (short) (SeedKeys.seed() ^ 0x41e0), (short) (SeedKeys.seed() ^ 0x7003)));
        logConfigurationError(message, args);
    }

    @Override
    public void c(String message, Object... args) {
        super.c(null, message, args);
        sdk.pendo.io.events2.EventQueue eventQueue = sdk.pendo.io.events2.EventQueue.getInstance();
        short key = (short) (SeedSource.seed() ^ 0x795e);
        int[] chars = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            chars[count] = mapper.charOf(mapper.codeOf(codePoint) - (key + key + key + count));
            count++;
        }
        eventQueue.recordEvent(message, new String(chars, 0, count));
    }

    @Override
    public void e(String message, Object... args) {
        super.e(null, message, args);
        sdk.pendo.io.events2.EventQueue eventQueue = sdk.pendo.io.events2.EventQueue.getInstance();
        short key = (short) (SeedSource.seed() ^ 0x294f);
        int[] chars = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            chars[count] = mapper.charOf(key + count + mapper.codeOf(codePoint));
            count++;
        }
        eventQueue.recordEvent(message, new String(chars, 0, count));
    }

    private void logThrowable(@NonNull Throwable throwable, @Nullable String message, Object... args) {
        // Peer verification failures are only logged locally, not reported
        if (throwable instanceof SSLPeerUnverifiedException) {
            Object[] noArgs = new Object[0];
            PendoLogger.d(Deobfuscator.decode("",
                    (short) (Entropy.seed() ^ 0xfffff765), (short) (Entropy.seed() ^ 0xffffdfd9)), noArgs);
            return;
        }
        if (sdk.pendo.io.init.InitManager.getInstance().isReady()) {
            sdk.pendo.io.util.EventReporter.reportExceptionWithContext(throwable, (args != null && args.length > 0) ? args[0].toString() : null, message);
        }
    }

    @Override
    public void a(String message, Object... args) {
        super.a(null, message, args);
        sdk.pendo.io.events2.EventQueue eventQueue = sdk.pendo.io.events2.EventQueue.getInstance();
        short key = (short) (Salt.seed() ^ 0x245a);
        int[] chars = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            chars[count] = mapper.charOf(mapper.codeOf(codePoint) - (key + key + count));
            count++;
        }
        eventQueue.recordEvent(message, new String(chars, 0, count));
    }

    @Override
    public void b(Throwable throwable) {
        super.b(throwable);
        logThrowable(throwable, throwable.getMessage());
        sdk.pendo.io.events2.EventQueue eventQueue = sdk.pendo.io.events2.EventQueue.getInstance();
        String message = throwable.getMessage();
        String details = throwable.toString();
        short key = (short) (Entropy.seed() ^ 0xffff9096);
        int[] chars = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.codeOf(codePoint);
            short[] keys = KeyTable.KEYS;
            chars[count] = mapper.charOf(code - (keys[count % keys.length] ^ key + count));
            count++;
        }
        eventQueue.recordEventWithDetail(message, new String(chars, 0, count), details);
    }

    @Override
    public void c(Throwable throwable, String message, Object... args) {
        super.c(throwable, message, args);
        sdk.pendo.io.events2.EventQueue eventQueue = sdk.pendo.io.events2.EventQueue.getInstance();
        String details = throwable.toString();
        short key = (short) (SeedSource.seed() ^ 0x47c1);
        int[] chars = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            chars[count] = mapper.charOf(key + key + count + mapper.codeOf(codePoint));
            count++;
        }
        eventQueue.recordEventWithDetail(message, new String(chars, 0, count), details);
    }

    @Override
    public void e(Throwable throwable, String message, Object... args) {
        super.e(throwable, message, args);
        sdk.pendo.io.events2.EventQueue eventQueue = sdk.pendo.io.events2.EventQueue.getInstance();
        String details = throwable.toString();
        short key = (short) (Nonce.seed() ^ 0xffff9d1f);
        short offset = (short) (Nonce.seed() ^ 0xffffc1d0);
        int[] chars = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            chars[count] = mapper.charOf(key + count + mapper.codeOf(codePoint) - offset);
            count++;
        }
        eventQueue.recordEventWithDetail(message, new String(chars, 0, count), details);
    }

    @Override
    public void a(Throwable throwable, String message, Object... args) {
        super.a(throwable, message, args);
        sdk.pendo.io.events2.EventQueue eventQueue = sdk.pendo.io.events2.EventQueue.getInstance();
        String details = throwable.toString();
        short key = (short) (Salt.seed() ^ 0x488d);
        short step = (short) (Salt.seed() ^ 0x2b62);
        int[] chars = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.codeOf(codePoint);
            short[] keys = KeyTable.KEYS;
            chars[count] = mapper.charOf(code - (keys[count % keys.length] ^ count * step + key));
            count++;
        }
        eventQueue.recordEventWithDetail(message, new String(chars, 0, count), details);
    }

    @Override
    public void b(Throwable throwable, String message, Object... args) {
        super.b(throwable, message, args);
        sdk.pendo.io.events2.EventQueue eventQueue = sdk.pendo.io.events2.EventQueue.getInstance();
        String details = throwable.toString();
        eventQueue.recordEventWithDetail(
                message,
                StringDecoder.decode("", (short) (RandomSource.seed() ^ 0x75b0)),
                details);

        logThrowable(throwable, message, args);
    }
}
