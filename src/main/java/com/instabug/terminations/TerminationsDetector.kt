package com.instabug.terminations

import com.instabug.commons.ExtensionModule

/**
 * The terminations module of the crash locator's detectors, driven with the others by the crash plugin.
 */
internal class TerminationsDetector : ExtensionModule
