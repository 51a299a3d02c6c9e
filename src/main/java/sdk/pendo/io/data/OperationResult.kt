package sdk.pendo.io.data

abstract class OperationResult {
    abstract class Failure : OperationResult()
}
