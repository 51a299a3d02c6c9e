package com.okta.android.auth

class BuildBundleReader(val activeBuildFlavor: String)
