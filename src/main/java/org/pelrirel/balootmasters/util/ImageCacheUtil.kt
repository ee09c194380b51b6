/*
 * Builds one shared bitmap cache, sized in kilobytes from the heap limit on first use.
 */
package org.pelrirel.balootmasters.util

import app.session2.BitmapCache
import kotlin.math.min
import kotlin.math.roundToInt

object ImageCacheUtil {
    // All sizes are in kilobytes.
    @JvmStatic
    val bitmapCache: BitmapCache by lazy {
        val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()

        val minimumResourceCacheSize = 10 * 1024

        val cacheSize = if (maxMemory - minimumResourceCacheSize > 0)
            maxMemory - minimumResourceCacheSize
        else
            (maxMemory * 0.1).toInt()

        // For example, a 262144 KB heap gives (262144 − 10240) × 0.2 ≈ 50381, so the 30720 cap
        // applies.
        val maximumCacheMemory = min((cacheSize * 0.2f).roundToInt(), 30 * 1024)
        BitmapCache(
            maximumCacheMemory
        )
    }


}
