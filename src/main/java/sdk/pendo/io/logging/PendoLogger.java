package sdk.pendo.io.logging;

import android.os.Build;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The SDK's logger: a forest of trees that each log call is handed to (planted by the SDK core: the
 * debug, release and file loggers).
 */
public final class PendoLogger {

    public static final Pattern ANONYMOUS_CLASS = Pattern.compile("(\\$\\d+)+$");

    private static final List<Tree> FOREST = new ArrayList<>();
    private static volatile Tree[] forestAsArray = new Tree[0];

    private PendoLogger() {
    }

    public static void v(String message, Object... args) {
        for (Tree tree : forestAsArray) tree.v(message, args);
    }

    public static void v(Throwable t, String message, Object... args) {
        for (Tree tree : forestAsArray) tree.v(t, message, args);
    }

    public static void d(String message, Object... args) {
        for (Tree tree : forestAsArray) tree.d(message, args);
    }

    public static void d(Throwable t, String message, Object... args) {
        for (Tree tree : forestAsArray) tree.d(t, message, args);
    }

    public static void d(Throwable t) {
        for (Tree tree : forestAsArray) tree.d(t);
    }

    public static void i(String message, Object... args) {
        for (Tree tree : forestAsArray) tree.i(message, args);
    }

    public static void i(Throwable t, String message, Object... args) {
        for (Tree tree : forestAsArray) tree.i(t, message, args);
    }

    public static void w(String message, Object... args) {
        for (Tree tree : forestAsArray) tree.w(message, args);
    }

    public static void w(Throwable t, String message, Object... args) {
        for (Tree tree : forestAsArray) tree.w(t, message, args);
    }

    public static void w(Throwable t) {
        for (Tree tree : forestAsArray) tree.w(t);
    }

    public static void e(String message, Object... args) {
        for (Tree tree : forestAsArray) tree.e(message, args);
    }

    public static void e(Throwable t, String message, Object... args) {
        for (Tree tree : forestAsArray) tree.e(t, message, args);
    }

    public static void e(Throwable t) {
        for (Tree tree : forestAsArray) tree.e(t);
    }

    public static void plant(Tree tree) {
        if (tree == null) throw new NullPointerException("tree == null");
        synchronized (FOREST) {
            FOREST.add(tree);
            forestAsArray = FOREST.toArray(new Tree[0]);
        }
    }

    public static void uproot(Tree tree) {
        synchronized (FOREST) {
            FOREST.remove(tree);
            forestAsArray = FOREST.toArray(new Tree[0]);
        }
    }

    public static void uprootAll() {
        synchronized (FOREST) {
            FOREST.clear();
            forestAsArray = new Tree[0];
        }
    }

    public static List<Tree> forest() {
        synchronized (FOREST) {
            return Collections.unmodifiableList(new ArrayList<>(FOREST));
        }
    }

    /** A logger in the forest: formats the message and hands it to {@link #log}. */
    public abstract static class Tree {

        private static final int CALL_STACK_INDEX = 5;

        public void v(String message, Object... args) {
            prepareLog(Log.VERBOSE, null, message, args);
        }

        public void v(Throwable t, String message, Object... args) {
            prepareLog(Log.VERBOSE, t, message, args);
        }

        public void d(String message, Object... args) {
            prepareLog(Log.DEBUG, null, message, args);
        }

        public void d(Throwable t, String message, Object... args) {
            prepareLog(Log.DEBUG, t, message, args);
        }

        public void d(Throwable t) {
            prepareLog(Log.DEBUG, t, null);
        }

        public void i(String message, Object... args) {
            prepareLog(Log.INFO, null, message, args);
        }

        public void i(Throwable t, String message, Object... args) {
            prepareLog(Log.INFO, t, message, args);
        }

        public void w(String message, Object... args) {
            prepareLog(Log.WARN, null, message, args);
        }

        public void w(Throwable t, String message, Object... args) {
            prepareLog(Log.WARN, t, message, args);
        }

        public void w(Throwable t) {
            prepareLog(Log.WARN, t, null);
        }

        public void e(String message, Object... args) {
            prepareLog(Log.ERROR, null, message, args);
        }

        public void e(Throwable t, String message, Object... args) {
            prepareLog(Log.ERROR, t, message, args);
        }

        public void e(Throwable t) {
            prepareLog(Log.ERROR, t, null);
        }

        protected boolean isLoggable(String tag, int priority) {
            return true;
        }

        /** The tag of the class that called the logger, from the call stack. */
        protected String getTag() {
            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            for (StackTraceElement element : stackTrace) {
                String className = element.getClassName();
                if (!className.startsWith(PendoLogger.class.getName()) && !isLoggerClass(className)) {
                    return createStackElementTag(element);
                }
            }
            return stackTrace.length > CALL_STACK_INDEX ? createStackElementTag(stackTrace[CALL_STACK_INDEX]) : null;
        }

        private boolean isLoggerClass(String className) {
            for (Class<?> c = getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                if (c.getName().equals(className)) return true;
            }
            return false;
        }

        protected String createStackElementTag(StackTraceElement element) {
            String tag = element.getClassName();
            java.util.regex.Matcher m = ANONYMOUS_CLASS.matcher(tag);
            if (m.find()) {
                tag = m.replaceAll("");
            }
            tag = tag.substring(tag.lastIndexOf('.') + 1);
            // Tag length limit was removed in API 26.
            if (tag.length() <= 23 || Build.VERSION.SDK_INT >= 26) {
                return tag;
            }
            return tag.substring(0, 23);
        }

        protected void prepareLog(int priority, Throwable t, String message, Object... args) {
            String tag = getTag();
            if (!isLoggable(tag, priority)) {
                return;
            }
            if (message != null && message.length() == 0) {
                message = null;
            }
            if (message == null) {
                if (t == null) {
                    return; // Swallow message if it's null and there's no throwable.
                }
                message = getStackTraceString(t);
            } else {
                if (args != null && args.length > 0) {
                    message = formatMessage(message, args);
                }
                if (t != null) {
                    message += "\n" + getStackTraceString(t);
                }
            }
            log(priority, tag, message, t);
        }

        protected String formatMessage(String message, Object[] args) {
            return String.format(message, args);
        }

        private String getStackTraceString(Throwable t) {
            StringWriter sw = new StringWriter(256);
            PrintWriter pw = new PrintWriter(sw, false);
            t.printStackTrace(pw);
            pw.flush();
            return sw.toString();
        }

        protected abstract void log(int priority, String tag, String message, Throwable t);
    }

    /**
     * A tree whose levels go by short names: {@code a} verbose, {@code b} warn, {@code c} info, {@code d} debug,
     * {@code e} error; {@link #a(int, String, String, Throwable)} writes a line.
     */
    public abstract static class x extends Tree {

        public void a(String message, Object... args) {
            prepareLog(Log.VERBOSE, null, message, args);
        }

        public void a(Throwable t, String message, Object... args) {
            prepareLog(Log.VERBOSE, t, message, args);
        }

        public void b(String message, Object... args) {
            prepareLog(Log.WARN, null, message, args);
        }

        public void b(Throwable t, String message, Object... args) {
            prepareLog(Log.WARN, t, message, args);
        }

        public void b(Throwable t) {
            prepareLog(Log.WARN, t, null);
        }

        public void c(String message, Object... args) {
            prepareLog(Log.INFO, null, message, args);
        }

        public void c(Throwable t, String message, Object... args) {
            prepareLog(Log.INFO, t, message, args);
        }

        @Override
        public final void v(String message, Object... args) {
            a(message, args);
        }

        @Override
        public final void v(Throwable t, String message, Object... args) {
            a(t, message, args);
        }

        @Override
        public final void i(String message, Object... args) {
            c(message, args);
        }

        @Override
        public final void i(Throwable t, String message, Object... args) {
            c(t, message, args);
        }

        @Override
        public final void w(String message, Object... args) {
            b(message, args);
        }

        @Override
        public final void w(Throwable t, String message, Object... args) {
            b(t, message, args);
        }

        @Override
        public final void w(Throwable t) {
            b(t);
        }

        @Override
        protected final void log(int priority, String tag, String message, Throwable t) {
            a(priority, tag, message, t);
        }

        public abstract void a(int priority, String tag, String message, Throwable t);
    }

    /** The debug tree: tags each line with the calling class and writes it to logcat. */
    public static class w extends x {

        private static final int MAX_LOG_LENGTH = 4000;

        public String a(StackTraceElement element) {
            return super.createStackElementTag(element);
        }

        @Override
        protected final String createStackElementTag(StackTraceElement element) {
            return a(element);
        }

        @Override
        public void a(int priority, String tag, String message, Throwable t) {
            if (message.length() < MAX_LOG_LENGTH) {
                if (priority == Log.ASSERT) {
                    Log.wtf(tag, message);
                } else {
                    Log.println(priority, tag, message);
                }
                return;
            }
            for (int i = 0, length = message.length(); i < length; i++) {
                int newline = message.indexOf('\n', i);
                newline = newline != -1 ? newline : length;
                do {
                    int end = Math.min(newline, i + MAX_LOG_LENGTH);
                    String part = message.substring(i, end);
                    if (priority == Log.ASSERT) {
                        Log.wtf(tag, part);
                    } else {
                        Log.println(priority, tag, part);
                    }
                    i = end;
                } while (i < newline);
            }
        }
    }
}
