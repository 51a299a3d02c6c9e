package com.instabug.apm.networking.mapping.sessions;

import static org.junit.Assert.assertEquals;

import com.instabug.apm.cache.model.CachedSession;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The session mapper: a mapper built without a sub-mapper provider still maps sessions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SessionMapperTest {

    @Test
    public void mapsSessionsWithoutSubMapperProvider() throws Exception {
        c mapper = new c(null);
        List<CachedSession> sessions = List.of(new CachedSession("s1", null, "os", "1.0", "u", 5L, 7L, 0L, "v", 0, 0));
        assertEquals(1, mapper.toJsonArray(sessions).length());
    }
}
