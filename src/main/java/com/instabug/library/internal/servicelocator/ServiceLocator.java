package com.instabug.library.internal.servicelocator;

import androidx.annotation.NonNull;

/**
 * A service locator over a set of services and the registry it resolves them in (see
 * {@code ApplicationServiceLocator}); no file asks it for a service.
 */
public final class ServiceLocator {

    @NonNull
    private final Object services;

    @NonNull
    private final ServiceRegistry registry;

    private ServiceLocator(@NonNull Object services, @NonNull ServiceRegistry registry) {
        this.services = services;
        this.registry = registry;
    }

    @NonNull
    public static ServiceLocator create(@NonNull Object services, @NonNull ServiceRegistry registry) {
        return new ServiceLocator(services, registry);
    }
}
