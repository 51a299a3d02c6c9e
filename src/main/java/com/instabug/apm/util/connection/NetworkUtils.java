package com.instabug.apm.util.connection;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.instabug.apm.di.ServiceLocator;
import com.instabug.apm.logger.internal.InternalLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.integrity.CharDecoder;
import integrity.DualKeyDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.RandomSource;
import integrity.RandomSource2;
import app.integrity.RegisterBank;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import integrity.TextDecoder;

public abstract class NetworkUtils {

    public static String getNetworkType() {
        try {
            Exception error;
            failure:
            {
                Context context;
                try {
                    context = ServiceLocator.getContext();
                    if (context == null) {
                        return null;
                    }
                } catch (Exception e) {
                    error = e;
                    break failure;
                }

                short serviceKey = (short) (RandomSource2.getEntropyInt() ^ 0xffff809c);
                short serviceOffset = (short) (RandomSource2.getEntropyInt() ^ 0xffff9986);
                int[] serviceChars = new int["".length()];
                StringCursor serviceCursor = new StringCursor("");
                int serviceLength = 0;
                while (serviceCursor.hasNext()) {
                    int current = serviceCursor.next();
                    CharDecoder decoder = CharDecoder.forChar(current);
                    serviceChars[serviceLength] = decoder.fromValue(serviceKey + serviceLength + decoder.toValue(current) + serviceOffset);
                    serviceLength++;
                }
                String serviceName = new String(serviceChars, 0, serviceLength);

                short contextKey = (short) (SeededRandom.nextInt() ^ 0x2dcd);
                int[] contextChars = new int["".length()];
                StringCursor contextCursor = new StringCursor("");
                int contextLength = 0;
                while (contextCursor.hasNext()) {
                    int current = contextCursor.next();
                    CharDecoder decoder = CharDecoder.forChar(current);
                    contextChars[contextLength] = decoder.fromValue((contextKey ^ contextLength) + decoder.toValue(current));
                    contextLength++;
                }
                String contextClassName = new String(contextChars, 0, contextLength);

                Class<?> contextClass;
                Class<?>[] parameterTypes;
                try {
                    contextClass = Class.forName(contextClassName);
                    parameterTypes = new Class[1];
                } catch (Exception e) {
                    error = e;
                    break failure;
                }

                short parameterKey = (short) (IntSource.nextValue() ^ 0x1d1c);
                int[] parameterChars = new int["".length()];
                StringCursor parameterCursor = new StringCursor("");
                int parameterLength = 0;
                while (parameterCursor.hasNext()) {
                    int current = parameterCursor.next();
                    CharDecoder decoder = CharDecoder.forChar(current);
                    parameterChars[parameterLength] = decoder.fromValue(decoder.toValue(current) - (parameterKey ^ parameterLength));
                    parameterLength++;
                }
                String parameterClassName = new String(parameterChars, 0, parameterLength);

                Object[] arguments;
                try {
                    parameterTypes[0] = Class.forName(parameterClassName);
                    arguments = new Object[]{serviceName};
                } catch (Exception e) {
                    error = e;
                    break failure;
                }

                short methodKey = (short) (RegisterBank.getHashSeed() ^ 0xffff932b);
                short methodStep = (short) (RegisterBank.getHashSeed() ^ 0xffffb2d8);
                int[] methodChars = new int["".length()];
                StringCursor methodCursor = new StringCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int current = methodCursor.next();
                    CharDecoder decoder = CharDecoder.forChar(current);
                    int value = decoder.toValue(current);
                    methodChars[methodLength] = decoder.fromValue((KeyTable.KEYS[methodLength % KeyTable.KEYS.length] ^ methodKey + methodKey + methodLength * methodStep) + value);
                    methodLength++;
                }
                String methodName = new String(methodChars, 0, methodLength);

                wifi:
                {
                    secondGeneration:
                    {
                        thirdGeneration:
                        {
                            fourthGeneration:
                            {
                                fifthGeneration:
                                {
                                    try {
                                        // Look up the system service reflectively on the context
                                        Method method = contextClass.getMethod(methodName, parameterTypes);
                                        Object service;
                                        try {
                                            method.setAccessible(true);
                                            service = method.invoke(context, arguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        ConnectivityManager connectivityManager = (ConnectivityManager) service;
                                        if (connectivityManager == null) {
                                            return null;
                                        }
                                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                                        if (activeNetworkInfo == null) {
                                            return null;
                                        }
                                        if (activeNetworkInfo.getType() == 1) {
                                            break wifi;
                                        }
                                        if (activeNetworkInfo.getType() != 0) {
                                            return null;
                                        }
                                        switch (activeNetworkInfo.getSubtype()) {
                                            case 1:
                                            case 2:
                                            case 4:
                                            case 7:
                                            case 11:
                                            case 16:
                                                break secondGeneration;
                                            case 3:
                                            case 5:
                                            case 6:
                                            case 8:
                                            case 9:
                                            case 10:
                                            case 12:
                                            case 14:
                                            case 15:
                                            case 17:
                                                break thirdGeneration;
                                            case 13:
                                            case 18:
                                            case 19:
                                                break fourthGeneration;
                                            case 20:
                                                break fifthGeneration;
                                            default:
                                                break;
                                        }
                                    } catch (Exception e) {
                                        error = e;
                                        break failure;
                                    }
                                    return KeyTable.decode("", (short) (SeededRandom.nextInt() ^ 0x60d8));
                                }
                                short fifthKey = (short) (RandomSource2.getEntropyInt() ^ 0xffff85df);
                                int[] fifthChars = new int["".length()];
                                StringCursor fifthCursor = new StringCursor("");
                                int fifthLength = 0;
                                while (fifthCursor.hasNext()) {
                                    int current = fifthCursor.next();
                                    CharDecoder decoder = CharDecoder.forChar(current);
                                    fifthChars[fifthLength] = decoder.fromValue(decoder.toValue(current)
                                            - (KeyTable.KEYS[fifthLength % KeyTable.KEYS.length] ^ fifthKey + fifthLength));
                                    fifthLength++;
                                }
                                return new String(fifthChars, 0, fifthLength);
                            }
                            return DualKeyDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffa087),
                                    (short) (RandomSource.nextInt() ^ 0xffffbb63));
                        }
                        short thirdKey = (short) (KeySource.nextKey() ^ 0x1ff9);
                        int[] thirdChars = new int["".length()];
                        StringCursor thirdCursor = new StringCursor("");
                        int thirdLength = 0;
                        while (thirdCursor.hasNext()) {
                            int current = thirdCursor.next();
                            CharDecoder decoder = CharDecoder.forChar(current);
                            thirdChars[thirdLength] = decoder.fromValue(decoder.toValue(current) - (thirdKey + thirdKey + thirdLength));
                            thirdLength++;
                        }
                        return new String(thirdChars, 0, thirdLength);
                    }
                    return TextDecoder.decodeText("", (short) (KeySource.nextKey() ^ 0x3d6e));
                }
                short wifiKey = (short) (RandomSource.nextInt() ^ 0xffffb7b3);
                int[] wifiChars = new int["".length()];
                StringCursor wifiCursor = new StringCursor("");
                int wifiLength = 0;
                while (wifiCursor.hasNext()) {
                    int current = wifiCursor.next();
                    CharDecoder decoder = CharDecoder.forChar(current);
                    wifiChars[wifiLength] = decoder.fromValue(wifiKey + wifiLength + decoder.toValue(current));
                    wifiLength++;
                }
                return new String(wifiChars, 0, wifiLength);
            }

            InternalLogger logger = ServiceLocator.getApmLogger();
            StringBuilder builder = new StringBuilder();
            short messageKey = (short) (RegisterBank.getHashSeed() ^ 0xffffa7b1);
            int[] messageChars = new int["".length()];
            StringCursor messageCursor = new StringCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int current = messageCursor.next();
                CharDecoder decoder = CharDecoder.forChar(current);
                messageChars[messageLength] = decoder.fromValue(decoder.toValue(current) - (messageKey + messageKey + messageKey + messageLength));
                messageLength++;
            }
            logger.log(builder.append(new String(messageChars, 0, messageLength)).append(error).toString());
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static String getSimOperatorName() {
        try {
            Context context = ServiceLocator.getContext();
            if (context != null) {
                short serviceKey = (short) (RandomSource2.getEntropyInt() ^ 0xffffec49);
                short serviceStep = (short) (RandomSource2.getEntropyInt() ^ 0xffffffd1);
                int[] serviceChars = new int["".length()];
                StringCursor serviceCursor = new StringCursor("");
                int serviceLength = 0;
                while (serviceCursor.hasNext()) {
                    int current = serviceCursor.next();
                    CharDecoder decoder = CharDecoder.forChar(current);
                    serviceChars[serviceLength] = decoder.fromValue(decoder.toValue(current) - (serviceLength * serviceStep ^ serviceKey));
                    serviceLength++;
                }
                String serviceName = new String(serviceChars, 0, serviceLength);

                short contextKey = (short) (RandomSource2.getEntropyInt() ^ 0xffffa3e6);
                short contextStep = (short) (RandomSource2.getEntropyInt() ^ 0xffffeee6);
                int[] contextChars = new int["".length()];
                StringCursor contextCursor = new StringCursor("");
                int contextLength = 0;
                while (contextCursor.hasNext()) {
                    int current = contextCursor.next();
                    CharDecoder decoder = CharDecoder.forChar(current);
                    contextChars[contextLength] = decoder.fromValue((contextLength * contextStep ^ contextKey) + decoder.toValue(current));
                    contextLength++;
                }
                Class<?> contextClass = Class.forName(new String(contextChars, 0, contextLength));

                Class<?>[] parameterTypes = new Class[1];
                short parameterKey = (short) (IntSource.nextValue() ^ 0x140);
                short parameterStep = (short) (IntSource.nextValue() ^ 0x2e7e);
                int[] parameterChars = new int["".length()];
                StringCursor parameterCursor = new StringCursor("");
                int parameterLength = 0;
                while (parameterCursor.hasNext()) {
                    int current = parameterCursor.next();
                    CharDecoder decoder = CharDecoder.forChar(current);
                    parameterChars[parameterLength] = decoder.fromValue(decoder.toValue(current)
                            - (KeyTable.KEYS[parameterLength % KeyTable.KEYS.length] ^ parameterLength * parameterStep + parameterKey));
                    parameterLength++;
                }
                parameterTypes[0] = Class.forName(new String(parameterChars, 0, parameterLength));
                Object[] arguments = {serviceName};

                short methodKey = (short) (RegisterBank.getHashSeed() ^ 0xffffbffb);
                int[] methodChars = new int["".length()];
                StringCursor methodCursor = new StringCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int current = methodCursor.next();
                    CharDecoder decoder = CharDecoder.forChar(current);
                    methodChars[methodLength] = decoder.fromValue(decoder.toValue(current) - (methodKey + methodLength));
                    methodLength++;
                }
                // Look up the system service reflectively on the context
                Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                Object service;
                try {
                    method.setAccessible(true);
                    service = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                TelephonyManager telephonyManager = (TelephonyManager) service;
                if (telephonyManager != null) {
                    return telephonyManager.getSimOperatorName();
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
