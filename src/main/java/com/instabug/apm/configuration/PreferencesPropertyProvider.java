package com.instabug.apm.configuration;

import com.instabug.library.internal.sharedpreferences.PreferencesProperty;

import org.jetbrains.annotations.NotNull;

public interface PreferencesPropertyProvider {

	@NotNull
	<T> PreferencesProperty<T> createProperty(@NotNull String name, T defaultValue);

}
