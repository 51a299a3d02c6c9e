package com.instabug.apm.eventbus;

import com.instabug.library.core.eventbus.instabugeventbus.InstabugEventBus;

import org.jetbrains.annotations.NotNull;

/**
 * This is the event bus for APM interested events
 */
public final class ApmEventBus extends InstabugEventBus {
	@NotNull
	public static final ApmEventBus INSTANCE = new ApmEventBus();
}
