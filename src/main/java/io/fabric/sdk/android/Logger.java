package io.fabric.sdk.android;

/** The SDK's log sink: one method a level, with and without a throwable. */
public interface Logger {
    boolean isLoggable(String tag, int level);

    void v(String tag, String text);

    void v(String tag, String text, Throwable throwable);

    void d(String tag, String text);

    void d(String tag, String text, Throwable throwable);

    void i(String tag, String text);

    void i(String tag, String text, Throwable throwable);

    void w(String tag, String text);

    void w(String tag, String text, Throwable throwable);

    void e(String tag, String text);

    void e(String tag, String text, Throwable throwable);

    void log(int priority, String tag, String msg);
}
