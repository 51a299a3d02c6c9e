package com.okta.android.storage.legacy.data

import com.okta.android.storage.legacy.StorageHint

object RepositoryManager {
    var repositories: MutableMap<Int, EnrollmentRepository>? = null
    private lateinit var storageDelegate: (StorageHint) -> Storage
    lateinit var authenticatorRepository: UserAuthenticatorRepository

    fun init(delegate: (StorageHint) -> Storage) {
        storageDelegate = delegate
    }

    private fun createEnrollmentRepository(hint: StorageHint): EnrollmentRepository {
        val instance = EnrollmentRepository(storageDelegate.invoke(hint))

        repositories?.let {
            it[hint.hashCode()] = instance
            return instance
        }

        val rep = mutableMapOf<Int, EnrollmentRepository>()
        repositories = rep
        repositories?.put(hint.hashCode(), instance)
        return instance
    }

    fun createAuthenticatorRepository(hint: StorageHint): UserAuthenticatorRepository {
        authenticatorRepository = UserAuthenticatorRepository(storageDelegate.invoke(hint))
        return authenticatorRepository
    }

    fun getEnrollmentRepository(hint: StorageHint): EnrollmentRepository {
        var instance: EnrollmentRepository?
        repositories?.let {
            instance = it[hint.hashCode()]

            if(instance != null) {
                return instance as EnrollmentRepository
            }
        }

        return createEnrollmentRepository(hint)
    }

    fun deleteAll() {
        authenticatorRepository.deleteAll()
        repositories?.forEach { (_, repo) ->
            repo.deleteAll()
        }

        repositories?.clear()
    }
}
