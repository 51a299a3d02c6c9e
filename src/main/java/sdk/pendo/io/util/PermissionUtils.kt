package sdk.pendo.io.util

import android.content.pm.PackageManager
import sdk.pendo.io.SdkCore

/** Whether the host app holds a permission. */
object PermissionUtils {
    @JvmStatic
    fun hasPermission(permission: String): Boolean {
        val context = SdkCore.getAppContext() ?: return false
        return permission.isNotEmpty() && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }
}
