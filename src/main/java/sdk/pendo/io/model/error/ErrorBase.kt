package sdk.pendo.io.model.error

abstract class ErrorBase
