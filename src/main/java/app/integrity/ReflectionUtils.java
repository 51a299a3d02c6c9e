package app.integrity;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ReflectionUtils {
    /**
     * Offset in the buffer of the ZIP end of central directory record, the one whose comment runs to the end of the
     * buffer, or -1 when there is none. The buffer is little-endian and ends where the archive ends.
     */
    public static int findTrailerOffset(ByteBuffer buf) {
        if (buf.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException();
        }
        int capacity = buf.capacity();
        if (capacity < 22) {
            return -1;
        }
        int maxCommentLength = Math.min(capacity - 22, 0xffff);
        int recordLastOffset = capacity - 22;
        for (int commentLength = 0; commentLength <= maxCommentLength; commentLength++) {
            int recordOffset = recordLastOffset - commentLength;
            if (buf.getInt(recordOffset) == 0x06054b50) {
                int actualCommentLength = buf.getShort(recordOffset + 20) & 0xffff;
                if (actualCommentLength == commentLength) {
                    return recordOffset;
                }
            }
        }
        return -1;
    }
}
