package com.instabug.fatalhangs.di

import com.instabug.fatalhangs.model.FatalHangIncident

/** Hears each fatal hang that the watchdog detects. */
internal typealias OnHangDetectedListener = (FatalHangIncident) -> Unit
