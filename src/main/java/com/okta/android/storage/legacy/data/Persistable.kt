package com.okta.android.storage.legacy.data

import com.google.gson.Gson

interface Persistable {
	fun persist(): String = Gson().toJson(this)
}
