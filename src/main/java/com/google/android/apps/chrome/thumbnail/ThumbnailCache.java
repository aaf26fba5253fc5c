package com.google.android.apps.chrome.thumbnail;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.google.android.apps.chrome.ChromeActivity;
import com.google.android.apps.chrome.ChromeNotificationCenter;
import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.tabmodel.TabModelSelector;
import com.google.android.apps.chrome.TabThumbnailProvider;
import com.google.android.apps.chrome.glui.ThreadCheck;
import com.google.android.apps.chrome.glui.view.GLExecutor;
import com.google.android.apps.chrome.utilities.NonThreadSafe;
import com.google.android.apps.chrome.utilities.ResourceUtilities;
import com.google.android.apps.chrome.utilities.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.chromium.content.browser.TraceEvent;

/**
 * Caches tab thumbnail textures in memory and on disk, along with smaller approximation textures
 * that can be shown while the full texture is not available.
 */
public class ThumbnailCache implements GLThumbnailCache {
    private static final String TAG = "ThumbnailCache";
    private static final String TEXTURE_DIRECTORY = "textures";
    private static final int CLEAN_UP_MEMORY_DELAY = 500;

    // Don't attempt to capture the same url within this period.
    private static final long CAPTURE_MIN_REQUEST_TIME_MS = 1000;

    /**
     * At most two view textures; adding a third evicts the least recently accessed.
     */
    private static final int MAX_VIEW_TEXTURES = 2;
    private final ArrayList<GLOptimizedTexture> mCleanupQueue = new ArrayList<GLOptimizedTexture>();
    private final ArrayList<GLOptimizedTexture> mRebuildQueue = new ArrayList<GLOptimizedTexture>();
    private final ArrayList<GLOptimizedTexture> mRebuildAndForceCleanupCPUDataQueue =
            new ArrayList<GLOptimizedTexture>();
    private final ArrayList<GLViewTexture> mViewTextureToDetachFromGL =
            new ArrayList<GLViewTexture>();
    private final ArrayList<GLViewTexture> mViewTextureToAttachToUI =
            new ArrayList<GLViewTexture>();
    private final ArrayList<TextureChangeListener> mListeners = new ArrayList<TextureChangeListener>();
    private final ArrayList<Integer> mLastVisibleListIds = new ArrayList<Integer>();
    private final ConcurrentLinkedQueue<Integer> mReadQueue =
            new ConcurrentLinkedQueue<Integer>();
    private final ConcurrentLinkedQueue<GLOptimizedTexture> mWriteQueue =
            new ConcurrentLinkedQueue<GLOptimizedTexture>();
    private final ConcurrentLinkedQueue<GLOptimizedTexture> mCompressionQueue =
            new ConcurrentLinkedQueue<GLOptimizedTexture>();

    // Textures that must not be evicted from the cache until they are unpinned.
    private final HashMap<Integer, GLOptimizedTexture> mPinnedTextures =
            new HashMap<Integer, GLOptimizedTexture>();

    private GLExecutor mGLExecutor;

    // Keeps track of the number of thumbnails updated from the UI thread to block the GL thread
    // till the glUpdates are processed.
    private int mGLUpdateBlocked = 0;
    /**
     * Starts with no permits. Permits are released only by cacheTabThumbnail, one for each detach
     * task that bumped mGLUpdateBlocked.
     */
    private final Semaphore mGLThreadBlocker = new Semaphore(0);

    private final ArrayDeque<Integer> mVisibleIdsList = new ArrayDeque<Integer>();

    // Cache used to store the thumbnail metadata (capture time, tab url).
    private final ExpiringCache<Integer, ThumbnailMetaData> mThumbnailMetaData =
            new ExpiringCache<Integer, ThumbnailMetaData>(MAX_META_DATA_SIZE);

    private final ExpiringTextureCache mCache;
    private final ExpiringTextureCache mApproximationCache;
    private final File mTexturesDir;
    private final Context mContext;
    private final Runnable mCleanupCPUMemoryRunnable = new CleanupCPURunnable();
    private final NonThreadSafe mNonThreadSafe = new NonThreadSafe();
    private final Handler mHandler;
    private final int mDefaultCacheSize;
    private final int mApproximationCacheSize;
    protected boolean mUseApproximationTextures = true;
    protected int mCompressionQueueMaxSize;
    protected int mWriteQueueMaxSize;

    // UI Thread only variables.
    private boolean mWriteTaskRunning = false;
    private boolean mReadTaskRunning = false;
    private boolean mCompressionTaskRunning = false;
    private final ExpiringViewTextureCache mViewTextureCache =
            new ExpiringViewTextureCache(MAX_VIEW_TEXTURES);
    private boolean mStackedReads = true;

    private final ExpiringCache<Integer, File> mTextureFiles =
            new ExpiringCache<Integer, File>(100);

    // Should we put the surface textures on the GL thread after creating them.
    private boolean mPutSurfaceTexturesOnGL;

    private final Runnable mFlushGLTextureQueuesRunnable = new Runnable() {
        @Override
        public void run() {
            flushGLTextureQueues();
        }
    };

    private final Runnable mAttachSurfaceTexturesToUIRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs on the UI thread. The list is filled on the GL thread by flushGLTextureQueues,
            // so it is read under the cache lock.
            synchronized (ThumbnailCache.this) {
                int viewTextureToAttachCount = mViewTextureToAttachToUI.size();
                for (int i = 0; i < viewTextureToAttachCount; i++) {
                    mViewTextureToAttachToUI.get(i).attachSurfaceTextureToUI();
                }
                mViewTextureToAttachToUI.clear();
            }
        }
    };

    private final Runnable mTryAttachSurfaceTextureToGL = new Runnable() {
        @Override
        public void run() {
            tryAttachSurfaceTexturesToGL();
        }
    };

    public ThumbnailCache(Context context) {
        mContext = context;
        // Texture files live in a private app directory, one per tab id, named after the id.
        mTexturesDir = mContext.getDir(TEXTURE_DIRECTORY, Context.MODE_PRIVATE);
        mHandler = new Handler(mContext.getMainLooper());

        mDefaultCacheSize = ResourceUtilities.getIntegerResourceWithOverride(mContext,
                R.integer.default_thumbnail_cache_size, "thumbnails");
        mCompressionQueueMaxSize = mContext.getResources().getInteger(
                R.integer.default_compression_queue_size);
        mWriteQueueMaxSize = mContext.getResources().getInteger(R.integer.default_write_queue_size);

        mCache = new ExpiringTextureCache(mDefaultCacheSize);

        mApproximationCacheSize = ResourceUtilities.getIntegerResourceWithOverride(mContext,
                R.integer.default_approximation_thumbnail_cache_size, "approximation-thumbnails");
        mApproximationCache = new ExpiringTextureCache(mApproximationCacheSize);
        // Approximation textures are only built for non-tablet UI.
        mUseApproximationTextures = !ChromeActivity.isTabletUi(mContext);

        // This class can be constructed from any thread.
        mNonThreadSafe.detachFromThread();

        // Starts loading the id -2 texture from disk at construction.
        readNextTexture(-2);
    }

    @Override
    public synchronized void addTextureChangeListener(TextureChangeListener listener) {
        if (!mListeners.contains(listener)) mListeners.add(listener);
    }

    @Override
    public synchronized void removeTextureChangeListener(TextureChangeListener listener) {
        mListeners.remove(listener);
    }

    /**
     * @param glExecutor The {@link GLExecutor} that allows {@link ThumbnailCache} to submit tasks
     *                   to be run on the GL thread.  Can be set to null.
     */
    public synchronized void setGLExecutor(GLExecutor glExecutor) {
        mGLExecutor = glExecutor;
    }

    @Override
    public synchronized GLOptimizedTexture getTexture(int tabId) {
        return getTexture(tabId, false);
    }

    @Override
    public synchronized GLOptimizedTexture getTexture(int tabId, boolean cacheIn) {
        GLOptimizedTexture result = mCache.get(tabId);
        if (result == null) result = getPinnedTexture(tabId);
        if (result == null) {
            if (cacheIn) {
                if (tabId != -2) addIdToVisibleIds(tabId);
                readNextTexture(tabId);
            }
            result = mApproximationCache.get(tabId);
        }
        return result;
    }

    private GLOptimizedTexture getPinnedTexture(int tabId) {
        return mPinnedTextures.get(tabId);
    }

    @Override
    public synchronized GLViewTexture getViewTexture(int tabId) {
        GLViewTexture result = mViewTextureCache.get(tabId);
        // A view texture that is not yet available is reported as absent.
        if (result != null && !result.isAvailable()) result = null;
        return result;
    }

    public synchronized boolean isTextureCached(int id, boolean considerApproximation,
            boolean considerDisk) {
        boolean result = mCache.containsKey(id);
        if (!result) result = mPinnedTextures.containsKey(id);
        if (!result && considerApproximation) result = mApproximationCache.containsKey(id);
        // considerDisk checks whether the texture file exists, which touches the filesystem.
        if (!result && considerDisk) result = textureInputFileExists(id);
        return result;
    }

    public void cacheTabThumbnail(final TabThumbnailProvider tab) {
        cacheTabThumbnail(tab, false);
    }

    public void cacheTabThumbnail(final TabThumbnailProvider tab, boolean bitmap) {
        assert ThreadCheck.ui() : "UI thread expected";
        GLViewTexture toDetach = null;
        final int id = tab.getId();
        synchronized (this) {
            invalidateIfChanged(tab);

            // If the tab uses a TextureView, keep (or create) a view texture for it.
            GLViewTexture cached = mViewTextureCache.get(id);
            if (tab.useTextureView() && !bitmap) {
                // A different provider object under the same id gets a fresh view texture. The one
                // it replaces is queued for GL cleanup.
                if (cached == null || cached.getTabThumbnailProvider() != tab) {
                    cached = GLViewTexture.create(tab);
                    GLViewTexture toRemove = mViewTextureCache.put(id, cached);
                    cleanupGLViewTexture(toRemove);
                    // While surface textures live on the GL thread (see
                    // detachAllSurfaceTexturesFromUI), a newly created one is detached from the UI
                    // at once to match.
                    if (mPutSurfaceTexturesOnGL) {
                        cached.detachSurfaceTextureFromUI();
                    }
                }
            } else {
                cached = mViewTextureCache.get(id);
                // The view texture can't be read from the UI thread, so its SurfaceTexture must
                // first come off the GL thread. This is only done when the thumbnail is due for an
                // update; otherwise the view texture is dropped.
                if (cached != null && !cached.isAvailableOnUIThread()
                        && GLViewTextureOnGLThread.isSupported()) {
                    if (checkAndUpdateThumbnailMetaData(tab)) toDetach = cached;
                    else cleanupGLViewTexture(cached);
                } else {
                    // Otherwise grab a bitmap of the tab and update the tab's cache.
                    cleanupGLViewTexture(cached);
                    if (checkAndUpdateThumbnailMetaData(tab)) {
                        putTextureFromBitmap(id, tab.getBitmap());
                    }
                }
                // While a detach is pending the entry is kept here. The GL-thread task removes it
                // once the SurfaceTexture is off the GL thread.
                if (toDetach == null) mViewTextureCache.remove(id);
            }
        }

        if (toDetach != null) {
            final GLViewTexture toDetachRef = toDetach;
            // Runs on the GL thread. Bumping mGLUpdateBlocked makes blockGLThreadIfNeeded wait for
            // one more mGLThreadBlocker permit. The UI thread releases that permit once it has
            // taken the bitmap, or once it gives up on the detach.
            final boolean[] detachAbandoned = new boolean[1];
            final boolean[] glUpdateCounted = new boolean[1];
            final FutureTask<Void> task = new FutureTask<Void>(new Runnable() {
                @Override
                public void run() {
                    synchronized (ThumbnailCache.this) {
                        if (!detachAbandoned[0]) {
                            mGLUpdateBlocked++;
                            glUpdateCounted[0] = true;
                        }
                        mViewTextureCache.remove(id);
                        toDetachRef.detachSurfaceTextureFromGL();
                    }
                }
            }, null);

            // If we have no GLExecutor, we can't detach the old texture cleanly, so we'll skip.
            synchronized (this) {
                // Without a GLExecutor the detach cannot run. The view texture is only queued for
                // cleanup and no bitmap is taken.
                if (mGLExecutor != null) {
                    mGLExecutor.executeOnGLThread(task);
                } else {
                    cleanupGLViewTexture(toDetach);
                    return;
                }
            }

            // Wait for the detach to finish.
            boolean detachSuccessful = true;
            long timeStart = System.nanoTime();
            try {
                // Blocks the UI thread for at most SYNCHRONOUS_GL_THREAD_DETACH_WAIT_DELAY_MS. A
                // timeout, an interruption or a failure inside the task all count as a failed
                // detach.
                task.get(SYNCHRONOUS_GL_THREAD_DETACH_WAIT_DELAY_MS, TimeUnit.MILLISECONDS);
            } catch (TimeoutException e) {
                detachSuccessful = false;
            } catch (InterruptedException e) {
                detachSuccessful = false;
            } catch (ExecutionException e) {
                detachSuccessful = false;
            }
            long timeStop = System.nanoTime();

            // Converts nanoseconds to milliseconds, e.g. 45,000,000 ns gives 45.0 ms.
            double msToDetachFromGLThread = (timeStop - timeStart) / 1000000.0;
            if (!detachSuccessful) {
                Log.w(TAG, "GLViewTexture synchronous detach on GL thread timed out!");
            } else if (msToDetachFromGLThread > SYNCHRONOUS_GL_THREAD_LOG_THRESHOLD_MS) {
                Log.w(TAG, "GLViewTexture synchronous took longer than expected: "
                        + msToDetachFromGLThread + " ms.");
            }

            // Put the new bitmap in our cache.
            synchronized (this) {
                if (detachSuccessful) {
                    // Put the SurfaceTexture back on the UI thread before grabbing the bitmap.
                    toDetachRef.attachSurfaceTextureToUI();
                    putTextureFromBitmap(id, tab.getBitmap());
                    // This is the permit blockGLThreadIfNeeded waits for, released once per
                    // successful detach.
                    mGLThreadBlocker.release();
                } else {
                    Log.w(TAG, "cacheTabThumbnail: Detach didn't complete successfully");
                    if (glUpdateCounted[0]) mGLThreadBlocker.release();
                    else detachAbandoned[0] = true;
                }
                // Runs whether or not the detach succeeded, handing the view texture to the GL
                // cleanup queue.
                cleanupGLViewTexture(toDetach);
            }
        }
    }

    @Override
    public void blockGLThreadIfNeeded() {
        assert ThreadCheck.gl() : "GL thread expected";
        // Takes one permit per counted detach, so the GL thread stays blocked until the UI thread
        // has released them all. The count is reset to 0 afterwards, even if the wait was
        // interrupted.
        if (mGLUpdateBlocked > 0) {
            try {
                mGLThreadBlocker.acquire(mGLUpdateBlocked);
            } catch (InterruptedException e) {
                Log.w(TAG, "The wait on ThumnailCache Task has been interrupted");
            }
            mGLUpdateBlocked = 0;
        }
    }

    /**
     * Cleans up the cache of meta data if it will be a cache miss. Called internally by
     * cacheTabThumbnail().
     * @param tab The current tab to be checked against.
     */
    public synchronized void invalidateIfChanged(final TabThumbnailProvider tab) {
        final int id = tab.getId();
        ThumbnailMetaData metaData = mThumbnailMetaData.get(id);
        if (metaData == null) {
            // Capture time 0 lets the first checkAndUpdateThumbnailMetaData pass the
            // CAPTURE_MIN_REQUEST_TIME_MS test.
            metaData = new ThumbnailMetaData(0, tab.getUrl());
            mThumbnailMetaData.put(id, metaData);
        } else if (!metaData.mUrl.equals(tab.getUrl())) {
            // A new URL discards the id's cached textures, metadata, file and queued work, but
            // keeps its view texture.
            remove(id, false);
        }
    }

    /**
     * Puts a new texture into the cache.  Decides if the item needs to be persisted and compressed.
     * This can be called on any thread.
     * @param id      The id of the tab to be put into the cache.
     * @param tb      A ThumbnailBitmap reflecting the data used for the new texture.
     */
    public synchronized void putTexture(int id, ThumbnailBitmap tb) {
        // A missing ThumbnailBitmap or bitmap is ignored.
        if (tb == null || tb.bitmap() == null) return;
        GLOptimizedTexture result = new GLOptimizedTexture(id, tb.bitmap(), tb.getScale());
        putTexture(id, tb, result);
    }

    /**
     * Puts a new texture into the cache.  Decides if the item needs to be persisted and compressed.
     * This can be called on any thread.
     * @param id               The id of the tab to be put into the cache.
     * @param tb               A ThumbnailBitmap reflecting the data used for the new texture.
     * @param canRecycleBitmap Whether the texture may recycle the bitmap it is given.
     */
    public synchronized void putTexture(int id, ThumbnailBitmap tb, boolean canRecycleBitmap) {
        if (tb == null || tb.bitmap() == null) return;
        GLOptimizedTexture result =
                new GLOptimizedTexture(id, tb.bitmap(), canRecycleBitmap, tb.getScale());
        putTexture(id, tb, result);
    }

    private void putTexture(int id, GLOptimizedTexture result) {
        if (result == null) return;
        // The texture's own raw data, at scale 1.0, is the source for its approximation.
        ThumbnailBitmap tb = new ThumbnailBitmap(result.getRawData(), 1.0f);
        putTexture(id, tb, result);
    }

    private void putTexture(int id, ThumbnailBitmap tb, GLOptimizedTexture result) {
        if (result == null || tb == null || tb.bitmap() == null) return;
        GLOptimizedApproximationTexture approx = null;

        // Id -2 never enters mCache or the approximation cache. It is kept only as a pinned
        // texture, so LRU eviction cannot drop it.
        if (id != -2) {
            ThumbnailBitmap approxBitmap = null;
            if (mUseApproximationTextures) approxBitmap = tb.createApproximation();
            if (approxBitmap != null) {
                approx = new GLOptimizedApproximationTexture(id, approxBitmap.bitmap(),
                        approxBitmap.getScale());
            }
            addIdToVisibleIds(id);

            // A pinned id stays pinned, now to the newest texture. The old pinned one is released
            // after it has been removed from the map.
            if (mPinnedTextures.containsKey(id)) {
                cleanupGLTexture(mPinnedTextures.remove(id));
                mPinnedTextures.put(id, result);
            }

            // Remove this item from any queue that may also reference this texture that will be
            // obsoleted and free up space in the cache if necessary.
            removeFromQueues(id);
            makeSpaceForNewItemIfNecessary(id);
            // The replaced texture is released only after the new one is stored, so
            // shouldCleanupGLTexture no longer finds it in mCache.
            GLOptimizedTexture removed = mCache.put(id, result);
            cleanupGLTexture(removed);
            if (approx != null) {
                removed = mApproximationCache.put(id, approx);
                cleanupGLTexture(removed);
            }
        } else {
            // This texture is always pinned, replacing any that was already pinned.
            cleanupGLTexture(mPinnedTextures.remove(id));
            mPinnedTextures.put(id, result);
            removeFromQueues(id);
        }

        // Compress and/or write out the texture if necessary.
        compressTextureIfNecessary(result);
        // Compression is queued first. CompressTextureTask calls writeTextureIfNecessary again
        // once compression is done.
        writeTextureIfNecessary(result);
        notifyListenersOfTextureChange(id, true);
    }

    /**
     * Checks the given tab against last time's information to decide if the tab thumbnail has
     * changed. If it has, update the cached thumbnail information.
     * @param tab The current tab to be checked against.
     * @return True if the cached thumbnail should be updated.
     */
    private boolean checkAndUpdateThumbnailMetaData(final TabThumbnailProvider tab) {
        boolean shouldPerformUpdate = false;
        // No capture while the tab's view is destroyed or while its progress is 0.
        if (!tab.isSavedAndViewDestroyed() && tab.getProgress() != 0) {
            ThumbnailMetaData metaData = mThumbnailMetaData.get(tab.getId());
            // Update the thumbnail if 1) missing metadata; 2) URL differs; 3) it has been more
            // than CAPTURE_MIN_REQUEST_TIME_MS since last capture.
            if (metaData == null || !metaData.mUrl.equals(tab.getUrl()) ||
                    System.currentTimeMillis() - metaData.mCaptureTime >=
                    CAPTURE_MIN_REQUEST_TIME_MS) {
                metaData = new ThumbnailMetaData(System.currentTimeMillis(), tab.getUrl());
                mThumbnailMetaData.put(tab.getId(), metaData);
                shouldPerformUpdate = true;
            }
        }
        return shouldPerformUpdate;
    }

    /**
     * Puts a new texture into the cache using the given bitmap.
     * @param id      The id of the tab that the texture represents.
     * @param bitmap  A Bitmap to use for the texture.
     * @return Whether or not the put was successful.
     */
    private boolean putTextureFromBitmap(int id, Bitmap bitmap) {
        assert ThreadCheck.ui() : "UI thread expected";
        if (bitmap == null) return false;

        GLOptimizedTexture result = new GLOptimizedTexture(id, bitmap, 1.0f);
        if (TraceEvent.enabled()) {
            // Depth is logged as 32 for ARGB_8888 and 16 for any other config.
            TraceEvent.instant("Tab.thumbnailBitmapData",
                    "bitmap: (w=" + bitmap.getWidth() + ",h=" + bitmap.getHeight() + ")"
                    + " scale=" + result.getScale()
                    + " depth="
                    + (bitmap.getConfig() == Bitmap.Config.ARGB_8888 ? "32" : "16"));
        }

        putTexture(id, result);
        return true;
    }

    /**
     * Moves the ViewTexture for the given tabId into the thumbnail cache. Only works if the
     * ViewTexture is available on the UI thread and the thumbnail needs an update.
     * @param id The tab id.
     * @return Whether a new texture was put into the cache.
     */
    public synchronized boolean moveViewTextureToCache(int id) {
        GLViewTexture viewTexture = mViewTextureCache.get(id);
        return viewTexture != null && viewTexture.isAvailableOnUIThread()
            && checkAndUpdateThumbnailMetaData(viewTexture.getTabThumbnailProvider())
            && putTextureFromBitmap(id, viewTexture.getBitmapOnUIThread());
    }

    /**
     * Deletes all GL textures and schedules them to be rebuilt from their data, or reloaded from
     * disk if that is not possible.
     */
    public synchronized void deleteTexturesAndScheduleReload() {
        assert ThreadCheck.gl() : "GL thread expected";
        for (Iterator<Map.Entry<Integer, GLOptimizedTexture>> it =
                        mApproximationCache.entrySet().iterator();
                it.hasNext();) {
            Map.Entry<Integer, GLOptimizedTexture> kv = it.next();
            GLOptimizedTexture texture = kv.getValue();
            texture.cleanupTexture();

            // If the texture did not schedule a rebuild then we should clear it from the cache.
            if (!texture.attemptToScheduleRebuildFromData()) it.remove();
        }
        // Pending reads are cancelled. Cache entries dropped below are not queued for reading
        // here.
        mReadQueue.clear();
        for (Iterator<Map.Entry<Integer, GLOptimizedTexture>> it =
                        mCache.entrySet().iterator();
                it.hasNext();) {
            Map.Entry<Integer, GLOptimizedTexture> kv = it.next();
            GLOptimizedTexture texture = kv.getValue();
            texture.cleanupTexture();

            // If the texture did not schedule a rebuild then we should clear it from the cache.
            if (!texture.attemptToScheduleRebuildFromData()) {
                it.remove();
                // A cache entry that cannot rebuild also loses its pin.
                unpinTexture(texture.getId());
            }
        }

        // If the NTP is cached, reload that from disk.
        GLOptimizedTexture ntpTexture = getPinnedTexture(-2);
        // Id -2 is unpinned and read back from disk when it cannot rebuild from its data.
        if (ntpTexture != null && !ntpTexture.attemptToScheduleRebuildFromData()) {
            unpinTexture(-2);
            mReadQueue.add(-2);
        }
        readNextTexture();
    }

    /**
     * Updates the list of visible tab ids, in order of priority, and queues reads for the ones
     * that are not cached yet.
     * @param ids The list of visible tab ids, or null to reset the last known list.
     */
    @Override
    public synchronized void updateVisibleIds(List<Integer> ids) {
        // null clears only the remembered list, so the next call is processed even if it repeats
        // the previous ids. An empty list, or one equal to the last, changes nothing.
        if (ids == null) {
            mLastVisibleListIds.clear();
            return;
        }
        if (ids.size() == 0 || mLastVisibleListIds.equals(ids)) return;
        mVisibleIdsList.clear();
        mLastVisibleListIds.clear();
        for (int i = 0, l = ids.size(); i < l; i++) {
            Integer tabId = ids.get(i);
            mVisibleIdsList.addLast(tabId);
            mLastVisibleListIds.add(ids.get(i));
        }

        // Pending reads are replaced by the uncached ids among the first maximumCacheSize entries,
        // in order. With a maximum of 3 and ids [4, 8, 1, 6] where 8 is cached, reads are queued
        // for 4 and 1.
        mReadQueue.clear();
        for (int i = 0; i < mCache.maximumCacheSize() && i < ids.size(); i++) {
            int tabId = ids.get(i);
            if (mCache.get(tabId) == null && !mReadQueue.contains(tabId)) {
                mReadQueue.add(tabId);
            }
        }
        readNextTexture();
        // Debounced: each update within CLEAN_UP_MEMORY_DELAY (500 ms) pushes the non-forced CPU
        // cleanup back.
        mHandler.removeCallbacks(mCleanupCPUMemoryRunnable);
        mHandler.postDelayed(mCleanupCPUMemoryRunnable, CLEAN_UP_MEMORY_DELAY);
    }

    /**
     * Guarentees that a texture will not be released unless it is specifically removed.
     * @param tabId The id of the tab to pin.
     */
    public synchronized void pinTexture(int tabId) {
        // Any bitmap available from the view texture is moved into mCache first. Nothing is pinned
        // when the id is not in mCache; a different texture pinned before is released.
        moveViewTextureToCache(tabId);
        GLOptimizedTexture tex = mCache.get(tabId);
        if (tex != null) cleanupGLTexture(mPinnedTextures.put(tabId, tex));
    }

    /**
     * Unpins the texture for the given tab if one is currently pinned.  This action will allow the
     * texture to be recycled.
     * @param tabId The id of the tab to unpin.
     */
    @Override
    public synchronized void unpinTexture(int tabId) {
        cleanupGLTexture(mPinnedTextures.remove(tabId));
    }

    /**
     * Removes everything about a Tab from the cache.  This should be called when the tab closes.
     * @param tabId         The id of the tab to be removed from the cache.
     * @param removeViewTex Whether or not the view texture for the tab should also be removed.
     */
    private void remove(int tabId, boolean removeViewTex) {
        if (removeViewTex) {
            GLViewTexture toRemove = mViewTextureCache.remove(tabId);
            cleanupGLViewTexture(toRemove);
        }
        // The pin itself is kept. Cache entries are released only when they are not the pinned
        // object.
        GLOptimizedTexture pinnedTexture = getPinnedTexture(tabId);
        GLOptimizedTexture removed = mCache.remove(tabId);
        if (removed != pinnedTexture) cleanupGLTexture(removed);
        removed = mApproximationCache.remove(tabId);
        if (removed != pinnedTexture) cleanupGLTexture(removed);
        mThumbnailMetaData.remove(tabId);
        deleteFileAsync(tabId);
        removeFromQueues(tabId);
    }

    /**
     * Removes everything about a Tab from the cache.  This should be called when the tab closes.
     * @param tabId         The id of the tab to be removed from the cache.
     */
    public synchronized void remove(int tabId) {
        remove(tabId, true);
    }

    /**
     * Called when the application is low on memory.  Drops textures from the compression and
     * write queues, unpins textures and frees half of the cache.
     * @param considerGpuMemory If false, cached textures dropped from the queues are rebuilt on
     *                          the GL thread first.
     */
    public synchronized void handleLowMemory(boolean considerGpuMemory) {
        int droppedCompression = handleLowMemoryOnQueue(mCompressionQueue, considerGpuMemory);
        int droppedWrite = handleLowMemoryOnQueue(mWriteQueue, considerGpuMemory);
        int droppedPinned = 0;
        HashSet<Integer> pinnedKeys = new HashSet<Integer>(mPinnedTextures.keySet());
        for (Integer key : pinnedKeys) {
            // Id -2 stays pinned unless dropCachedNtpOnLowMemory is set.
            if (key == -2 && !dropCachedNtpOnLowMemory) continue;
            unpinTexture(key);
            droppedPinned++;
        }
        // Pending reads are dropped so nothing refills the shrunken cache; a read in flight is
        // discarded on arrival.
        mReadQueue.clear();
        int droppedCached = 0;
        if (mCache.size() > 0) {
            // Half of the cached textures go, but at least one: 5 cached gives 2 dropped, 1 cached
            // gives 1.
            int numToDrop = Math.max(mCache.size() / 2, 1);
            droppedCached = numToDrop;
            while (numToDrop-- > 0) removeTextureFromCache();
        }
        Log.w(TAG, "Low Memory: Freed " + droppedCompression + " textures from compression queue, "
                + droppedWrite + " from write queue, " + droppedPinned + " from the pinned list, "
                + droppedCached + " from the cache.");
    }

    private int handleLowMemoryOnQueue(
            ConcurrentLinkedQueue<GLOptimizedTexture> queue, boolean considerGpuMemory) {
        int droppedCount = 0;
        for (Iterator<GLOptimizedTexture> it = queue.iterator(); it.hasNext();) {
            GLOptimizedTexture tex = it.next();
            // The id -2 texture stays queued.
            if (tex.getId() == -2) continue;

            it.remove();

            // Rebuild the GL texture of a cached texture from its CPU data before that data is
            // freed.
            if (!considerGpuMemory && tex == mCache.get(tex.getId())) {
                rebuildGLTexture(tex, true);
            }

            // Calling cleanupGLTexture will determine if it can actually cleanup this given its
            // existence in any other cache. If it can be cleaned up, this will remove it safely.
            // If not then it will still be around if needed even though it may have been removed
            // from this queue.
            cleanupGLTexture(tex);
            droppedCount++;
        }
        return droppedCount;
    }

    /**
     * Queued writes and compressions for the id are dropped. The currently pinned texture is
     * re-uploaded with its CPU data freed; any other is freed outright.
     */
    private void removeFromQueues(int tabId) {
        mReadQueue.remove(tabId);
        for (Iterator<GLOptimizedTexture> it = mWriteQueue.iterator(); it.hasNext();) {
            GLOptimizedTexture tex = it.next();
            if (tex.getId() == tabId) {
                it.remove();
                if (tex == mPinnedTextures.get(tabId)) {
                    rebuildGLTexture(tex, true);
                } else {
                    tex.cleanupCPUData(true);
                    cleanupGLTexture(tex);
                }
            }
        }

        for (Iterator<GLOptimizedTexture> it = mCompressionQueue.iterator(); it.hasNext();) {
            GLOptimizedTexture tex = it.next();
            if (tex.getId() == tabId) {
                it.remove();
                if (tex == mPinnedTextures.get(tabId)) {
                    rebuildGLTexture(tex, true);
                } else {
                    tex.cleanupCPUData(true);
                    cleanupGLTexture(tex);
                }
            }
        }
    }

    @Override
    public synchronized int getMaximumCacheSize() {
        return mCache.maximumCacheSize();
    }

    public synchronized int getCurrentCacheSize() {
        return mCache.size();
    }

    public synchronized void setMaximumCacheSize(int maxSize) {
        mCache.setMaximumCacheSize(maxSize);
    }

    public synchronized boolean hasTexturesToRead() {
        return mReadTaskRunning || mReadQueue.size() > 0;
    }

    public synchronized boolean hasTexturesToWrite() {
        return mWriteTaskRunning || mWriteQueue.size() > 0;
    }

    public synchronized boolean hasTexturesToCompress() {
        return mCompressionTaskRunning || mCompressionQueue.size() > 0;
    }

    /**
     * Sets whether multiple read calls can be processed together or each call cancels all previous
     * ones except the outstanding read.  By default if not called this is on.
     * @param canStack Whether read calls can be stacked or not.
     */
    public synchronized void setStackedReads(boolean canStack) {
        mStackedReads = canStack;
    }

    private boolean writeTextureIfNecessary(GLOptimizedTexture texture) {
        if (!texture.dataWriteRequired()) return false;
        if (removeDuplicateIdsFromQueueHelper(mWriteQueue, texture)) return true;

        // When full, the head (oldest) entry is dropped. With a maximum of 3 and 3 queued, the
        // first is released and the new texture becomes the third.
        if (mWriteQueue.size() >= mWriteQueueMaxSize) {
            Log.w(getClass().getName(), "Write queue is full, dropping thumbnail from queue");
            GLOptimizedTexture toRemove = mWriteQueue.poll();
            cleanupGLTexture(toRemove);
        }
        mWriteQueue.add(texture);
        writeNextTexture();
        return true;
    }

    private boolean compressTextureIfNecessary(GLOptimizedTexture texture) {
        if (!texture.compressionRequired()) return false;
        if (removeDuplicateIdsFromQueueHelper(mCompressionQueue, texture)) return true;

        // Same rule as the write queue: the oldest queued compression is dropped when full.
        if (mCompressionQueue.size() >= mCompressionQueueMaxSize) {
            Log.w(getClass().getName(), "Compression queue is full, dropping thumbnail from queue");
            GLOptimizedTexture toRemove = mCompressionQueue.poll();
            cleanupGLTexture(toRemove);
        }
        mCompressionQueue.add(texture);
        compressNextTexture();
        return true;
    }

    private void writeNextTexture() {
        if (!mNonThreadSafe.calledOnValidThread()) {
            Log.e(TAG, "writeNextTexture not called on valid thread");
            assert false;
        }
        // Only one write is outstanding at a time; WriteTextureTask.onPostExecute starts the next.
        if (mWriteTaskRunning || mWriteQueue.isEmpty()) return;
        // Polled before the task starts, so removeFromQueues and shouldCleanupGLTexture no longer
        // see it. WriteTextureTask.onPostExecute releases it if nothing else holds it.
        final GLOptimizedTexture texture = mWriteQueue.poll();
        mWriteTaskRunning = true;
        // AsyncTasks are started from mHandler's main looper, since this method may run on any
        // thread. Writes run one at a time on the serial executor.
        mHandler.post(new Runnable() {
            @Override
            public synchronized void run() {
                new WriteTextureTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, texture);
            }
        });
    }

    /**
     * Removes every queued entry with the texture's id, including the texture itself, and passes
     * each to cleanupGLTexture. Returns true when the given texture was among them; callers then
     * return without adding it.
     */
    private boolean removeDuplicateIdsFromQueueHelper(
            ConcurrentLinkedQueue<GLOptimizedTexture> queue, GLOptimizedTexture texture) {
        boolean inQueue = false;
        for (Iterator<GLOptimizedTexture> it = queue.iterator(); it.hasNext();) {
            GLOptimizedTexture item = it.next();
            if (item == texture) inQueue = true;
            if (texture.getId() == item.getId()) {
                it.remove();
                cleanupGLTexture(item);
            }
        }
        return inQueue;
    }

    private void readNextTexture(int id) {
        // With stacked reads off, each request clears the queue. The in-flight read's id goes too,
        // so that result is thrown away on arrival and only this id is loaded next.
        if (!mStackedReads) mReadQueue.clear();
        if (!mReadQueue.contains(id)) mReadQueue.add(id);
        readNextTexture();
    }

    private void readNextTexture() {
        if (mReadTaskRunning || mReadQueue.isEmpty()) return;
        // The id is peeked, not polled, so it stays in mReadQueue while its read runs. That stops
        // readNextTexture(int) from queueing it twice, and lets onPostExecute treat a missing id
        // as a cancelled read.
        final int tabId = mReadQueue.peek();
        mReadTaskRunning = true;

        mHandler.post(new Runnable() {
            @Override
            public synchronized void run() {
                new ReadTextureTask(tabId).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
            }
        });
    }

    private void compressNextTexture() {
        if (!mNonThreadSafe.calledOnValidThread()) {
            Log.e(TAG, "compressNextTexture not called on valid thread");
            assert false;
        }
        if (mCompressionTaskRunning || mCompressionQueue.isEmpty()) return;
        final GLOptimizedTexture texture = mCompressionQueue.poll();
        mCompressionTaskRunning = true;

        // Compression uses the thread pool, but mCompressionTaskRunning still limits it to one
        // texture at a time.
        mHandler.post(new Runnable() {
            @Override
            public synchronized void run() {
                new CompressTextureTask().executeOnExecutor(
                        AsyncTask.THREAD_POOL_EXECUTOR, texture);
            }
        });
    }

    /**
     * Tells the GL Texture pool that this texture needs to be rebuilt.
     * @param texture       The texture to rebuild.
     * @param forceCleanupCPUData Whether CPU memory needs to be cleaned up.
     */
    private void rebuildGLTexture(GLOptimizedTexture texture, boolean forceCleanupCPUData) {
        if (forceCleanupCPUData) {
            mRebuildAndForceCleanupCPUDataQueue.add(texture);
        } else {
            mRebuildQueue.add(texture);
        }
        tryToFlushGLTextureQueuesOnGLThread();
    }

    /**
     * Tells the GL Texture pool that this GLViewTexture needs to be cleaned up. This does not
     * perform any checks to see if the GLViewTexture is currently in use by this cache.
     * @param texture The GLViewTexture to clean up.
     */
    private void cleanupGLViewTexture(GLViewTexture texture) {
        if (texture != null && !mViewTextureToDetachFromGL.contains(texture)) {
            mViewTextureToDetachFromGL.add(texture);
            tryToFlushGLTextureQueuesOnGLThread();
        }
    }

    /**
     * @return Whether the texture can be cleaned up without worry of being used by the cache later.
     */
    private boolean shouldCleanupGLTexture(GLOptimizedTexture texture) {
        // Uses identity checks. A texture is releasable only when no cache, pin or pending write
        // or compression holds this very object. Approximation textures are reported releasable
        // without these checks.
        return texture instanceof GLOptimizedApproximationTexture
                || (mCache.get(texture.getId()) != texture
                        && mApproximationCache.get(texture.getId()) != texture
                        && mPinnedTextures.get(texture.getId()) != texture
                        && !mWriteQueue.contains(texture)
                        && !mCompressionQueue.contains(texture));
    }

    /**
     * Tells the GL Texture pool that this texture needs to be cleaned up if it is no longer in use.
     * @param texture The texture to clean up.
     */
    private void cleanupGLTexture(GLOptimizedTexture texture) {
        // Callers must take the texture out of caches and queues first, or it is kept. On the GL
        // thread, GL and CPU data are freed at once. Elsewhere only non-forced CPU cleanup happens
        // here; any pending rebuild is cancelled so flushGLTextureQueues won't re-upload it, and
        // the GL part is deferred.
        if (texture == null || !shouldCleanupGLTexture(texture)) return;
        if (ThreadCheck.gl()) {
            texture.cleanupTexture();
            texture.cleanupCPUData(true);
        } else {
            texture.cleanupCPUData(false);
            mRebuildQueue.remove(texture);
            mRebuildAndForceCleanupCPUDataQueue.remove(texture);
            mCleanupQueue.add(texture);
            tryToFlushGLTextureQueuesOnGLThread();
        }
    }

    private void notifyListenersOfTextureChange(int id, boolean willingToUseTexture) {
        if (!mNonThreadSafe.calledOnValidThread()) {
            Log.e(TAG, "notifyListenersOfTextureChange not called on valid thread");
            assert false;
        }
        for (TextureChangeListener listener : mListeners) {
            listener.onTextureChange(id, willingToUseTexture);
        }
    }

    /**
     * File objects are kept for up to 100 ids, in access order.
     */
    private File getFile(Integer id) {
        synchronized (mTextureFiles) {
            File file = mTextureFiles.get(id);
            if (file == null) {
                file = new File(mTexturesDir, Integer.toString(id));
                mTextureFiles.put(id, file);
            }
            return file;
        }
    }

    /**
     * Retrieves an input stream for the texture for the given tab id.
     * @param id The id of the tab that the texture belongs to.
     * @return   An input stream for the stored form of the texture for that id.
     * @throws FileNotFoundException If there is no stored texture for that id.
     */
    protected InputStream getTextureInputStream(int id) throws FileNotFoundException {
        return new FileInputStream(getFile(id));
    }

    /**
     * Retrieves an output stream for the texture for the given tab id.  This will create/overwrite
     * any existing files for that tab.
     * @param  tabId The id of the tab that the texture belongs to.
     * @return       An output stream for the stored form of the texture for that id.
     */
    protected OutputStream getTextureOutputStream(int tabId) throws FileNotFoundException {
        return new FileOutputStream(getFile(tabId));
    }

    /**
     * Checks to see if the texture input file for the given tab exists or not.
     * @param  id The id of the tab that the texture belongs to.
     * @return    The existence of this texture's stored file on disk.
     */
    protected boolean textureInputFileExists(int id) {
        return getFile(id).exists();
    }

    /**
     * @return Whether or not textures should be rebuilt immediately after being compressed.
     */
    protected boolean aggressivelyRebuildTextures() {
        return true;
    }

    /**
     * @param id This deletes the source data for a texture (the file used to create it from disk).
     */
    protected void deleteCorruptTextureSource(int id) {
        deleteFileAsync(id);
    }

    private String getMemoryDebugString() {
        int rawCount = 0;
        long rawBytes = 0;
        int compressedCount = 0;
        long compressedBytes = 0;
        int textureCount = 0;
        long textureBytes = 0;

        for (GLOptimizedTexture tx : mCache.values()) {
            if (tx.getRawData() != null) {
                rawCount++;
                rawBytes += tx.getRawData().getByteCount();
            }
            if (tx.getCompressedData() != null) {
                compressedCount++;
                compressedBytes += tx.getCompressedData().getData().capacity();
            }
            if (tx.getTextureSizeGuess() > 0) {
                textureCount++;
                textureBytes += tx.getTextureSizeGuess();
            }
        }

        int approxRawCount = 0;
        long approxRawBytes = 0;
        int approxCompressedCount = 0;
        long approxCompressedBytes = 0;
        int approxTextureCount = 0;
        long approxTextureBytes = 0;
        for (GLOptimizedTexture tx : mApproximationCache.values()) {
            if (tx.getRawData() != null) {
                approxRawCount++;
                approxRawBytes += tx.getRawData().getByteCount();
            }
            if (tx.getCompressedData() != null) {
                approxCompressedCount++;
                approxCompressedBytes += tx.getCompressedData().getData().capacity();
            }
            if (tx.getTextureSizeGuess() > 0) {
                approxTextureCount++;
                approxTextureBytes += tx.getTextureSizeGuess();
            }
        }

        return mCache.size() + " Cached [Raw(" + rawCount + "): " + rawBytes + " bytes, Comp("
                + compressedCount + "): " + compressedBytes + " bytes, Tex("
                + textureCount + "): " + textureBytes + " bytes], "
                + mApproximationCache.size() + " Approx Cached [Raw(" + approxRawCount + "): "
                + approxRawBytes + " bytes, Comp(" + approxCompressedCount + "): "
                + approxCompressedBytes + " bytes, Tex("
                + approxTextureCount + "): " + approxTextureBytes + " bytes]"
                + ", Comp: " + mCompressionQueue.size();
    }

    /**
     * Only a visible id that is new to mCache gets an explicit eviction here. Other inserts rely
     * on ExpiringTextureCache's own removal when the cache overflows.
     */
    private void makeSpaceForNewItemIfNecessary(int id) {
        if (mCache.containsKey(id)) return;
        if (!mVisibleIdsList.contains(id)) return;
        if (mCache.size() >= mCache.maximumCacheSize()) removeTextureFromCache();
    }

    /**
     * Evicts the first cached id, in least-recently-accessed order, that is not visible. If every
     * cached id is visible, the lowest-priority one (from the back of mVisibleIdsList) goes
     * instead. Nothing happens on an empty cache.
     */
    private void removeTextureFromCache() {
        Integer key = null;
        for (Integer cachedKey : mCache.keySet()) {
            if (!mVisibleIdsList.contains(cachedKey)) {
                key = cachedKey;
                break;
            }
        }
        if (key == null) {
            // All cached ids are visible, so drop the least important visible one.
            Iterator<Integer> it = mVisibleIdsList.descendingIterator();
            while (it.hasNext()) {
                Integer cachedKey = it.next();
                if (mCache.containsKey(cachedKey)) {
                    key = cachedKey;
                    break;
                }
            }
        }
        if (key != null) {
            GLOptimizedTexture removed = mCache.remove(key);
            cleanupGLTexture(removed);
        }
    }

    /**
     * mVisibleIdsList is ordered by priority, front highest, and holds at most maximumCacheSize
     * ids. With a maximum of 4 and [7, 3, 9, 5], adding 2 drops 5 and gives [2, 7, 3, 9]. An id
     * already present keeps its place.
     */
    private void addIdToVisibleIds(int id) {
        if (!mVisibleIdsList.contains(id)) {
            if (mVisibleIdsList.size() > mCache.maximumCacheSize() - 1) {
                mVisibleIdsList.removeLast();
            }
            mVisibleIdsList.addFirst(id);
        }
    }

    /**
     * Removes all cached thumbnails greater than or equal to the given tab id.
     * @param maxId The smallest id to enforce being removed.
     */
    public synchronized void cleanupPersistentDataAtAndAboveId(int maxId) {
        File[] files = mTexturesDir.listFiles();
        if (files == null) return;
        for (File f : files) {
            try {
                int id = Integer.parseInt(f.getName());
                // Id -2 and ids below maxId are kept. Names that are not integers are skipped by
                // the empty catch.
                if (id == -2 || id < maxId) continue;
                deleteFileAsync(id);
            } catch (NumberFormatException e) {
            }
        }
    }

    /**
     * Cleans up old files that might not have been properly removed.  This will look in the tab
     * files and compare them to the tabs listed in the current {@link TabModelSelector}.  If any
     * don't match up to the list they will be removed from disk.
     * @param selector The current selector that contains the list of all relevant tabs.
     */
    public synchronized void cleanupPersistentData(TabModelSelector selector) {
        File[] files = mTexturesDir.listFiles();
        if (files == null) return;
        for (File f : files) {
            try {
                int id = Integer.parseInt(f.getName());

                // Check if the file should be cleaned up.
                if (id != -2
                        && selector.getModel(false).getTabById(id) == null
                        && selector.getModel(true).getTabById(id) == null) {
                    deleteFileAsync(id);
                }
            } catch (NumberFormatException e) {
            }
        }
    }

    /**
     * Shares the serial executor with reads and writes, so the delete runs after any read or write
     * already submitted to it.
     */
    private void deleteFileAsync(final int id) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... values) {
                getFile(id).delete();
                return null;
            }
        }.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    /**
     * Without a GLExecutor the GL-side queues cannot be processed, so they are emptied instead.
     */
    private void tryToFlushGLTextureQueuesOnGLThread() {
        if (mGLExecutor != null) {
            mGLExecutor.executeOnGLThread(mFlushGLTextureQueuesRunnable);
        } else {
            resetGLTextureQueues();
        }
    }

    private synchronized boolean isTextureInCache(GLOptimizedTexture texture) {
        if (texture == null) return false;

        int id = texture.getId();
        if (texture == mCache.get(id)) return true;
        if (texture == mApproximationCache.get(id)) return true;
        if (texture == mPinnedTextures.get(id)) return true;
        return false;
    }

    /**
     * Runs on the GL thread. A queued texture is rebuilt only if it is still the object held by a
     * cache or pin; otherwise only its GL texture is freed.
     */
    private synchronized void flushGLTextureQueues() {
        assert ThreadCheck.gl() : "GL thread expected";

        // Flush the regular rebuild queue.
        int count = mRebuildQueue.size();
        for (int i = 0; i < count; i++) {
            GLOptimizedTexture texture = mRebuildQueue.get(i);
            if (isTextureInCache(texture)) {
                texture.rebuildTexture();
            } else {
                texture.cleanupTexture();
            }
        }
        mRebuildQueue.clear();

        // Flush the rebuild queue that also frees raw texture data.
        count = mRebuildAndForceCleanupCPUDataQueue.size();
        for (int i = 0; i < count; i++) {
            GLOptimizedTexture texture = mRebuildAndForceCleanupCPUDataQueue.get(i);
            if (isTextureInCache(texture)) {
                texture.rebuildTexture();
            } else {
                texture.cleanupTexture();
            }
            // CPU data is freed whether or not the texture was rebuilt.
            texture.cleanupCPUData(true);
        }
        mRebuildAndForceCleanupCPUDataQueue.clear();

        // Flush the cleanup queue for textures no longer in the cache.
        count = mCleanupQueue.size();
        for (int i = 0; i < count; i++) {
            GLOptimizedTexture texture = mCleanupQueue.get(i);
            texture.cleanupTexture();
        }
        mCleanupQueue.clear();

        // Detach all ViewTextures that GL can't use anymore.
        count = mViewTextureToDetachFromGL.size();
        for (int i = 0; i < count; i++) {
            GLViewTexture texture = mViewTextureToDetachFromGL.get(i);

            // If we're able to detach the SurfaceTexture on GL, we should also put the
            // SurfaceTexture on the UI.
            if (texture.detachSurfaceTextureFromGL()) {
                mViewTextureToAttachToUI.add(texture);
            }
        }
        mViewTextureToDetachFromGL.clear();
        // Reattaching to the UI happens later, on the UI thread through mHandler.
        postAttachAllSurfaceTexturesToUI();
    }

    /**
     * Forced-cleanup entries still get their CPU data freed. Other pending rebuilds and cleanups
     * are simply dropped.
     */
    private void resetGLTextureQueues() {
        assert ThreadCheck.ui() : "UI thread expected";

        // Reset mCleanupQueue and clear the GL thread's lists.
        mCleanupQueue.clear();
        mRebuildQueue.clear();
        int count = mRebuildAndForceCleanupCPUDataQueue.size();
        for (int i = 0; i < count; i++) {
            GLOptimizedTexture texture = mRebuildAndForceCleanupCPUDataQueue.get(i);
            texture.cleanupCPUData(true);
        }
        mRebuildAndForceCleanupCPUDataQueue.clear();
        if (mGLExecutor != null) mGLExecutor.executeOnGLThread(new Runnable() {
            @Override
            public void run() {
                detachAllSurfaceTexturesFromGL();
                mViewTextureToDetachFromGL.clear();
            }
        });
        else mViewTextureToDetachFromGL.clear();
    }

    /**
     * Detaches all the SurfaceTextures in the cache from the UI.
     */
    public synchronized void detachAllSurfaceTexturesFromUI() {
        assert ThreadCheck.ui() : "UI thread expected";
        // From here on, cacheTabThumbnail detaches new view textures from the UI when it creates
        // them.
        mPutSurfaceTexturesOnGL = true;
        for (GLViewTexture glviewTexture : mViewTextureCache.values()) {
            glviewTexture.detachSurfaceTextureFromUI();
        }
        if (mGLExecutor != null) mGLExecutor.executeOnGLThread(mTryAttachSurfaceTextureToGL);
    }

    /**
     * Detaches all SurfaceTextures from the GL thread.
     * Only call from GL thread.
     */
    @Override
    public void detachAllSurfaceTexturesFromGL() {
        assert ThreadCheck.gl() : "GL thread expected";
        detachAllSurfaceTexturesFromGL(-1);
    }

    /**
     * Detaches all SurfaceTextures from the GL thread.
     * Only call from GL thread.
     * @param excludeTabId If we should exclude the SurfaceTexture for this Tab ID. Set to -1 to
     * exclude no Tab.
     */
    @Override
    public synchronized void detachAllSurfaceTexturesFromGL(int excludeTabId) {
        assert ThreadCheck.gl() : "GL thread expected";
        // -1 excludes no tab and also ends the mode where new surface textures go straight to the
        // GL thread.
        if (excludeTabId == -1) mPutSurfaceTexturesOnGL = false;
        for (GLViewTexture glViewTexture : mViewTextureCache.values()) {
            final int id = glViewTexture.getTabThumbnailProvider().getId();
            if (excludeTabId != id) glViewTexture.detachSurfaceTextureFromGL();
        }
    }

    /**
     * Schedules a GLViewTexture to attach the SurfaceTexture to the UI and update references.
     */
    @Override
    public synchronized void postAttachAllSurfaceTexturesToUI() {
        assert ThreadCheck.gl() : "GL thread expected";
        if (mViewTextureToAttachToUI.size() > 0) mHandler.post(mAttachSurfaceTexturesToUIRunnable);
    }

    /**
     * Tries to attach all the SurfaceTextures to the UI.
     * Only call from UI thread.
     */
    public synchronized void tryAttachSurfaceTexturesToUI() {
        assert ThreadCheck.ui() : "UI thread expected";
        for (GLViewTexture glviewTexture : mViewTextureCache.values()) {
            glviewTexture.attachSurfaceTextureToUI();
        }
        // Also drains mViewTextureToAttachToUI now, instead of waiting for the posted runnable.
        mAttachSurfaceTexturesToUIRunnable.run();
    }

    /**
     * Tries to attach all the SurfaceTextures to the GL thread.
     * Only call from GL thread.
     */
    public synchronized void tryAttachSurfaceTexturesToGL() {
        assert ThreadCheck.gl() : "GL thread expected";
        if (mPutSurfaceTexturesOnGL) {
            for (GLViewTexture glviewTexture : mViewTextureCache.values()) {
                glviewTexture.isAvailable();
            }
        }
    }

    /**
     * Callback for listeners to receive notifications from this cache.
     */
    public interface TextureChangeListener {
        public void onTextureChange(int id, boolean willingToUseTexture);
    }

    /**
     * Simple cache that will remove the eldest entry when it grows beyond a certain size.
     * {@link #maximumCacheSize()} can be modified at runtime, which will free the necessary items
     * if the cache suddenly shrinks.
     */
    public static class ExpiringCache<K, V> extends LinkedHashMap<K, V> {
        private int mMaximumCacheSize;

        /**
         * Creates a simple cache with a maximum size.
         * @param maximumCacheSize How large the cache can grow before removing the eldest entry.
         */
        public ExpiringCache(int maximumCacheSize) {
            // The third argument selects access order. Every get(), including the identity checks
            // in shouldCleanupGLTexture and isTextureInCache, moves the entry to the young end;
            // containsKey() does not. Iteration and eviction start from the least recently
            // accessed entry.
            super(maximumCacheSize, 0.75f, true);
            mMaximumCacheSize = maximumCacheSize;
            assert mMaximumCacheSize > 0;
        }

        /**
         * LinkedHashMap calls this after each insertion. Returning true evicts the least recently
         * accessed entry, so after any put the map holds at most mMaximumCacheSize entries.
         */
        @Override
        protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
            return size() > mMaximumCacheSize;
        }

        /**
         * @return The maximum cache size of the cache before it will start removing items.
         */
        public synchronized int maximumCacheSize() {
            return mMaximumCacheSize;
        }

        /**
         * If the new size is smaller than the cache's current size, then items will be removed
         * immediately until the size is the new max size.
         * @param maximumCacheSize The size of the cache before it will start removing items.
         */
        public synchronized void setMaximumCacheSize(int maximumCacheSize) {
            mMaximumCacheSize = maximumCacheSize;
            assert mMaximumCacheSize > 0;
            // Removes from the iterator head, least recently accessed first. For example,
            // shrinking 8 entries to a maximum of 5 removes the 3 eldest and reports each to
            // entryRemovedFromMaximumCacheSizeChange.
            while (size() > mMaximumCacheSize) {
                entryRemovedFromMaximumCacheSizeChange(remove(keySet().iterator().next()));
            }
        }

        /**
         * A subclass can override this method to be notified of value objects removed from the
         * cache when {@link #setMaximumCacheSize(int)} is used to lower the cache's size but not
         * {@link #removeEldestEntry(java.util.Map.Entry)}.
         * @param oldValue The value removed from the cache.
         */
        protected void entryRemovedFromMaximumCacheSizeChange(V oldValue) { }
    }

    /* A version of {@link ExpiringCache} that maps tab ids to view textures and cleans up using
     * {@link ThumbnailCache#cleanupGLViewTexture(GLViewTexture)}.
     */
    public class ExpiringViewTextureCache extends ExpiringCache<Integer, GLViewTexture> {
        public ExpiringViewTextureCache(int maximumCacheSize) {
            super(maximumCacheSize);
        }

        /**
         * Evicted view textures are queued for detaching from the GL thread.
         */
        @Override
        protected boolean removeEldestEntry(Map.Entry<Integer, GLViewTexture> eldest) {
            boolean ret = super.removeEldestEntry(eldest);
            if (ret) cleanupGLViewTexture(eldest.getValue());
            return ret;
        }

        @Override
        protected void entryRemovedFromMaximumCacheSizeChange(GLViewTexture oldValue) {
            cleanupGLViewTexture(oldValue);
        }
    }

    /**
     * A version of {@link ExpiringCache} that maps tab ids to textures and cleans up using
     * {@link ThumbnailCache#cleanupGLTexture(GLOptimizedTexture)}.
     */
    public class ExpiringTextureCache extends ExpiringCache<Integer, GLOptimizedTexture> {

        public ExpiringTextureCache(int maximumCacheSize) {
            super(maximumCacheSize);
        }

        @Override
        protected boolean removeEldestEntry(Map.Entry<Integer, GLOptimizedTexture> eldest) {
            boolean ret = super.removeEldestEntry(eldest);
            if (ret) {
                remove(eldest.getKey());
                cleanupGLTexture(eldest.getValue());
            }
            return false;
        }

        @Override
        protected void entryRemovedFromMaximumCacheSizeChange(GLOptimizedTexture oldValue) {
            cleanupGLTexture(oldValue);
        }
    }

    /**
     * Thumbnail metadata (URL and capture time) to be associated with the tab id.
     */
    private static class ThumbnailMetaData {
        private final long mCaptureTime;
        private final String mUrl;
        ThumbnailMetaData(long captureTime, String url) {
            mCaptureTime = captureTime;
            // A null URL becomes an empty string, so mUrl is never null and equals() can be called
            // on it.
            mUrl = url != null ? url : "";
        }
    }

    /**
     * Does the compression on a background thread for the given texture.
     */
    private class CompressTextureTask extends AsyncTask<GLOptimizedTexture, Void, GLOptimizedTexture> {
        private boolean mErrorWhileCompressing = false;

        @Override
        protected GLOptimizedTexture doInBackground(GLOptimizedTexture... textures) {
            GLOptimizedTexture texture = textures[0];
            try {
                // Only OutOfMemoryError is caught. It flags the task so onPostExecute drops the
                // texture.
                texture.compressTexture();
            } catch (OutOfMemoryError e) {
                mErrorWhileCompressing = true;
            }
            return texture;
        }

        @Override
        protected void onPostExecute(GLOptimizedTexture texture) {
            synchronized (ThumbnailCache.this) {
                // On OutOfMemoryError the texture leaves mCache and its pin, and both its CPU and
                // GL data are freed.
                if (mErrorWhileCompressing) {
                    Log.w(TAG, "Dropping texture " + texture.getId()
                            + " because compression failed.");
                    cleanupGLTexture(mCache.remove(texture.getId()));
                    unpinTexture(texture.getId());
                    texture.cleanupCPUData(true);
                    cleanupGLTexture(texture);
                    ChromeNotificationCenter.broadcastImmediateNotification(49);
                } else {
                    // A texture still held by mCache or a pin is re-uploaded right after
                    // compression when aggressivelyRebuildTextures allows.
                    if (aggressivelyRebuildTextures()
                            && (mCache.get(texture.getId()) == texture
                            || mPinnedTextures.get(texture.getId()) == texture)) {
                        rebuildGLTexture(texture, false);
                    }
                    // The compressed texture is queued for writing. cleanupGLTexture then frees it
                    // only if no cache, pin or queue still holds it.
                    writeTextureIfNecessary(texture);
                    cleanupGLTexture(texture);
                    notifyListenersOfTextureChange(texture.getId(), true);
                }
                // Cleared under the lock before chaining, so the next compression can start.
                mCompressionTaskRunning = false;
                compressNextTexture();
            }
        }
    }

    /**
     * Reads in a texture file based on the given id.
     */
    private class ReadTextureTask extends AsyncTask<Void, Void, GLOptimizedTexture> {
        private final int mId;

        public ReadTextureTask(int id) {
            mId = id;
        }

        @Override
        protected GLOptimizedTexture doInBackground(Void... params) {
            GLOptimizedTexture texture = null;
            InputStream inputStream = null;
            try {
                inputStream = getTextureInputStream(mId);
                texture = GLOptimizedTexture.buildTextureFromStream(
                        mId, inputStream, ThumbnailBitmap.defaultScale());
                // A stream that yields no texture counts as corrupt and its file is deleted. A
                // missing file is just a miss.
                if (texture == null) {
                    Log.w(TAG, "Deleting corrupt texture for tab " + mId);
                    deleteCorruptTextureSource(mId);
                }
            } catch (FileNotFoundException ex) {
                /* do nothing */
            } catch (IOException ex) {
                Log.w(TAG, "IO exception while reading texture for tab");
            } catch (OutOfMemoryError ex) {
                Log.w(TAG, "OutOfMemoryError thrown while trying to load tab thumbnail from disk.");
                texture = null;
            } finally {
                StreamUtils.closeQuietly(inputStream);
            }
            return texture;
        }

        @Override
        protected void onPostExecute(GLOptimizedTexture texture) {
            synchronized (ThumbnailCache.this) {
                // The id left mReadQueue while the read ran, through a cleared queue or
                // removeFromQueues. The result is therefore discarded and its CPU data freed
                // instead of being cached.
                if (!mReadQueue.contains(mId)) {
                    if (texture != null) texture.cleanupCPUData(true);
                } else {
                    mReadQueue.remove(mId);
                    if (texture != null) {
                        // Id -2 is stored only as a pinned texture, replacing any pinned before.
                        if (mId == -2) {
                            cleanupGLTexture(mPinnedTextures.remove(mId));
                            mPinnedTextures.put(mId, texture);
                        } else {
                            GLOptimizedTexture approxTexture = null;
                            // An approximation is made only when none is cached and raw data is
                            // still present.
                            if (!mApproximationCache.containsKey(mId)) {
                                Bitmap rawData = texture.getRawData();
                                if (rawData != null && mUseApproximationTextures) {
                                    ThumbnailBitmap approxBitmap = ThumbnailBitmap
                                            .createApproximation(rawData, texture.getScale());
                                    if (approxBitmap != null) {
                                        approxTexture = new GLOptimizedApproximationTexture(
                                                mId, approxBitmap.bitmap(), approxBitmap.getScale());
                                    }
                                }
                            }
                            makeSpaceForNewItemIfNecessary(texture.getId());
                            GLOptimizedTexture removed = mCache.put(mId, texture);

                            cleanupGLTexture(removed);
                            if (approxTexture != null) {
                                cleanupGLTexture(mApproximationCache.put(mId, approxTexture));
                            }
                            if (aggressivelyRebuildTextures()) rebuildGLTexture(texture, false);
                        }
                        notifyListenersOfTextureChange(mId, true);
                    }
                    // Textures read from disk that need compression go straight into the
                    // compression queue, without the size cap used by compressTextureIfNecessary.
                    if (texture != null && texture.compressionRequired()) {
                        mCompressionQueue.add(texture);
                        compressNextTexture();
                    }
                }
                // Cleared for discarded and failed reads too, so the queue keeps draining.
                mReadTaskRunning = false;
                readNextTexture();
            }
        }
    }

    /**
     * Asynchronously writes out a texture.
     */
    private class WriteTextureTask extends AsyncTask<GLOptimizedTexture, Void, GLOptimizedTexture> {
        @Override
        protected GLOptimizedTexture doInBackground(GLOptimizedTexture... textures) {
            GLOptimizedTexture texture = textures[0];
            OutputStream outputStream = null;
            try {
                outputStream = getTextureOutputStream(texture.getId());
                texture.writeDataToStream(outputStream);
            } catch (FileNotFoundException ex) {
                Log.w(TAG, "Could not open file to write texture for tab " + texture.getId());
            } finally {
                StreamUtils.closeQuietly(outputStream);
            }
            return texture;
        }

        @Override
        protected void onPostExecute(GLOptimizedTexture texture) {
            synchronized (ThumbnailCache.this) {
                // Freed only if no cache, pin or queue still references the written texture.
                cleanupGLTexture(texture);
                mWriteTaskRunning = false;
                writeNextTexture();
            }
        }
    }

    /**
     * Posted CLEAN_UP_MEMORY_DELAY after the last visible-id change. Does non-forced CPU cleanup
     * of every cached and approximation texture.
     */
    private class CleanupCPURunnable implements Runnable {
        @Override
        public void run() {
            synchronized (ThumbnailCache.this) {
                Iterator<GLOptimizedTexture> iterator = mCache.values().iterator();
                while (iterator.hasNext()) {
                    GLOptimizedTexture texture = iterator.next();
                    texture.cleanupCPUData(false);
                }
                iterator = mApproximationCache.values().iterator();
                while (iterator.hasNext()) {
                    GLOptimizedTexture texture = iterator.next();
                    texture.cleanupCPUData(false);
                }
            }
        }
    }

    /**
     * Never compressed or written to disk, and keeps its source data. shouldCleanupGLTexture
     * treats it as always releasable.
     */
    private static class GLOptimizedApproximationTexture extends GLOptimizedTexture {

        public GLOptimizedApproximationTexture(int id, Bitmap bitmap, float scale) {
            super(id, bitmap, scale);
        }

        @Override
        public synchronized boolean compressionRequired() {
            return false;
        }

        @Override
        public synchronized boolean dataWriteRequired() {
            return false;
        }

        @Override
        public synchronized boolean canFreeSourceData() {
            return false;
        }

        @Override
        public synchronized String toString() {
            return "Approx - " + getId();
        }
    }

    private static final long SYNCHRONOUS_GL_THREAD_DETACH_WAIT_DELAY_MS = 200;
    private static final long SYNCHRONOUS_GL_THREAD_LOG_THRESHOLD_MS = 30;
    private static final int MAX_META_DATA_SIZE = 10;
    /**
     * When true, low-memory handling also unpins id -2.
     */
    private static boolean dropCachedNtpOnLowMemory = true;
}
