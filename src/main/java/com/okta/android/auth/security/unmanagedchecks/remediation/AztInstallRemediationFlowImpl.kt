package com.okta.android.auth.security.unmanagedchecks.remediation

import androidx.annotation.VisibleForTesting
import com.okta.android.auth.security.unmanagedchecks.AmapiHandler
import com.okta.android.auth.util.getTAG
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.launch
import timber.log.Timber
import app.integrity.CharDecoder
import app.integrity.SeedSource
import app.integrity.StringCursor

class AztInstallRemediationFlowImpl(
  private val aztInstallRemediationUi: AztInstallRemediationUi,
  private val scope: CoroutineScope,
  private val amapiHandler: AmapiHandler,
  private val remediationType: AmapiHandler.RemediationType,
  private val onDismissed: () -> Unit
) : AztInstallRemediationFlow {

  @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
  var eventListenerJob: Job? = null

  private fun listenForEvents() {
    eventListenerJob?.cancel()
    eventListenerJob = scope.launch {
      aztInstallRemediationUi.events
        .transformWhile { event ->
          emit(event)
          when (event) {
            AztInstallRemediationUi.Event.RETRY -> true
            AztInstallRemediationUi.Event.DISMISS -> false
          }
        }
        .collect { event ->
          when (event) {
            AztInstallRemediationUi.Event.RETRY -> startRemediationUi()
            AztInstallRemediationUi.Event.DISMISS -> onDismissed()
          }
        }
    }
  }

  /**
   * Displays the appropriate remediation UI depending on the result [AmapiHandler.prepareAdp].
   * When the result is available, the job launched to display the UI is cancelled.
   */
  private suspend fun startRemediationUi() {
    // The progress state is shown only if preparation is still running after a short delay.
    val showProgressUiJob = scope.launch {
      delay(100L)
      aztInstallRemediationUi.displayState(AztInstallRemediationUi.State.IN_PROGRESS)
    }

    when (val result = amapiHandler.prepareAdp(remediationType)) {
      AmapiHandler.PrepareResult.Success,
      AmapiHandler.PrepareResult.AppAlreadyPrepared -> {
        scope.ensureActive()
        showProgressUiJob.cancel()
        aztInstallRemediationUi.displayState(AztInstallRemediationUi.State.INSTALL_SUCCESS)
      }
      is AmapiHandler.PrepareResult.Failure -> {
        scope.ensureActive()
        showProgressUiJob.cancel()
        val tag = getTAG()
        val exception = result.exception
        if (Timber.treeCount > 0) {
          val tree = Timber.tag(tag)
          val seed = (SeedSource.seed() xor 0x6d85).toShort()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var index = 0
          while (cursor.hasNext()) {
            val code = cursor.next()
            val decoder = CharDecoder.of(code)
            codes[index] = decoder.fromInt(decoder.toInt(code) - (seed + seed + index))
            index++
          }
          tree.w(exception, String(codes, 0, index))
        }
        aztInstallRemediationUi.displayState(AztInstallRemediationUi.State.INSTALL_FAILED)
      }
    }
  }

  override suspend fun start() {
    listenForEvents()
    startRemediationUi()
  }
}
