package com.instabug.crash

import com.instabug.commons.ExtensionModule

/**
 * The crash module of the crash locator's detectors: crashes themselves are caught by the core's
 * exception handler (`library/crash/CrashExceptionHandler`), so the module has no step of its own here; it
 * is driven with the other detectors by the crash plugin.
 */
internal class CrashDetector : ExtensionModule
