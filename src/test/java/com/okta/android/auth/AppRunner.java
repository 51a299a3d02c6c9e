package com.okta.android.auth;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric as the app's host, as on a phone: the manifest's content providers (the push library's init provider)
 * are installed before the Application starts, which Robolectric leaves off unless asked.
 */
public class AppRunner extends RobolectricTestRunner {

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        // The crash reporter hands an uncaught background error on to the default handler, or ends the JVM if there is
        // none; the app's file logger may still write after a test's data folder is gone: print such errors instead.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        // each test starts the app afresh, as a new process would: an earlier test's work manager goes
        Class<?> workManager = sandbox.getRobolectricClassLoader().loadClass("androidx.work.impl.WorkManagerImpl");
        workManager.getMethod("setDelegate", workManager).invoke(null, (Object) null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
