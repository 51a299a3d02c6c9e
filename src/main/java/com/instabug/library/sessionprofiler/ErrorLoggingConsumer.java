package com.instabug.library.sessionprofiler;

import com.instabug.library.util.InstabugSDKLogger;

import io.reactivex.functions.Consumer;

import app.reflect.Entropy;
import decoder.KeyStream;
import app.reflect.ProtocolUtils;
import app.reflect.ReflectiveCalls;

public class ErrorLoggingConsumer implements Consumer<Throwable> {

    public ErrorLoggingConsumer(SessionProfiler profiler) {

    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        onError(throwable);
    }

    public void onError(Throwable throwable) {
        InstabugSDKLogger.e(ReflectiveCalls.encodeString("", (short) (Entropy.seed() ^ 0x28b7), (short) (Entropy.seed() ^ 0x4170)),
                ProtocolUtils.decodeText("", (short) (KeyStream.seed() ^ 0x565a), (short) (KeyStream.seed() ^ 0x5db0)), throwable);
    }
}
