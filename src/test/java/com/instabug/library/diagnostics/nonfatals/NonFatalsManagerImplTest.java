package com.instabug.library.diagnostics.nonfatals;

import static org.junit.Assert.assertEquals;

import com.instabug.library.diagnostics.nonfatals.model.NonFatalEvent;
import com.instabug.library.diagnostics.nonfatals.settings.NonFatalsSettings;
import com.instabug.library.internal.resolver.NonFatalsSettingsHolder;
import com.instabug.library.settings.SettingsManager;
import com.okta.android.auth.AppRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The SDK's non-fatals (diagnostics): a reported non-fatal is kept only while their settings are on, and only the newest up to the settings' limit. */
@RunWith(AppRunner.class)
public class NonFatalsManagerImplTest {

    private final NonFatalsManagerImpl manager = new NonFatalsManagerImpl();

    private static void settings(boolean enabled, int limit) {
        SettingsManager.getInstance().setNonFatalsFeatureSettings(null);
        NonFatalsSettings settings = new NonFatalsSettings();
        settings.setEnabled(enabled);
        settings.setLimit(limit);
        NonFatalsSettingsHolder.getInstance().settings = settings;
    }

    private List<String> messages() {
        List<String> messages = new ArrayList<>();
        for (NonFatalEvent event : manager.getEvents()) messages.add(event.errorMessage);
        return messages;
    }

    @Test
    public void nonFatalsAreKeptOnlyWhileTheSettingsAreOnAndCappedAtTheirLimit() {
        settings(false, 3);
        manager.saveNonFatal(new IllegalStateException(), "off", 1);
        assertEquals("nothing is kept while the settings are off", 0, manager.getEvents().size());

        settings(true, 3);
        for (int i = 1; i <= 5; i++) manager.saveNonFatal(new IllegalStateException(), "e" + i, 1);
        assertEquals("the oldest go once the limit is reached", Arrays.asList("e3", "e4", "e5"), messages());
    }
}
