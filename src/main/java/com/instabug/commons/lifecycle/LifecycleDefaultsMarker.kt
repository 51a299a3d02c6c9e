package com.instabug.commons.lifecycle

internal class LifecycleDefaultsMarker
