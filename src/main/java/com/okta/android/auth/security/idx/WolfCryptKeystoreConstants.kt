package com.okta.android.auth.security.idx

import com.okta.android.auth.constants.FipsKeystorePasswordEncryptionKeyAlias
import javax.inject.Inject

class WolfCryptKeystoreConstants
@Inject
constructor(
    @FipsKeystorePasswordEncryptionKeyAlias
    override val keystorePasswordEncryptKeyAlias: String
) : FipsKeystoreConstants {

    override val keystoreFileName: String = ""

    override val keystorePasswordSharedPrefsKey: String = ""

    override val keystorePasswordIVSharedPrefsKey: String = ""

    override val keystorePasswordPrefix: String = ""
}
