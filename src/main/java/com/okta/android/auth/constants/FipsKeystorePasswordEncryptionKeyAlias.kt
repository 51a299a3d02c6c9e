package com.okta.android.auth.constants

import javax.inject.Qualifier

@Qualifier
@Retention
annotation class FipsKeystorePasswordEncryptionKeyAlias
