package com.instabug.apm.lifecycle

internal class LifecycleConstants
