package com.instabug.library.networkv2.detectors;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.instabug.library.Instabug;
import com.instabug.library.core.eventbus.coreeventbus.IBGCoreEventPublisher;
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.threading.PoolProvider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.integrity.RandomSource;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.ApkSignatureUtils;
import app.integrity.KeySource;
import app.integrity.IntSource;
import app.integrity.KeyTable;

public class NetworkStateReceiver extends BroadcastReceiver {

    public boolean registered;

    public void register(Context context, IntentFilter intentFilter) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {
        try {
            // Class, parameter types and method name are decoded at runtime and called reflectively
            short classKey = (short) (RegisterBank.seed() ^ 0xffffb2de);
            int[] classCodes = new int[""
                    .length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                classCodes[classLength] = decoder.encode(classKey + classKey + classKey + classLength + decoder.decode(ch));
                classLength++;
            }
            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] paramTypes = new Class[2];
            short firstParamKey = (short) (SeedKeyProviderB.seed() ^ 0x2c1b);
            short firstParamStep = (short) (SeedKeyProviderB.seed() ^ 0x2954);
            int[] firstParamCodes = new int[""
                    .length()];
            StringCursor firstParamCursor = new StringCursor("");
            int firstParamLength = 0;
            while (firstParamCursor.hasNext()) {
                int ch = firstParamCursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                firstParamCodes[firstParamLength] = decoder.encode(decoder.decode(ch) - (firstParamLength * firstParamStep ^ firstParamKey));
                firstParamLength++;
            }
            paramTypes[0] = Class.forName(new String(firstParamCodes, 0, firstParamLength));
            short secondParamKey = (short) (RandomSource2.seed() ^ 0xffff9de3);
            short secondParamStep = (short) (RandomSource2.seed() ^ 0xffffe37a);
            int[] secondParamCodes = new int["".length()];
            StringCursor secondParamCursor = new StringCursor("");
            int secondParamLength = 0;
            while (secondParamCursor.hasNext()) {
                int ch = secondParamCursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                secondParamCodes[secondParamLength] = decoder.encode((secondParamLength * secondParamStep ^ secondParamKey) + decoder.decode(ch));
                secondParamLength++;
            }
            paramTypes[1] = Class.forName(new String(secondParamCodes, 0, secondParamLength));
            Object[] args = {this, intentFilter};
            short nameKey = (short) (IntSource.seed() ^ 0x745f);
            short nameStep = (short) (IntSource.seed() ^ 0x1329);
            int[] nameCodes = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                nameCodes[nameLength] = decoder.encode(decoder.decode(ch) - (KeyTable.keys[nameLength % KeyTable.keys.length] ^ nameLength * nameStep + nameKey));
                nameLength++;
            }
            Method method = targetClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
            try {
                method.setAccessible(true);
                method.invoke(context, args);
            } catch (InvocationTargetException invocationTargetException) {
                throw invocationTargetException.getCause();
            }
            registered = true;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public boolean getRegistered() {
        return this.registered;
    }

    public void unregister(Context context) {
        try {
            Class<?> targetClass = Class.forName(KeyTable.decode("",
                    (short) (RandomSource3.seed() ^ 0xffffc52c)));
            Class[] paramTypes = new Class[1];
            short paramKey = (short) (RegisterBank.seed() ^ 0xffff9ca0);
            short paramOffset = (short) (RegisterBank.seed() ^ 0xffff8bad);
            int[] paramCodes = new int["".length()];
            StringCursor paramCursor = new StringCursor("");
            int paramLength = 0;
            while (paramCursor.hasNext()) {
                int ch = paramCursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                paramCodes[paramLength] = decoder.encode(paramKey + paramLength + decoder.decode(ch) + paramOffset);
                paramLength++;
            }
            paramTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));
            Object[] args = {this};
            short nameKey = (short) (RandomSource2.seed() ^ 0xffffd3d0);
            int[] nameCodes = new int[""
                    .length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                nameCodes[nameLength] = decoder.encode((nameKey ^ nameLength) + decoder.decode(ch));
                nameLength++;
            }
            Method method = targetClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
            try {
                method.setAccessible(true);
                method.invoke(context, args);
            } catch (InvocationTargetException invocationTargetException) {
                throw invocationTargetException.getCause();
            }
            registered = false;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        PoolProvider.postIOTask(new Runnable() {
            @Override
            public void run() {
                checkNetworkAndNotify(context);
            }
        });
    }

    public static void checkNetworkAndNotify(Context context) {
        try {
            short messageKey = (short) (RegisterBank.seed() ^ 0xffffc0ed);
            int[] messageCodes = new int["".length()];
            StringCursor messageCursor = new StringCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                messageCodes[messageLength] = decoder.encode(decoder.decode(ch) - (KeyTable.keys[messageLength % KeyTable.keys.length] ^ messageKey + messageLength));
                messageLength++;
            }
            String message = new String(messageCodes, 0, messageLength);
            short tagKey = (short) (RandomSource.seed() ^ 0xffffd430);
            short tagOffset = (short) (RandomSource.seed() ^ 0xffff9200);
            int[] tagCodes = new int["".length()];
            StringCursor tagCursor = new StringCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int ch = tagCursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                tagCodes[tagLength] = decoder.encode(tagKey + tagLength + decoder.decode(ch) - tagOffset);
                tagLength++;
            }
            String tag = new String(tagCodes, 0, tagLength);
            InstabugSDKLogger.v(tag, message);
            if (context != null) {
                short serviceKey = (short) (RandomSource3.seed() ^ 0xffff9ea5);
                int[] serviceCodes = new int["".length()];
                StringCursor serviceCursor = new StringCursor("");
                int serviceLength = 0;
                while (serviceCursor.hasNext()) {
                    int ch = serviceCursor.next();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    serviceCodes[serviceLength] = decoder.encode(decoder.decode(ch) - (serviceKey + serviceKey + serviceLength));
                    serviceLength++;
                }
                String serviceName = new String(serviceCodes, 0, serviceLength);
                short classKey = (short) (KeySource.seed() ^ 0x2889);
                int[] classCodes = new int["".length()];
                StringCursor classCursor = new StringCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int ch = classCursor.next();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    int code = decoder.decode(ch);
                    classCodes[classLength] = decoder.encode((KeyTable.keys[classLength % KeyTable.keys.length] ^ classKey + classKey + classLength) + code);
                    classLength++;
                }
                Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                Class[] paramTypes = {Class.forName(KeyTable.unscramble("",
                        (short) (RandomSource.seed() ^ 0xffffa3b6)))};
                Object[] args = {serviceName};
                Method method = contextClass.getMethod(ApkSignatureUtils.decode("",
                        (short) (KeySource.seed() ^ 0x47fc), (short) (KeySource.seed() ^ 0x7eda)), paramTypes);
                Object service;
                try {
                    method.setAccessible(true);
                    service = method.invoke(context, args);
                } catch (InvocationTargetException invocationTargetException) {
                    throw invocationTargetException.getCause();
                }
                ConnectivityManager manager = (ConnectivityManager) service;
                if (manager != null && manager.getActiveNetworkInfo() != null && Instabug.isEnabled()) {
                    PoolProvider.postIOTask(new Runnable() {
                        @Override
                        public void run() {
                            notifyNetworkActivated();
                        }
                    });
                }
                return;
            }
            short errorKey = (short) (RegisterBank.seed() ^ 0xfffff4bc);
            short errorOffset = (short) (RegisterBank.seed() ^ 0xfffff156);
            int[] errorCodes = new int[""
                    .length()];
            StringCursor errorCursor = new StringCursor("");
            int errorLength = 0;
            while (errorCursor.hasNext()) {
                int ch = errorCursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                errorCodes[errorLength] = decoder.encode(decoder.decode(ch) - (errorKey + errorLength) - errorOffset);
                errorLength++;
            }
            InstabugSDKLogger.e(tag, new String(errorCodes, 0, errorLength));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void notifyNetworkActivated() {
        IBGCoreEventPublisher.post(IBGSdkCoreEvent.NetworkActivated.INSTANCE);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
