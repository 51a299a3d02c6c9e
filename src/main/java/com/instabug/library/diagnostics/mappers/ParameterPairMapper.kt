package com.instabug.library.diagnostics.mappers

import com.instabug.library.networkv2.request.RequestParameter

object ParameterPairMapper {

    @JvmStatic
    fun getParameter(parameter: Pair<RequestParameter<*>, Boolean>): RequestParameter<*> {
        return parameter.first
    }

    @JvmStatic
    fun getEnabledFlag(parameter: Pair<RequestParameter<*>, Boolean>): Boolean {
        return parameter.second
    }
}
