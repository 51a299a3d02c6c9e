package com.instabug.library.diagnostics.nonfatals.di

import com.instabug.library.diagnostics.mappers.DiagnosticsMapper
import com.instabug.library.diagnostics.nonfatals.NonFatalsManager
import com.instabug.library.diagnostics.nonfatals.NonFatalsManagerImpl
import com.instabug.library.diagnostics.nonfatals.networking.mapping.NonFatalEventsJsonMapper
import com.instabug.library.diagnostics.nonfatals.networking.mapping.NonFatalsMapper
import com.instabug.library.diagnostics.nonfatals.networking.mapping.NonFatalsParameterMapper

/** Hands out the non-fatals' manager and their sync mappers. */
object NonFatalsServiceLocator {

    @JvmStatic
    fun getDiagnosticsMapper(): DiagnosticsMapper = NonFatalsParameterMapper()

    @JvmStatic
    fun getNonFatalsManager(): NonFatalsManager = NonFatalsManagerImpl()

    @JvmStatic
    fun getNonFatalMapper(): NonFatalsMapper = NonFatalEventsJsonMapper()
}
