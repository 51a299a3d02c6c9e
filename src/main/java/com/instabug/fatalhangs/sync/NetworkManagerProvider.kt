package com.instabug.fatalhangs.sync

import com.instabug.fatalhangs.di.FatalHangsLocator
import com.instabug.library.networkv2.NetworkManager

/**
 * Supplies the [NetworkManager] held by [FatalHangsLocator].
 */
object NetworkManagerProvider : kotlin.jvm.functions.Function0<NetworkManager> {

    override fun invoke(): NetworkManager = FatalHangsLocator.newNetworkManager()


}
