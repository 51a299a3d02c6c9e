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
        // its hidden class and method names are empty: the direct call they name
        return context.getApplicationContext();
    }
}
