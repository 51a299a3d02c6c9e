package com.instabug.library.instacapture.screenshot.pixelcopy;

import android.os.Handler;
import android.os.HandlerThread;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class PixelCopyHandler {

    @NotNull
    public static final PixelCopyHandler INSTANCE = new PixelCopyHandler();

    @NotNull
    public static final Lazy handlerThreadLazy = LazyKt.lazy(g.a);

    @NotNull
    public static final Lazy handlerLazy = LazyKt.lazy(f.a);

    @JvmStatic
    @NotNull
    public static final Handler getHandler() {
        return (Handler) handlerLazy.getValue();
    }

    private final HandlerThread getHandlerThread() {
        return (HandlerThread) handlerThreadLazy.getValue();
    }

    public static final HandlerThread access$getHandlerThread(PixelCopyHandler $receiver) {
        return $receiver.getHandlerThread();
    }

}
