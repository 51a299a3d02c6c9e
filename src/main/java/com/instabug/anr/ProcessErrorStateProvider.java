package com.instabug.anr;

import android.app.ActivityManager;
import android.content.Context;

import androidx.annotation.NonNull;

import com.instabug.library.Instabug;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import app.integrity.CharDecoder;
import integrity.KeySeed;
import app.integrity.KeyTable;
import integrity.MaskSource;
import integrity.SeedSource;
import app.integrity.StringCursor;
import integrity.StringDecoder;

public class ProcessErrorStateProvider {
    public ActivityManager.ProcessErrorStateInfo getProcessErrorState() {
        try {
            Context appContext = Instabug.getApplicationContext();

            if (appContext != null) {
                return getAnrIncidentUsingReflection(appContext);
            }

            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @NonNull
    public String getTruncatedLongMessage(ActivityManager.ProcessErrorStateInfo myError) {
        if (myError.longMsg != null) {
            return myError.longMsg.length() >= 200 ?
                    myError.longMsg.substring(0, 199) : myError.longMsg;
        } else {
            return "";
        }
    }

    private ActivityManager.ProcessErrorStateInfo getAnrIncidentUsingReflection(Context appContext) throws Throwable {
        List<ActivityManager.ProcessErrorStateInfo> errProcs =
                invokeGetProcessesInErrorState(appContext);

        ActivityManager.ProcessErrorStateInfo myError = null;
        if (errProcs != null) {
            try {
                for (ActivityManager.ProcessErrorStateInfo errProc : errProcs) {
                    if (errProc.pid == android.os.Process.myPid()) {
                        myError = errProc;
                    }
                }
            } catch (Exception e) {
                // failures while scanning the list leave the result as found so far
            }
        }

        return myError;
    }

    private List<ActivityManager.ProcessErrorStateInfo> invokeGetProcessesInErrorState(Context ctx) throws Throwable {
        short argumentKey = (short) (KeySeed.value() ^ 0x14cc);
        int[] argumentCodes = new int["".length()];
        StringCursor argumentCursor = new StringCursor("");
        int argumentLength = 0;
        while (argumentCursor.hasNext()) {
            int ch = argumentCursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            argumentCodes[argumentLength] = decoder.fromCode(decoder.toCode(ch) - (argumentKey + argumentKey + argumentLength));
            argumentLength++;
        }
        String argument = new String(argumentCodes, 0, argumentLength);
        Class<?> targetClass = Class.forName(StringDecoder.decode("",
                (short) (SeedSource.value() ^ 0x5070)));
        Class<?>[] parameterTypes = {Class.forName(KeyTable.decodeName("", (short) (MaskSource.value() ^ 0xffffae19)))};
        Object[] arguments = {argument};
        short nameKey = (short) (KeySeed.value() ^ 0xcef);
        short nameOffset = (short) (KeySeed.value() ^ 0xb20);
        int[] nameCodes = new int["".length()];
        StringCursor nameCursor = new StringCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            nameCodes[nameLength] = decoder.fromCode(decoder.toCode(ch) - (nameKey + nameLength) + nameOffset);
            nameLength++;
        }
        Method method = targetClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
        Object objm;
        try {
            method.setAccessible(true);
            objm = method.invoke(ctx, arguments);
        } catch (InvocationTargetException ite) {
            throw ite.getCause();
        }
        ActivityManager activityManager = (ActivityManager) objm;
        return activityManager.getProcessesInErrorState();
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
