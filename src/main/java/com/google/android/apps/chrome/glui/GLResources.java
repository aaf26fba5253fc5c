package com.google.android.apps.chrome.glui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.util.Log;
import android.util.SparseArray;
import android.view.InflateException;

import com.google.android.apps.chrome.ChromeNotificationCenter;

/**
 * Loads bitmap resources used for OpenGL rendering, either directly or preloaded
 * in the background using an AsyncTask.
 */
public class GLResources {
    private static final String TAG = GLResources.class.getName();

    private static final Bitmap.Config sBitmapConfig = Bitmap.Config.ARGB_8888;

    private final SparseArray<AsyncTask<Void, Void, Bitmap>> mBitmapLoaders;

    /**
     * Default constructor.
     */
    public GLResources() {
        mBitmapLoaders = new SparseArray<AsyncTask<Void, Void, Bitmap>>();
    }

    /**
     * Loads the bitmap described by the specified resource id at the drawable folders.
     *
     * @param res        the Resources object containing the image data
     * @param resourceId  the resource Id of the drawable to load
     * @return            a Bitmap
     */
    public static Bitmap loadBitmap(Resources res, int resourceId) {
        Bitmap resourceBitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = sBitmapConfig;
            Bitmap auxResourceBitmap = BitmapFactory.decodeResource(res, resourceId, options);
            // The decoder may not honour inPreferredConfig, so any other config is redrawn into an
            // ARGB_8888 copy. This keeps one pixel format for GL upload.
            if (auxResourceBitmap.getConfig() == sBitmapConfig) {
                resourceBitmap = auxResourceBitmap;
            } else {
                resourceBitmap = Bitmap.createBitmap(
                        auxResourceBitmap.getWidth(), auxResourceBitmap.getHeight(), sBitmapConfig);
                Canvas canvas = new Canvas(resourceBitmap);
                canvas.drawBitmap(auxResourceBitmap, 0, 0, null);
                auxResourceBitmap.recycle();
            }
        } catch (OutOfMemoryError e) {
            Log.w(TAG, "OutOfMemoryError while trying to load resource.");
            // Can be non-null when the error comes from the Canvas or drawBitmap after
            // createBitmap succeeded.
            if (resourceBitmap != null) resourceBitmap.recycle();
            resourceBitmap = null;
            ChromeNotificationCenter.broadcastImmediateNotification(49);
        } catch (InflateException e) {
            Log.w(TAG, "InflateException while trying to load resource.");
            if (resourceBitmap != null) resourceBitmap.recycle();
            resourceBitmap = null;
            ChromeNotificationCenter.broadcastImmediateNotification(49);
        } catch (Exception ex) {
            Log.e(TAG, "Unable to load bitmap", ex);
            if (resourceBitmap != null) resourceBitmap.recycle();
        }
        return resourceBitmap;
    }

    /**
     * Loads the bitmap described by the specified resource id at the drawable folders
     * asynchronously.
     *
     * @param context     the Context to load resources from
     * @param resourceId  the resource Id of the drawable to load
     */
    public void preloadBitmap(Context context, final int resourceId) {
        final Resources res = context.getResources();

        // Only one loader exists per resource id, so repeated preloads of the same id start no
        // extra decode.
        AsyncTask<Void, Void, Bitmap> loader = mBitmapLoaders.get(resourceId);
        if (loader == null) {
            loader = new AsyncTask<Void, Void, Bitmap>() {
                @Override
                protected Bitmap doInBackground(Void... params) {
                    return loadBitmap(res, resourceId);
                }
            };
            // AsyncTask.execute must run on the main thread. The SparseArray is unsynchronized, so
            // preloadBitmap and getBitmap share that thread.
            loader.execute();
            mBitmapLoaders.put(resourceId, loader);
        }
    }

    /**
     * Gets the bitmap described by the specified resource id at the drawable folders.
     *
     * @param context     the Context to load resources from.
     * @param resourceId  the resource Id of the drawable to load.
     * @return            a Bitmap.
     */
    public Bitmap getBitmap(Context context, int resourceId) {
        Bitmap bitmap = null;
        AsyncTask<Void, Void, Bitmap> loader = mBitmapLoaders.get(resourceId);
        if (loader != null) {
            // Removed before use, so each preload serves at most one getBitmap call. Later calls
            // decode synchronously.
            mBitmapLoaders.remove(resourceId);
            try {
                // cancel(false) returns false only if the task already finished or was already
                // cancelled, so get() here does not wait. A task still pending or running is
                // cancelled and its result is dropped.
                if (!loader.cancel(false)) {
                    bitmap = loader.get();
                }
            } catch (Exception ex) { }
        }

        // Also covers a background load that returned null, and any exception thrown by get().
        if (bitmap == null) {
            bitmap = loadBitmap(context.getResources(), resourceId);
        }
        return bitmap;
    }
}
