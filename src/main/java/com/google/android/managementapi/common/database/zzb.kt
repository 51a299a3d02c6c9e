package com.google.android.managementapi.common.database

/** The type converters that AmapiDatabase names; no column that a DAO reads needs one. */
class zzb
