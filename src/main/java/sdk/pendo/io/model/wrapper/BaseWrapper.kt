package sdk.pendo.io.model.wrapper

abstract class BaseWrapper
