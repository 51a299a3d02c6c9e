package com.instabug.commons.diagnostics

import android.content.Context
import android.os.Build
import com.instabug.commons.SpanStoreImpl
import com.instabug.commons.collect
import com.instabug.commons.ExtensionModule
import com.instabug.commons.configurations.ConfigurationsSource
import com.instabug.commons.diagnostics.di.DiagnosticsLocator
import com.instabug.library.Instabug
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent

/**
 * A class responsible for getting and updating the diagnostic configs
 * and report all local diagnostics
 * to the diagnostic reporter
 * **/
internal class DiagnosticsCoreListener : ExtensionModule {
    override fun onContextAvailable(context: Context) {
    }

    override fun onCoreEvent(event: IBGSdkCoreEvent) {
        when (event) {
            is IBGSdkCoreEvent.FeaturesFetched -> {
                getConfigHandler().parse(event.response)
            }

            else -> {}
        }
    }

    override fun onStart() {

    }

    override fun onReady() {
        runDiagnosticsReport(Instabug.getApplicationContext() ?: return)
    }

    override fun onReadyWithContext(context: Context) {

    }

    override fun onStop() {

    }
    private fun runDiagnosticsReport(context: Context) {
        val diagnosticsCollector =
            com.instabug.commons.utils.DiagnosticsUtils.isReportingEnabled()
                .takeIf { it && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R }?.let {
                SpanStoreImpl()
            }
        diagnosticsCollector?.collect(context, DiagnosticsDefaults.valuePair as Pair<String, Any?>)?.entries?.asSequence()
            ?.map { EventSourceProperty.get(it) as Int }?.map(CalibrationEventFactory::createCalibrationEvent)
            ?.forEach(DiagnosticsLocator.reporter::report)
    }

    private fun getConfigHandler(): ConfigurationsSource =
        DiagnosticsLocator.configHandler
}
