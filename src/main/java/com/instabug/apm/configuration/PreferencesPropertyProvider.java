package com.instabug.apm.configuration;

import com.instabug.library.internal.sharedpreferences.PreferencesProperty;

import org.jetbrains.annotations.NotNull;

public interface PreferencesPropertyProvider {

	@NotNull
	PreferencesProperty createProperty(@NotNull String name, Object defaultValue);

}
