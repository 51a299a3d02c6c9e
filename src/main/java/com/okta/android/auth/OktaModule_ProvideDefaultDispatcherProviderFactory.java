/*
 * Supplies a DispatcherProvider to Dagger by asking OktaModule for it through get or the static
 * provide method, and refuses a null result.
 */
package com.okta.android.auth;

import com.okta.android.auth.util.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OktaModule_ProvideDefaultDispatcherProviderFactory implements Factory<DispatcherProvider> {

    public final OktaModule module;

    public OktaModule_ProvideDefaultDispatcherProviderFactory(OktaModule module) {
        this.module = module;
    }

    @Override
    public DispatcherProvider get() {
        return provideDefaultDispatcherProvider(module);
    }

    public static OktaModule_ProvideDefaultDispatcherProviderFactory create(OktaModule module) {
        return new OktaModule_ProvideDefaultDispatcherProviderFactory(module);
    }

    /**
     * Throws NullPointerException when the module method returns null.
     */
    public static DispatcherProvider provideDefaultDispatcherProvider(OktaModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideDefaultDispatcherProvider());
    }
}
