package com.okta.android.auth.data

import com.okta.android.auth.storage.dao.FipsKeyInfoDao
import com.okta.android.auth.storage.data.FipsKeyInfo

class FipsKeyInfoRepository(
    private val fipsKeyInfoDao: FipsKeyInfoDao
) {
    suspend fun insert(fipsKeyInfo: FipsKeyInfo) {
        fipsKeyInfoDao.insert(fipsKeyInfo)
    }

    suspend fun getFipsKeyInfo(alias: String): FipsKeyInfo? =
        fipsKeyInfoDao.getFipsKeyInfoByAlias(alias).firstOrNull()

    suspend fun delete(alias: String) {
        fipsKeyInfoDao.deleteByAlias(alias)
    }

    suspend fun hasKey(alias: String) =
        fipsKeyInfoDao.getFipsKeyInfoByAlias(alias).isNotEmpty()
}
