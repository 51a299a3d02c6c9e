package sdk.pendo.io.flags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The guides SDK's flag table: a bit per set index, defaults for unset ones, out-of-range keys ignored. */
public class SparseIntArrayTest {

    @Test
    public void unsetIndicesGiveTheirDefaultsAndOutOfRangeKeysAreIgnored() {
        SparseIntArray flags = new SparseIntArray();
        assertEquals(-1, flags.valueAt1OrMinusOne());
        assertEquals(65535, flags.valueAt7Or65535());
        assertEquals(Integer.MAX_VALUE, flags.valueAt4OrMaxValue());
        assertEquals(42, flags.getOrDefault(42));

        flags.set(10, 5).set(-1, 5);
        assertEquals(0, flags.size());

        flags.set(1, 3).set(5, 9);
        assertEquals(3, flags.valueAt1OrMinusOne());
        assertEquals(9, flags.getOrDefault(42));
        assertTrue(flags.contains(5));
        assertFalse(flags.contains(4));
        assertEquals(2, flags.size());
    }

    @Test
    public void putAllCopiesOnlyTheIndicesThatAreSet() {
        SparseIntArray target = new SparseIntArray().set(2, 7).set(4, 1);
        SparseIntArray source = new SparseIntArray().set(4, 8).set(7, 100);
        target.putAll(source);
        assertEquals(7, target.get(2));
        assertEquals(8, target.valueAt4OrMaxValue());
        assertEquals(100, target.valueAt7Or65535());
        assertEquals(3, target.size());
    }
}
