package com.okta.devices.event

/**
 * Keys of the entries carried in the data bundles of authenticator events.
 */
public class AuthenticatorEvent {
    public companion object {
        /**
         * Entry key for the user identifier of a challenge.
         */
        public const val CHALLENGE_USER_ID: String = ""

        /**
         * Entry key for the transaction identifier of a challenge.
         */
        public const val CHALLENGE_TX_ID: String = ""

        /**
         * Entry key for the referrer of the request that started a challenge.
         */
        public const val CHALLENGE_REQUEST_REFERRER: String = ""

        /**
         * Entry key for the organization identifier of a challenge.
         */
        public const val CHALLENGE_ORG_ID: String = ""

        /**
         * Entry key for the login hint of a challenge.
         */
        public const val CHALLENGE_LOGIN_HINT: String = ""

        /**
         * Entry key for the authenticator enrollment identifier of a challenge.
         */
        public const val CHALLENGE_AUTHENTICATOR_ENROLLMENT_ID: String = ""

        /**
         * Entry key for the app instance name of a challenge.
         */
        public const val CHALLENGE_APP_INSTANCE_NAME: String = ""

        /**
         * Entry key for the message of an event.
         */
        public const val CHALLENGE_EVENT_MSG: String = ""

        /**
         * Entry key for the enrollment identifier.
         */
        public const val EXTRA_ENROLLMENT_ID: String = ""

        /**
         * Entry key that marks whether the target site is considered suspicious.
         */
        public const val EXTRA_SUSPICIOUS_SITE: String = ""

        /**
         * Entry key for the binding identifier.
         */
        public const val EXTRA_BINDING_ID: String = ""

        /**
         * Entry key for the enrollment methods.
         */
        public const val EXTRA_ENROLLMENT_METHODS: String = ""

        /**
         * Entry key for the error response.
         */
        public const val EXTRA_ERROR_RESPONSE: String = ""

        /**
         * Entry key for the stack trace of an error.
         */
        public const val EXTRA_ERROR_STACK_TRACE: String = ""

        /**
         * Entry key for the identifier of an error.
         */
        public const val EXTRA_ERROR_ID: String = ""

        /**
         * Entry key for the push token of the device.
         */
        public const val EXTRA_PUSH_TOKEN: String = ""

        /**
         * Entry key for the issued-at time of the event, in seconds.
         */
        public const val EXTRA_ISSUED_AT_TIME_IN_SECONDS: String = ""
    }
}
