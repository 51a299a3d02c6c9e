package com.instabug.crash.nonFatals.ignorenonfatalsvalidation

/**
 * Decides which non-fatals the app's ignore rules drop, as the crash locator hands it out.
 */
internal interface IgnoreNonFatalsValidator
