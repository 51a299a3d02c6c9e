package netlog

import com.instabug.apm.model.APMNetworkLog

/**
 * The network log that a call cache hands out for one OkHttp call: the interceptors and event listeners
 * that see the same call fill in the one log.
 */
interface NetworkLogDelegate : APMNetworkLog
