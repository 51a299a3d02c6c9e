package com.instabug.library.internal.servicelocator.application;

import com.instabug.library.internal.servicelocator.ServiceLocator;
import com.instabug.library.internal.servicelocator.ServiceRegistry;

/**
 * Holds the application-scope service locator.
 */
public abstract class ApplicationServiceLocator {

    public static final ServiceLocator serviceLocator = ServiceLocator.create(
            new ApplicationServices(),
            new ServiceRegistry()
    );

    public static ServiceLocator getServiceLocator() {
        return serviceLocator;
    }
}
