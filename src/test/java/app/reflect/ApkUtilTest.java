package app.reflect;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ApkUtilTest {

    @Test
    public void aNullOrEmptyStringIsNullOrEmpty() {
        assertTrue(ApkUtil.isNullOrEmpty(null));
        assertTrue(ApkUtil.isNullOrEmpty(""));
        assertFalse(ApkUtil.isNullOrEmpty("a"));
    }
}
