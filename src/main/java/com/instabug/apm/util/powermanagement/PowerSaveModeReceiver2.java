package com.instabug.apm.util.powermanagement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import com.instabug.apm.di.ServiceLocator;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.library.core.InstabugCore;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.integrity.___7;
import app.integrity.___8;
import app.integrity._u5d7_4;
import app.integrity.u13a0;
import app.integrity.u13a5_;
import app.integrity.u3c2_;
import app.integrity.u3c2u44a;
import app.integrity.u44au44a;
import app.integrity.u44d_;
import app.integrity.u44f;
import app.integrity.u4e4b_;
import app.integrity.u4eae;
import app.integrity.u4eb0u44a;
import app.integrity.u909u5d7;
import app.integrity.u90a_;
import app.integrity.ue14u44a;

public class PowerSaveModeReceiver2 extends BroadcastReceiver {

    public final Context context;
    public final InternalLogger logger = ServiceLocator.getApmLogger();

    public final List<PowerSaveEvent> listeners = new ArrayList<>();

    public PowerSaveModeReceiver2(Context context) {
        this.context = context;
    }

    /**
     * Register a PowerSave mode event listener
     */
    synchronized public void registerListener(PowerSaveEvent listener) {
        try {
            try {
                if (listeners.size() > 0) {
                    short key = (short) (___7.ח() ^ 0xffffb985);
                    int[] codes = new int["".length()];
                    u44f cursor = new u44f("");
                    int length = 0;
                    while (cursor.亲()) {
                        int codePoint = cursor.___21();
                        u13a0 codec = u13a0.ח(codePoint);
                        codes[length] = codec.п(codec.___18(codePoint) - (key ^ length));
                        length++;
                    }
                    logger.log(new String(codes, 0, length));
                } else {
                    short actionKey = (short) (u3c2u44a.ח() ^ 0xffffcc20);
                    short actionStep = (short) (u3c2u44a.ח() ^ 0xffffdfd8);
                    int[] actionCodes = new int["".length()];
                    u44f actionCursor = new u44f("");
                    int actionLength = 0;
                    while (actionCursor.亲()) {
                        int codePoint = actionCursor.___21();
                        u13a0 codec = u13a0.ח(codePoint);
                        int decoded = codec.___18(codePoint);
                        actionCodes[actionLength] = codec.п((ue14u44a.ח[actionLength % ue14u44a.ח.length] ^ actionKey + actionKey + actionLength * actionStep) + decoded);
                        actionLength++;
                    }
                    String action = new String(actionCodes, 0, actionLength);
                    IntentFilter filter = new IntentFilter(action);
                    Class<?> contextClass = Class.forName(ue14u44a.___13("",
                            (short) (u4eae.ח() ^ 0x2f73)));
                    Class[] parameterTypes = {Class.forName(ue14u44a.Љ("",
                            (short) (u4eae.ח() ^ 0x5d4b))),
                            Class.forName(u44d_.___14("",
                            (short) (u44au44a.ח() ^ 0xffffbe6e)))};
                    Object[] arguments = {this, filter};
                    Method registerMethod = contextClass.getMethod(u3c2_.之("", (short) (u44au44a.ח() ^ 0xffffebd5),
                            (short) (u44au44a.ח() ^ 0xffffe52e)), parameterTypes);
                    try {
                        registerMethod.setAccessible(true);
                        registerMethod.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    short messageKey = (short) (___7.ח() ^ 0xffff9d47);
                    int[] messageCodes = new int["".length()];
                    u44f messageCursor = new u44f("");
                    int messageLength = 0;
                    while (messageCursor.亲()) {
                        int codePoint = messageCursor.___21();
                        u13a0 codec = u13a0.ח(codePoint);
                        messageCodes[messageLength] = codec.п(codec.___18(codePoint) - (messageKey + messageKey + messageLength));
                        messageLength++;
                    }
                    logger.log(new String(messageCodes, 0, messageLength) + listener.getClass().getSimpleName());
                }
                listeners.add(listener);
            } catch (Exception e) {
                short key = (short) (u4eae.ח() ^ 0x77e4);
                int[] codes = new int["".length()];
                u44f cursor = new u44f("");
                int length = 0;
                while (cursor.亲()) {
                    int codePoint = cursor.___21();
                    u13a0 codec = u13a0.ח(codePoint);
                    int decoded = codec.___18(codePoint);
                    codes[length] = codec.п((ue14u44a.ח[length % ue14u44a.ח.length] ^ key + key + length) + decoded);
                    length++;
                }
                logger.log(new String(codes, 0, length) + e.getMessage()
                        + ue14u44a.π("", (short) (u909u5d7.ח() ^ 0x114a)));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Unregister the PowerSave Mode event listener
     */
    synchronized public void unregisterListener(PowerSaveEvent listener) {
        try {
            try {
                boolean removed = listeners.remove(listener);
                if (removed && listeners.isEmpty()) {
                    short classKey = (short) (u909u5d7.ח() ^ 0xa36);
                    short classOffset = (short) (u909u5d7.ח() ^ 0x659c);
                    int[] classCodes = new int["".length()];
                    u44f classCursor = new u44f("");
                    int classLength = 0;
                    while (classCursor.亲()) {
                        int codePoint = classCursor.___21();
                        u13a0 codec = u13a0.ח(codePoint);
                        classCodes[classLength] = codec.п(codec.___18(codePoint) - (classKey + classLength) + classOffset);
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                    Class[] parameterTypes = {Class.forName(u90a_.Ꭱ("",
                            (short) (u4eae.ח() ^ 0x7a8a), (short) (u4eae.ח() ^ 0x3df6)))};
                    Object[] arguments = {this};
                    Method unregisterMethod = contextClass.getMethod(u13a5_.ל("",
                            (short) (u3c2u44a.ח() ^ 0xffff9d8f)), parameterTypes);
                    try {
                        unregisterMethod.setAccessible(true);
                        unregisterMethod.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    short messageKey = (short) (u44au44a.ח() ^ 0xffff9340);
                    short messageStep = (short) (u44au44a.ח() ^ 0xffffb85f);
                    int[] messageCodes = new int["".length()];
                    u44f messageCursor = new u44f("");
                    int messageLength = 0;
                    while (messageCursor.亲()) {
                        int codePoint = messageCursor.___21();
                        u13a0 codec = u13a0.ח(codePoint);
                        messageCodes[messageLength] = codec.п(codec.___18(codePoint) - (messageLength * messageStep ^ messageKey));
                        messageLength++;
                    }
                    logger.log(new String(messageCodes, 0, messageLength) + listener.getClass().getSimpleName());
                }
            } catch (Exception e) {
                InstabugCore.reportError(e, u4e4b_.ต("",
                        (short) (u44au44a.ח() ^ 0xffffe879), (short) (u44au44a.ח() ^ 0xffffb982)));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    synchronized public void onReceive(Context context, Intent intent) {
        try {
            short contextKey = (short) (_u5d7_4.ח() ^ 0xffffdeba);
            short contextStep = (short) (_u5d7_4.ח() ^ 0xffffefd1);
            int[] contextCodes = new int["".length()];
            u44f contextCursor = new u44f("");
            int contextLength = 0;
            while (contextCursor.亲()) {
                int codePoint = contextCursor.___21();
                u13a0 codec = u13a0.ח(codePoint);
                contextCodes[contextLength] = codec.п(codec.___18(codePoint) - (ue14u44a.ח[contextLength % ue14u44a.ח.length] ^ contextLength * contextStep + contextKey));
                contextLength++;
            }
            Class<?> contextClass = Class.forName(new String(contextCodes, 0, contextLength));
            Class[] noParameters = new Class[0];
            Object[] noArguments = new Object[0];
            short getterKey = (short) (_u5d7_4.ח() ^ 0xffffdd02);
            int[] getterCodes = new int["".length()];
            u44f getterCursor = new u44f("");
            int getterLength = 0;
            while (getterCursor.亲()) {
                int codePoint = getterCursor.___21();
                u13a0 codec = u13a0.ח(codePoint);
                getterCodes[getterLength] = codec.п(codec.___18(codePoint) - (getterKey + getterLength));
                getterLength++;
            }
            Method contextGetter = contextClass.getMethod(new String(getterCodes, 0, getterLength), noParameters);
            Object contextResult;
            try {
                contextGetter.setAccessible(true);
                contextResult = contextGetter.invoke(context, noArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Context resolvedContext = (Context) contextResult;
            String serviceName = ___8.ρ("", (short) (u4eae.ח() ^ 0x524), (short) (u4eae.ח() ^ 0x1740));
            short serviceClassKey = (short) (u4eb0u44a.ח() ^ 0x6aab);
            int[] serviceClassCodes = new int["".length()];
            u44f serviceClassCursor = new u44f("");
            int serviceClassLength = 0;
            while (serviceClassCursor.亲()) {
                int codePoint = serviceClassCursor.___21();
                u13a0 codec = u13a0.ח(codePoint);
                serviceClassCodes[serviceClassLength] = codec.п((serviceClassKey ^ serviceClassLength) + codec.___18(codePoint));
                serviceClassLength++;
            }
            Class<?> serviceContextClass = Class.forName(new String(serviceClassCodes, 0, serviceClassLength));
            Class[] serviceParameterTypes = new Class[1];
            short parameterKey = (short) (u909u5d7.ח() ^ 0x7b61);
            int[] parameterCodes = new int["".length()];
            u44f parameterCursor = new u44f("");
            int parameterLength = 0;
            while (parameterCursor.亲()) {
                int codePoint = parameterCursor.___21();
                u13a0 codec = u13a0.ח(codePoint);
                parameterCodes[parameterLength] = codec.п(codec.___18(codePoint) - (parameterKey ^ parameterLength));
                parameterLength++;
            }
            serviceParameterTypes[0] = Class.forName(new String(parameterCodes, 0, parameterLength));
            Object[] serviceArguments = {serviceName};
            Method serviceGetter = serviceContextClass.getMethod(u3c2_.Й("",
                    (short) (u4eb0u44a.ח() ^ 0x36ad), (short) (u4eb0u44a.ח() ^ 0x3ec4)), serviceParameterTypes);
            Object serviceResult;
            try {
                serviceGetter.setAccessible(true);
                serviceResult = serviceGetter.invoke(resolvedContext, serviceArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            PowerManager powerManager = (PowerManager) serviceResult;

            if (powerManager != null) {
                // notify listeners
                for (PowerSaveEvent event : listeners) {
                    event.onPowerSaveModeChanged(powerManager.isPowerSaveMode());
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
