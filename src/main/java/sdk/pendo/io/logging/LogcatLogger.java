package sdk.pendo.io.logging;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.net.ssl.SSLPeerUnverifiedException;

import codec.CharMapper;
import codec.CipherText;
import codec.Deobfuscator;
import codec.LiteralDecoder;
import codec.Nonce;
import codec.Pepper;
import codec.Salt;
import app.reflect.SeedKeys;
import app.reflect.SeedSource;
import codec.StringDecoder;
import app.reflect.TextCursor;
import codec.TextDecoder;
import sdk.pendo.io.buffer.ErrorReasons;

public class LogcatLogger extends PendoLogger.x {

    private void logConfigurationError(String message, Object... args) {
        if (sdk.pendo.io.init.InitManager.getInstance().isReady()) {
            sdk.pendo.io.util.EventReporter.reportError(ErrorReasons.ErrorReason.ERROR_REASON_CONFIGURATION, message, args);
        }
    }

    @Override
    public final void a(int priority, String tag, String message, Throwable t) {
        int length = message.length();
        // The logcat tag is decoded at runtime and replaces the given one
        short key = (short) (Salt.seed() ^ 0x16b3);
        int[] chars = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            chars[count] = mapper.charOf(mapper.codeOf(codePoint) - (key + key + key + count));
            count++;
        }
        tag = new String(chars, 0, count);
        if (length < 4000) {
            if (priority == Log.ASSERT) {
                Log.wtf(tag, message);
            } else {
                Log.println(priority, tag, message);
            }
            return;
        }

        // Split by line, then ensure each line can fit into Log's maximum length.
        for (int i = 0, newline; i < length; i = newline + 1) {
            newline = message.indexOf('\n', i);
            newline = newline != -1 ? newline : length;
            do {
                int end = Math.min(newline, i + 4000);
                String part = message.substring(i, end);
                if (priority == Log.ASSERT) {
                    Log.wtf(tag, part);
                } else {
                    Log.println(priority, tag, part);
                }
                i = end;
            } while (i < newline);
        }
    }

    @Override
    public void b(String message, Object... args) {
        super.b(null, message, args);
        logConfigurationError(message, args);
        sdk.pendo.io.events2.EventQueue
                .getInstance()
                .recordEvent(
                        message,
                        TextDecoder.decode("", (short) (Salt.seed() ^ 0x3557), (short) (Salt.seed() ^ 0x3747)));
    }

    @Override
    public void c(String message, Object... args) {
        sdk.pendo.io.events2.EventQueue
                .getInstance()
                .recordEvent(
                        message,
                        Deobfuscator.unmask("", (short) (Salt.seed() ^ 0x41b5), (short) (Salt.seed() ^ 0x59e8)));
    }

    @Override
    public void d(String message, Object... args) {
        sdk.pendo.io.events2.EventQueue eventQueue = sdk.pendo.io.events2.EventQueue.getInstance();
        short key = (short) (Pepper.seed() ^ 0xffffd146);
        short step = (short) (Pepper.seed() ^ 0xffffa73e);
        int[] chars = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            chars[count] = mapper.charOf(mapper.codeOf(codePoint) - (count * step ^ key));
            count++;
        }
        eventQueue.recordEvent(message, new String(chars, 0, count));
    }

    @Override
    public void e(String message, Object... args) {
        super.e(null, message, args);
        sdk.pendo.io.events2.EventQueue
                .getInstance()
                .recordEvent(
                        message,
                        LiteralDecoder.decode("", (short) (Nonce.seed() ^ 0xffffcc7f), (short) (Nonce.seed() ^ 0xfffff626)));
    }

    private void logThrowable(@NonNull Throwable throwable, @Nullable String message, Object... args) {
        // Peer verification failures are only logged locally, not reported
        if (throwable instanceof SSLPeerUnverifiedException) {
            Object[] noArgs = new Object[0];
            PendoLogger.d(StringDecoder.decode("",
                    (short) (Salt.seed() ^ 0x2cdf)), noArgs);
            return;
        }
        if (sdk.pendo.io.init.InitManager.getInstance().isReady()) {
            sdk.pendo.io.util.EventReporter.reportExceptionWithContext(throwable, (args != null && args.length > 0) ? args[0].toString() : null, message);
        }
    }

    @Override
    public void a(String message, Object... args) {
        sdk.pendo.io.events2.EventQueue
                .getInstance()
                .recordEvent(
                        message,
                        CipherText.decode("", (short) (Salt.seed() ^ 0x58f4)));
    }

    @Override
    public void b(Throwable throwable) {
        super.b(throwable);
        logThrowable(throwable, throwable.getMessage());
        sdk.pendo.io.events2.EventQueue eventQueue = sdk.pendo.io.events2.EventQueue.getInstance();
        String message = throwable.getMessage();
        String details = throwable.toString();
        short key = (short) (Salt.seed() ^ 0x35cf);
        int[] chars = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            chars[count] = mapper.charOf((key ^ count) + mapper.codeOf(codePoint));
            count++;
        }
        eventQueue.recordEventWithDetail(message, new String(chars, 0, count), details);
    }

    @Override
    public void c(Throwable throwable, String message, Object... args) {
        sdk.pendo.io.events2.EventQueue eventQueue = sdk.pendo.io.events2.EventQueue.getInstance();
        String details = throwable.toString();
        short key = (short) (Nonce.seed() ^ 0xffffc8dc);
        int[] chars = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            chars[count] = mapper.charOf(key + key + key + count + mapper.codeOf(codePoint));
            count++;
        }
        eventQueue.recordEventWithDetail(message, new String(chars, 0, count), details);
    }

    @Override
    public void d(Throwable throwable, String message, Object... args) {
        sdk.pendo.io.events2.EventQueue eventQueue = sdk.pendo.io.events2.EventQueue.getInstance();
        String details = throwable.toString();
        short key = (short) (SeedSource.seed() ^ 0x2b97);
        short offset = (short) (SeedSource.seed() ^ 0x64eb);
        int[] chars = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            chars[count] = mapper.charOf(mapper.codeOf(codePoint) - (key + count) - offset);
            count++;
        }
        eventQueue.recordEventWithDetail(message, new String(chars, 0, count), details);

    }

    @Override
    public void e(Throwable throwable, String message, Object... args) {
        super.e(throwable, message, args);
        sdk.pendo.io.events2.EventQueue eventQueue = sdk.pendo.io.events2.EventQueue.getInstance();
        String details = throwable.toString();
        short key = (short) (SeedSource.seed() ^ 0xf);
        int[] chars = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            chars[count] = mapper.charOf(mapper.codeOf(codePoint) - (key + count));
            count++;
        }
        eventQueue.recordEventWithDetail(message, new String(chars, 0, count), details);
    }

    @Override
    public void a(Throwable throwable, String message, Object... args) {
        sdk.pendo.io.events2.EventQueue eventQueue = sdk.pendo.io.events2.EventQueue.getInstance();
        String details = throwable.toString();
        short key = (short) (Nonce.seed() ^ 0xffffc704);
        int[] chars = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            chars[count] = mapper.charOf(key + count + mapper.codeOf(codePoint));
            count++;
        }
        eventQueue.recordEventWithDetail(message, new String(chars, 0, count), details);
    }

    @Override
    public void b(Throwable throwable, String message, Object... args) {
        super.b(throwable, message, args);
        logThrowable(throwable, message, args);
        sdk.pendo.io.events2.EventQueue eventQueue = sdk.pendo.io.events2.EventQueue.getInstance();
        String details = throwable.toString();
        eventQueue.recordEventWithDetail(
                message,
                CipherText.unmask("", (short) (SeedKeys.seed() ^ 0x75ea), (short) (SeedKeys.seed() ^ 0x1229)),
                details);
    }
}
