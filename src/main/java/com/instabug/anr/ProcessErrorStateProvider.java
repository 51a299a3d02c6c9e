package com.instabug.anr;

import android.app.ActivityManager;
import android.content.Context;

import androidx.annotation.NonNull;

import com.instabug.library.Instabug;

import java.util.List;

import app.integrity.CharDecoder;
import integrity.KeySeed;
import app.integrity.StringCursor;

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
        // the reflective call's class, method and service names are hidden (empty): it is the direct, typed call
        ActivityManager activityManager = ctx.getSystemService(ActivityManager.class);
        return activityManager.getProcessesInErrorState();
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
