package com.okta.lib.android.common;

import android.content.Context;

import com.okta.lib.android.common.annotation.ApplicationContext;

import dagger.Module;
import dagger.Provides;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.integrity.FileCacheUtilKt;
import app.integrity.KeyTable;
import app.integrity.RandomSource3;
import app.integrity.SeededRandom;

/**
 *  Provides dependencies that can be used throughout the application.
 */
@Module
public class CommonModule
{

    @ApplicationContext
    @Provides
    public Context provideApplicationContext(Context context) {
        try {
            // Looks up a no-argument method on the context reflectively and returns its result.
            Class<?> contextClass = Class.forName(FileCacheUtilKt.decode("",
                    (short) (RandomSource3.nextInt2() ^ 0xffffaf71)));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            Method method = contextClass.getMethod(KeyTable.decode("", (short) (SeededRandom.nextInt3() ^ 0x793d)), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Context) result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
