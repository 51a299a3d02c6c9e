package com.instabug.library.internal.servicelocator.application;

/**
 * The application-scope services that {@link ApplicationServiceLocator} is made with; no file calls a member of it.
 */
public final class ApplicationServices {
}
