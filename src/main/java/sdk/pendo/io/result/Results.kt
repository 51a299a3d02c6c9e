package sdk.pendo.io.result

abstract class Results {
    abstract class Outcome : Results()
}
