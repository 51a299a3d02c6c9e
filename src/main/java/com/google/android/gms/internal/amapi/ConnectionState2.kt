package com.google.android.gms.internal.amapi

sealed class ConnectionState2
