package app.reflect;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.Enumeration;
import java.util.Iterator;

/**
 * Enumerates the package names of the packages loaded by PackageInfoCache.
 */

public class InstalledPackageEnumeration implements Enumeration
{
    public final Iterator<PackageInfo> iterator;

    public InstalledPackageEnumeration(Context context) throws Throwable
    {
        super();
        iterator=PackageInfoCache.loadPackages(context).iterator();
    }

    /**
     * Tests if this enumeration contains more elements.
     *
     * @return <code>true</code> if and only if this enumeration object
     * contains at least one more element to provide;
     * <code>false</code> otherwise.
     */
    @Override
    public boolean hasMoreElements()
    {
        return iterator.hasNext();
    }

    /**
     * Returns the next element of this enumeration if this enumeration
     * object has at least one more element to provide.
     *
     * @return the next element of this enumeration.
     * @throws NoSuchElementException if no more elements exist.
     */
    @Override
    public String nextElement()
    {
        return iterator.next().packageName;
    }
}
