package com.okta.android.auth.constants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata({"com.okta.android.auth.constants.FipsKeystorePasswordEncryptionKeyAlias"})
public final class ConstantsModule_ProvideFipsKeystorePasswordEncryptionKeyAliasFactory implements Factory<String> {
    public final ConstantsModule module;

    public ConstantsModule_ProvideFipsKeystorePasswordEncryptionKeyAliasFactory(ConstantsModule constantsModule) {
        this.module = constantsModule;
    }

    @Override
    public String get() {
        return provideFipsKeystorePasswordEncryptionKeyAlias(this.module);
    }

    public static ConstantsModule_ProvideFipsKeystorePasswordEncryptionKeyAliasFactory create(ConstantsModule constantsModule) {
        return new ConstantsModule_ProvideFipsKeystorePasswordEncryptionKeyAliasFactory(constantsModule);
    }

    public static String provideFipsKeystorePasswordEncryptionKeyAlias(ConstantsModule constantsModule) {
        return Preconditions.checkNotNullFromProvides(constantsModule.provideFipsKeystorePasswordEncryptionKeyAlias());
    }
}
