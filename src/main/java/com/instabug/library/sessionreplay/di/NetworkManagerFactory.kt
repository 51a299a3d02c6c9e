package com.instabug.library.sessionreplay.di

import com.instabug.library.networkv2.NetworkManager

internal object NetworkManagerFactory : () -> NetworkManager {
    override fun invoke(): NetworkManager {
        return NetworkManager()
    }

}
