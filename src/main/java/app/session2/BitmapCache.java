/*
 * Keeps decoded bitmaps in an LRU cache sized in kilobytes and pools bitmaps that leave the cache
 * so a later decode can reuse their memory. entryRemoved feeds the pool with soft references to
 * bitmaps that are not yet recycled. takeReusableBitmap drains the pool and hands out the first
 * pooled bitmap that is large enough for the pending decode. Both paths share one synchronized set
 * as the pool.
 */
package app.session2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.lang.ref.SoftReference;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapCache extends LruCache<String, Bitmap> {
    /**
     * Soft references let the garbage collector reclaim pooled bitmaps under memory pressure;
     * references it has cleared are pruned while takeReusableBitmap scans.
     */
    public final Set<SoftReference<Bitmap>> recycledBitmaps;

    public BitmapCache(int maxSize) {
        super(maxSize);
        Set<SoftReference<Bitmap>> synchronizedSet = Collections.synchronizedSet(new HashSet<>());
        Intrinsics.checkNotNullExpressionValue(synchronizedSet, "synchronizedSet(HashSet())");
        this.recycledBitmaps = synchronizedSet;
    }

    public final boolean hasReusableBitmaps() {
        Collection<SoftReference<Bitmap>> collection = this.recycledBitmaps;
        return !(collection == null || collection.isEmpty());
    }

    public final Bitmap takeReusableBitmap(BitmapFactory.Options options) {
        Intrinsics.checkNotNullParameter(options, "options");
        if (hasReusableBitmaps()) {
            // Iterating a synchronized set needs a lock on the set itself; without it, a
            // concurrent add from entryRemoved could break the iterator.
            synchronized (this.recycledBitmaps) {
                Iterator<SoftReference<Bitmap>> it = this.recycledBitmaps.iterator();
                while (it.hasNext()) {
                    Bitmap bitmap = it.next().get();
                    if (bitmap == null || !bitmap.isMutable() || bitmap.isRecycled()) {
                        it.remove();
                        continue;
                    }
                    // options must already hold the decoded bounds and a nonzero inSampleSize, or
                    // the division throws. Example: 1000x800 at inSampleSize 2 needs 500*400 =
                    // 200,000 pixels, so an ARGB_8888 candidate must have at least 800,000
                    // allocated bytes.
                    int inSampleSize = options.inSampleSize;
                    int scaledWidth = options.outWidth / inSampleSize;
                    int pixelCount = options.outHeight / inSampleSize * scaledWidth;
                    Bitmap.Config config = bitmap.getConfig();
                    Intrinsics.checkNotNullExpressionValue(config, "candidate.config");
                    // Bytes needed per pixel for the candidate's config.
                    int bytesPerPixel;
                    switch (config) {
                        case ARGB_8888:
                            bytesPerPixel = 4;
                            break;
                        case RGB_565:
                        case ARGB_4444:
                            bytesPerPixel = 2;
                            break;
                        default:
                            bytesPerPixel = 1;
                            break;
                    }
                    // The byte estimate uses the candidate's own config. A bitmap that fits is
                    // removed from the pool before it is returned, so it is handed out only once.
                    if (pixelCount * bytesPerPixel <= bitmap.getAllocationByteCount()) {
                        it.remove();
                        return bitmap;
                    }
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public void entryRemoved(boolean evicted, String key, Bitmap bitmap, Bitmap newBitmap) {
        if (bitmap != null) {
            if (!bitmap.isRecycled()) {
                this.recycledBitmaps.add(new SoftReference<>(bitmap));
            } else if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    @Override
    public int sizeOf(String key, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        // Sizes are counted in kilobytes, so maxSize is too; for example, a 1920x1080 ARGB_8888
        // bitmap of 8,294,400 bytes counts as 8100.
        return bitmap.getByteCount() / 1024;
    }
}
