package com.okta.android.auth.framework.jobs.onetime.auditdatabase

import com.okta.android.auth.data.FipsKeyInfoRepository
import com.okta.android.auth.storage.roomagnosticdecryption.AliasAndEncryptedPasswordGetter
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class RoomAliasAndEncryptedPasswordGetter @Inject constructor(
    val fipsKeyInfoRepository: FipsKeyInfoRepository
): AliasAndEncryptedPasswordGetter {
    override fun getAliasAndEncryptedPassword(alias: String): Pair<String, String> {
        val fipsKeyInfo = runBlocking {
            fipsKeyInfoRepository.getFipsKeyInfo(alias)
        }!!

        return fipsKeyInfo.encryptionKeyAlias to fipsKeyInfo.encryptedPassword
    }
}
