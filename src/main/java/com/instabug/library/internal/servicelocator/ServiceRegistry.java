package com.instabug.library.internal.servicelocator;

/**
 * The registry of a {@link ServiceLocator}; no file calls a member of it.
 */
public final class ServiceRegistry {
}
