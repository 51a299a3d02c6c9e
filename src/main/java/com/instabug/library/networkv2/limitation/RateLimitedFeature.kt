package com.instabug.library.networkv2.limitation

/**
 * The SDK's requests that the server may rate-limit, each limited on its own.
 */
enum class RateLimitedFeature {
    V3_SESSION
}
