package com.okta.android.auth.loopback

import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.StringCursor
import com.okta.android.auth.util.AuthenticatorSdkUtil
import com.okta.android.auth.util.TAG
import com.okta.devices.data.repository.MethodType
import com.okta.devices.loopback.LoopbackServer
import com.okta.devices.loopback.loopback.model.LoopbackServerInfo
import com.okta.devices.storage.api.DeviceStore
import dagger.Lazy
import dagger.Reusable
import javax.inject.Inject
import timber.log.Timber

@Reusable
class LoopbackServerInfoFetcher @Inject constructor(
    private val loopbackServer: LoopbackServer,
    private val deviceStore: DeviceStore,
    private val authenticatorSdkUtil: Lazy<AuthenticatorSdkUtil>
) {
    /**
     * Fetch loopback server info for all orgs enrolled on the device which have SIGNED_NONCE enabled
     */
    suspend fun fetchLoopbackInfoForAllOrgs(): Map<String, Result<LoopbackServerInfo>> {
        val orgIds = deviceStore.enrollmentInformationStore().getAll()
            .filter { enrollment ->
                authenticatorSdkUtil.get()
                    .isMethodEnabled(enrollment.enrollmentId, MethodType.SIGNED_NONCE)
            }.map {
                it.orgId
            }

        val infoMap: Map<String, Result<LoopbackServerInfo>> = orgIds.associateWith {
            loopbackServer.retrieveLoopbackServerInfo(it)
        }

        infoMap.forEach { (orgId, info) ->
            if (info.isFailure) {
                val tag = TAG
                val key = (KeySource.value() xor 0xffffd55f.toInt()).toShort()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codePoints[length] = decoder.encode(decoder.decode(codePoint) - (key.toInt() xor length))
                    length++
                }
                val message = String(codePoints, 0, length) + orgId
                val throwable = info.exceptionOrNull()
                if (Timber.treeCount > 0) {
                    Timber.tag(tag).w(throwable, message)
                }
            }
        }

        return infoMap
    }

    suspend fun fetchLoopbackInfoForOrg(orgId: String): Result<LoopbackServerInfo> {
        return loopbackServer.retrieveLoopbackServerInfo(orgId).also {
            if (it.isFailure) {
                val tag = TAG
                val message = KeyTable.decodeString(
                    "",
                    (KeySource.value() xor 0xffffd761.toInt()).toShort()
                ) + orgId
                val throwable = it.exceptionOrNull()
                if (Timber.treeCount > 0) {
                    Timber.tag(tag).w(throwable, message)
                }
            }
        }
    }
}
