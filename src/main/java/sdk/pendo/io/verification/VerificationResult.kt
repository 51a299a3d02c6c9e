package sdk.pendo.io.verification

abstract class VerificationResult {
    abstract class Invalid : VerificationResult() {
        abstract class FailureBase : Invalid()
    }
}
