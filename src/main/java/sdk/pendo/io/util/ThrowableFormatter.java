package sdk.pendo.io.util;

import java.io.PrintWriter;
import java.io.StringWriter;

/** Text of a failure's value for its toString: a throwable's stack trace, anything else as it prints. */
public final class ThrowableFormatter {

    private ThrowableFormatter() {
    }

    public static String format(Object value) {
        return value instanceof Throwable ? stackTraceString((Throwable) value) : String.valueOf(value);
    }

    public static String stackTraceString(Throwable throwable) {
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        return writer.toString();
    }
}
