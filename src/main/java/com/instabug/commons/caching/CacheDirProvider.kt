package com.instabug.commons.caching

import java.io.File

/**
 * Resolves a file by passing the value of the resolver's provider
 * to the resolver's file selector.
 */
class CacheDirProvider(val cache: CacheFileResolver) : () -> File? {

    override fun invoke(): File? {

        val source = CacheFileResolver.getSourceProvider(cache)()

        return CacheFileResolver.getFileSelector(cache)(source)

    }
}
