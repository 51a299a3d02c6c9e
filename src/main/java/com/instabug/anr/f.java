package com.instabug.anr;

import android.app.ActivityManager;
import android.content.Context;

import androidx.annotation.Nullable;

import com.instabug.library.Instabug;

import java.util.List;

import decoder.KeySeed;
import decoder.StringDecoder;

public class f {
    @Nullable
    public ActivityManager.ProcessErrorStateInfo a() {
        ActivityManager.ProcessErrorStateInfo foundError = null;
        // Get reported process crashes/anr
        Context applicationContext = Instabug.getApplicationContext();
        if (applicationContext != null) {
            ActivityManager manager = (ActivityManager) applicationContext.getSystemService(StringDecoder.decodeTwoKeys("", (short) (KeySeed.value() ^ 0xffff9c50), (short) (KeySeed.value() ^ 0xffffaf6e)));
            List<ActivityManager.ProcessErrorStateInfo> errorStateInfoList = manager.getProcessesInErrorState();
            if (errorStateInfoList != null) {
                try {
                    for (ActivityManager.ProcessErrorStateInfo errorStateInfo : errorStateInfoList) {
                        if (errorStateInfo.pid == android.os.Process.myPid()) {
                            foundError = errorStateInfo;
                        }
                    }
                } catch (Exception ignored) {

                }
            }

        }
        return foundError;
    }

    public String a(ActivityManager.ProcessErrorStateInfo errorState) {
        String longMessage = "";
        if (errorState.longMsg != null) {
            if (errorState.longMsg.length() >= 200) {
                longMessage = errorState.longMsg.substring(0, 199);
            } else {
                longMessage = errorState.longMsg;
            }
        }
        return longMessage;
    }
}
