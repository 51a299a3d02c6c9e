package app.integrity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Zero-terminated strings read from a table of them. */
public class CStringReaderTest {

    @Test
    public void eachStringEndsAtItsOwnTerminatorAndAnEmptyOneReadsEmpty() throws Exception {
        CStringReader reader = new CStringReader(new byte[] {'a', 'b', 0, 0, 'c', 'd', 0});
        assertEquals("ab", reader.readCString(0));
        assertEquals("", reader.readCString(3));
        assertEquals("cd", reader.readCString(4));
    }
}
