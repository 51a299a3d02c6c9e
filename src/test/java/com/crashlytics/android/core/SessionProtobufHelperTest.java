package com.crashlytics.android.core;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import org.junit.Test;

/** The session record's exception entries. */
public class SessionProtobufHelperTest {
    @Test
    public void nestedCauseAtTheDepthLimitIsPrefixedWithItsWrittenLength() throws Exception {
        Throwable error = new IllegalStateException("outer", new RuntimeException("inner"));
        ExceptionInfo info = new ExceptionInfo(error, trace -> new StackTraceElement[0]);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        SessionProtobufHelper.writeException(out, info, 2, 2, 6);
        out.flush();
        byte[] written = bytes.toByteArray();
        // One tag byte and one length byte, then the entry that the length counts.
        assertEquals(written.length - 2, written[1]);
    }
}
