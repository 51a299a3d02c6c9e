package com.instabug.terminations.sync

import com.instabug.library.networkv2.NetworkManager
import com.instabug.terminations.di.TerminationsLocator

internal object NetworkManagerProvider : () -> NetworkManager {
    override fun invoke(): NetworkManager = TerminationsLocator.getNetworkManager()
}
