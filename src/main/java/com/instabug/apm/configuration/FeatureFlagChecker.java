package com.instabug.apm.configuration;

import androidx.annotation.Nullable;

public interface FeatureFlagChecker {

	/**
	 * Checks whether a feature is enabled or not.
	 *
	 * @param featureName The feature to be checked
	 * @return boolean indicating whether the feature is enabled or not.
	 */
	boolean isEnabled(@Nullable String featureName);

}
