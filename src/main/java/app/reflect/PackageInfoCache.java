package app.reflect;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.List;

/** The packages installed on the device, as the package manager lists them. */
public final class PackageInfoCache {
    public static List<PackageInfo> loadPackages(Context context) {
        return context.getPackageManager().getInstalledPackages(0);
    }
}
