package com.instabug.commons.diagnostics

import android.content.Context
import com.instabug.commons.Detector
import com.instabug.commons.EventCollector
import com.instabug.commons.configurations.DiagnosticsConfigHandler
import com.instabug.commons.diagnostics.di.DiagnosticsLocator
import com.instabug.commons.diagnostics.event.CalibrationDiagnosticEvent
import com.instabug.commons.utils.FeatureUtils
import com.instabug.library.Instabug
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent

class DiagnosticsPlugin : Detector {

    override fun detect() {
        Instabug.getApplicationContext()?.let {
            reportCalibrationEvents(it)
        }
    }

    override fun check(context: Context) {
        // No-op
    }

    override fun init(context: Context) {
        // No-op
    }

    override fun start() {
        // No-op
    }

    private fun reportCalibrationEvents(context: Context) {
        if (!FeatureUtils.isDiagnosticsEnabled()) return

        val events = EventCollector()
            .collect(context, DataCollectionChecker.checkPreferenceUpdate())
            .entries
            .asSequence()
            .map(CalibrationCodeProperty::get)
            .map(CalibrationEventMapper::toCalibrationEvent)

        val reporter = DiagnosticsLocator.getReporter()
        events.forEach { event -> reporter.report(event) }
    }

    override fun stop() {

    }

    override fun onEvent(event: IBGSdkCoreEvent) {
        when (event) {
            is IBGSdkCoreEvent.FeaturesFetched -> configHandler.parse(event.response)
            else -> Unit
        }
    }

    private val configHandler: DiagnosticsConfigHandler
        get() = DiagnosticsLocator.getConfigHandler()

    companion object {
        fun newCalibrationEvent(i: Int) = CalibrationDiagnosticEvent(i)

        fun createCalibrationEvent(i: Int): CalibrationDiagnosticEvent =
            newCalibrationEvent(i)
    }
}
