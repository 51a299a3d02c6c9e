package sdk.pendo.io.deviceinfo

/**
 * Lazy holder for [DeviceInfoCollector2].
 */
internal object InfoCollectorHolder {
    val collector = DeviceInfoCollector2()
}
