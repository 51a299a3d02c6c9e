package sdk.pendo.io.stream2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import org.junit.Test;

/** The guides SDK's stream that writes its trailer after the first two bytes: trailer range and passthrough. */
public class TrailerInputStreamTest {

    @Test
    public void rejectsATrailerOutsideMinusOneToEight() {
        for (int bad : new int[] {-2, 9}) {
            try {
                new TrailerInputStream(new ByteArrayInputStream(new byte[0]), bad);
                fail("trailer " + bad + " accepted");
            } catch (IllegalArgumentException expected) {
            }
        }
        new TrailerInputStream(new ByteArrayInputStream(new byte[0]), -1);
        new TrailerInputStream(new ByteArrayInputStream(new byte[0]), 8);
    }

    @Test
    public void passesTheFirstTwoBytesThroughAndGivesTheTrailerAtItsIndex() throws IOException {
        byte[] data = new byte[40];
        for (int i = 0; i < data.length; i++) data[i] = (byte) (i + 1);
        TrailerInputStream in = new TrailerInputStream(new ByteArrayInputStream(data), 5);
        assertFalse(in.markSupported());
        assertEquals(1, in.read());
        byte[] buffer = new byte[8];
        assertEquals(1, in.read(buffer, 0, 8));
        assertEquals(2, buffer[0]);
        in.position = TrailerInputStream.TRAILER_INDEX;
        assertEquals(5, in.read());
        assertEquals(3, in.read());
        try {
            in.reset();
            fail("reset supported");
        } catch (UnsupportedOperationException expected) {
        }
    }
}
