package com.okta.android.auth.framework.jobs.onetime.auditdatabase

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AuditDatabaseModulePrivate
