package com.instabug.terminations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.instabug.commons.caching.SessionCacheDirectory;
import com.instabug.commons.snapshot.StateSnapshotCaptor;
import com.instabug.library.model.State;
import com.instabug.terminations.cache.TerminationCache;
import com.instabug.terminations.di.TerminationsLocator;
import com.instabug.terminations.model.TerminationIncident;
import com.okta.android.auth.AppRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Terminations: a past session with a captured state and no background mark ended in the foreground and counts; a marked one doesn't; each is read once. */
@RunWith(AppRunner.class)
public class SessionStoreTest {

    private static File session(File root, String name, boolean backgroundMark) throws Exception {
        File dir = new File(root, name);
        dir.mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(StateSnapshotCaptor.getSnapshotFile(dir)))) {
            out.writeObject(new State.Builder(RuntimeEnvironment.getApplication()).build(true));
        }
        if (backgroundMark) new File(dir, "backgroundMark").createNewFile();
        return dir;
    }

    @Test
    public void onlyAPastSessionWithAStateAndNoBackgroundMarkIsATermination() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File root = new File(context.getCacheDir(), "sessions-test");
        List<File> old = Arrays.asList(session(root, "foreground", false), session(root, "background", true));
        SessionCacheDirectory sessions = new SessionCacheDirectory() {
            @Override public File getCurrentSessionDirectory() { return null; }
            @Override public List<File> getOldSessionsDirectories() { return old; }
            @Override public void addWatcher(int watcherId) { }
            @Override public void removeWatcher(int watcherId) { }
            @Override public void consentOnCleansing(int watcherId) { }
        };
        List<TerminationIncident> saved = new ArrayList<>();
        TerminationCache cache = new TerminationCache() {
            @Override public void save(Context c, TerminationIncident incident) { saved.add(incident); }
            @Override public int delete(Context c, TerminationIncident incident) { return 0; }
            @Override public int update(TerminationIncident incident) { return 0; }
            @Override public List<TerminationIncident> retrieveAll(Context c) { return Collections.emptyList(); }
            @Override public void trim(Context c) { }
        };
        TerminationsLocator.INSTANCE.getTerminationsConfiguration().setEnabledPreference(true);
        SessionStore store = new SessionStore(context, sessions,
                Terminations.Factory.create(TerminationsLocator.INSTANCE.getTerminationsConfiguration()),
                TerminationsLocator.INSTANCE.getFirstFgTimeProvider(), cache,
                TerminationsLocator.INSTANCE.getReproScreenshotsCacheDirectory());

        List<TerminationIncident> incidents = store.consume(context);
        assertEquals(1, incidents.size());
        assertEquals("foreground", incidents.get(0).getSessionId());
        assertEquals(incidents, saved);
        assertTrue("a session is read once", store.consume(context).isEmpty());
    }
}
