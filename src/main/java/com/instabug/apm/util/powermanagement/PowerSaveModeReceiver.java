package com.instabug.apm.util.powermanagement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.instabug.apm.di.ServiceLocator;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.library.core.InstabugCore;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import integrity.RandomSource;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.CertificateUtils;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;
import app.integrity.ApkSignatureUtils;
import app.integrity.SeededRandom;
import app.integrity.KeySource;
import app.integrity.KeyTable;

/**
 * A {@link BroadcastReceiver} that passes an int extra of each received intent to its listeners.
 * Listeners are added with {@link PowerSaveModeReceiver#registerListener(PowerSaveEvent)}
 * and removed with {@link PowerSaveModeReceiver#unregisterListener(PowerSaveEvent)}.
 * The receiver is registered with the context for the first listener and unregistered after the last one.
 */
public class PowerSaveModeReceiver extends BroadcastReceiver {

    public final Context context;

    public final List<PowerSaveEvent> listeners = new ArrayList<>();

    public final InternalLogger logger;

    public PowerSaveModeReceiver(Context context) {
        logger = ServiceLocator.getApmLogger();
        this.context = context;
    }

    /**
     * Adds a listener, registering this receiver with the context when it is the first one
     *
     * @param powerSaveEvent listener to be registered
     */
    public synchronized void registerListener(PowerSaveEvent powerSaveEvent) {
        if (powerSaveEvent == null)
            return;

        try {
            if (listeners.size() > 0
            ) {
                logger.logDebug(KeyTable.lookup("", (short) (KeySource.nextInt() ^ 0x1df1)));
            } else {
                // decode the intent filter action
                short actionKey = (short) (RandomSource2.nextInt() ^ 0xffffaa22);
                int[] actionChars = new int["".length()];
                StringCursor actionCursor = new StringCursor("");
                int actionLength = 0;
                while (actionCursor.hasNext()) {
                    int codePoint = actionCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    actionChars[actionLength] = decoder.fromValue(decoder.toValue(codePoint) - (KeyTable.KEYS[actionLength % KeyTable.KEYS.length] ^ actionKey + actionLength));
                    actionLength++;
                }
                IntentFilter filter = new IntentFilter(new String(actionChars, 0, actionLength));
                Class<?> contextClass = Class.forName(CertificateUtils.decode("", (short) (RandomSource.nextInt() ^ 0xffffd021), (short) (RandomSource.nextInt() ^ 0xfffff053)));
                Class<?>[] parameterTypes = new Class[2];
                parameterTypes[0] = Class.forName(KeyTable.lookupAlt("", (short) (SeededRandom.nextInt() ^ 0x45d1)));
                // decode the second parameter type name
                short typeKey = (short) (RandomSource3.nextInt() ^ 0xffffaad8);
                int[] typeChars = new int["".length()];
                StringCursor typeCursor = new StringCursor("");
                int typeLength = 0;
                while (typeCursor.hasNext()) {
                    int codePoint = typeCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    int value = decoder.toValue(codePoint);
                    typeChars[typeLength] = decoder.fromValue((KeyTable.KEYS[typeLength % KeyTable.KEYS.length] ^ typeKey + typeKey + typeLength) + value);
                    typeLength++;
                }
                parameterTypes[1] = Class.forName(new String(typeChars, 0, typeLength));
                Method m = contextClass.getMethod(KeyTable.resolve("", (short) (RandomSource2.nextInt() ^ 0xffffa508)), parameterTypes);
                try {
                    m.setAccessible(true);
                    m.invoke(context, this, filter);
                } catch (InvocationTargetException e) {
                    throw sneakyThrow(e.getCause());
                }
                logger.logDebug(ApkSignatureUtils.decode("", (short) (SeedKeyProviderB.nextInt() ^ 0x6bfd), (short) (SeedKeyProviderB.nextInt() ^ 0x37)) + powerSaveEvent.getClass().getSimpleName());
            }

            listeners.add(powerSaveEvent);
        } catch (Exception e) {
            short key = (short) (SeededRandom.nextInt() ^ 0x441f);
            short offset = (short) (SeededRandom.nextInt() ^ 0x452a);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                chars[index] = decoder.fromValue(decoder.toValue(codePoint) - (key + index) - offset);
                index++;
            }
            logger.logDebug(
                    new String(chars, 0, index) + e.getMessage() + FileCacheUtilKt.decode("", (short) (SeededRandom.nextInt() ^ 0x62bd))
            );
        }
    }

    /**
     * Removes a listener, unregistering this receiver from the context after the last one
     *
     * @param powerSaveEvent power save event
     */
    public synchronized void unregisterListener(PowerSaveEvent powerSaveEvent) {

        try {
            if (powerSaveEvent == null) {
                return;
            }

            if (!listeners.remove(powerSaveEvent)) {
                return;
            }

            if (!listeners.isEmpty()) {
                return;
            }

            // decode the class name
            short classKey = (short) (RegisterBank.nextInt() ^ 0xffff9780);
            short classStep = (short) (RegisterBank.nextInt() ^ 0xffffea59);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                classChars[classLength] = decoder.fromValue(decoder.toValue(codePoint) - (classLength * classStep ^ classKey));
                classLength++;
            }
            Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
            Class<?>[] parameterTypes = {Class.forName(ZipEocdReader.decode("", (short) (RandomSource3.nextInt() ^ 0xffffa62e), (short) (RandomSource3.nextInt() ^ 0xfffff519)))};
            // decode the method name
            short nameKey = (short) (RandomSource2.nextInt() ^ 0xffffb6e5);
            short nameStep = (short) (RandomSource2.nextInt() ^ 0xfffffd30);
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                nameChars[nameLength] = decoder.fromValue(decoder.toValue(codePoint) - (KeyTable.KEYS[nameLength % KeyTable.KEYS.length] ^ nameLength * nameStep + nameKey));
                nameLength++;
            }
            Method novsdk = contextClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
            try {
                novsdk.setAccessible(true);
                novsdk.invoke(context, this);
            } catch (InvocationTargetException e) {
                throw sneakyThrow(e.getCause());
            }
            // decode the log message
            short messageKey = (short) (RandomSource3.nextInt() ^ 0xffffab7c);
            int[] messageChars = new int["".length()];
            StringCursor messageCursor = new StringCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int codePoint = messageCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                messageChars[messageLength] = decoder.fromValue(decoder.toValue(codePoint) - (messageKey + messageLength));
                messageLength++;
            }
            logger.logDebug(new String(messageChars, 0, messageLength) + powerSaveEvent.getClass().getSimpleName());
        } catch (Exception e) {
            short key = (short) (RandomSource3.nextInt() ^ 0xffffab3e);
            short offset = (short) (RandomSource3.nextInt() ^ 0xffffaf18);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                chars[index] = decoder.fromValue(key + index + decoder.toValue(codePoint) + offset);
                index++;
            }
            InstabugCore.reportError(e, new String(chars, 0, index));
        }
    }

    public void addListener(PowerSaveEvent listener) {
        registerListener(listener);
    }

    public void removeListener(PowerSaveEvent listener) {
        unregisterListener(listener);
    }

    // passes the intent's int extra to every listener
    @Override
    public synchronized void onReceive(Context context, Intent powerSaveEvent) {
        if (powerSaveEvent == null) return;
        short key = (short) (RandomSource3.nextInt() ^ 0xffffeb5b);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            chars[index] = decoder.fromValue((key ^ index) + decoder.toValue(codePoint));
            index++;
        }
        int mode = powerSaveEvent.getIntExtra(new String(chars, 0, index), 0);
        for (PowerSaveEvent listener : listeners) {
            listener.onPowerSaveModeChanged(mode);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
