/*
 * Tracks Java-side decoration resources through a small state machine and drives their native
 * peers through it. A per-resource state moves from pending, to updated (data pushed to native),
 * to uploaded. update() runs the cycle once per call: it updates some resource types at once and
 * others after a delay, then uploads everything that is updated. pushToolbarLayer and
 * pushContextualSearchLayer reset single entries when their source changes. Once shutDown zeroes
 * the native pointer, the native-guarded paths do nothing.
 */
package com.google.android.apps.chrome.compositor;

import android.content.Context;
import android.os.Handler;
import android.util.SparseArray;

import com.google.android.apps.chrome.compositor.decorations.ContextualSearchSharedDecorationData;
import com.google.android.apps.chrome.compositor.decorations.SharedDecorationData;
import com.google.android.apps.chrome.compositor.decorations.SharedDecorationDataManager;
import com.google.android.apps.chrome.compositor.decorations.ToolbarSharedDecorationData;
import com.google.android.apps.chrome.contextualsearch.ContextualSearchManager;
import com.google.android.apps.chrome.device.DeviceClassManager;
import com.google.android.apps.chrome.tabs.layout.LayoutProvider;
import com.google.android.apps.chrome.widgetcontroller.fullscreen.ChromeFullscreenManager;

import java.util.List;

import org.chromium.base.TraceEvent;

public class LayerDecorationCache {
    private static final int DEFERRED_RESOURCE_UPDATE_MS = 300;
    private static final String TAG = "LayerDecorationCache";
    /**
     * These are the values stored in mUploadedResources. UPDATE_PENDING means data must still be
     * pushed to the native peer, UPDATED means pushed but not yet uploaded, and UPLOADED means
     * done. needToUpdate treats a missing entry like UPDATE_PENDING.
     */
    private final int UPDATE_PENDING = 1;
    private final int UPDATED = 2;
    private final int UPLOADED = 3;
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so deferred update
     * runnables run on that thread.
     */
    private final Handler mHandler;
    final LayerDecorationCache$ResourceDecodedCallback mDecodedCallback;
    private final boolean mEnableCompositorTabStrip;
    /**
     * Zero means there is no native object; native calls and most update paths check it first.
     */
    private long mNativeLayerDecorationCache = 0;
    /**
     * Maps SharedDecorationData.hashCode() to a state Integer, so objects with equal hash codes
     * share one entry.
     */
    final SparseArray mUploadedResources = new SparseArray();

    public LayerDecorationCache(boolean enableCompositorTabStrip) {
        this.mHandler = new Handler();
        this.mDecodedCallback = new LayerDecorationCache$ResourceDecodedCallback(this);
        this.mNativeLayerDecorationCache = this.nativeInit();
        this.mEnableCompositorTabStrip = enableCompositorTabStrip;
    }

    private long getNativePtr() {
        return this.mNativeLayerDecorationCache;
    }

    private native void nativeDestroy(long nativeLayerDecorationCache);

    private native long nativeInit();

    private native void nativeUIResourcesAreInvalid(long nativeLayerDecorationCache);

    public void shutDown() {
        // Dropping queued callbacks first keeps a delayed update runnable from running after the
        // native object below is destroyed.
        this.mHandler.removeCallbacksAndMessages(null);
        this.nativeDestroy(this.mNativeLayerDecorationCache);
        this.mNativeLayerDecorationCache = 0;
    }

    /**
     * Returns whether the toolbar controls should be drawn as a texture, and along the way resyncs
     * the state of the toolbar resource (type 4) with the fullscreen manager.
     */
    public boolean pushToolbarLayer(Context context, LayoutProvider provider, boolean ignoreFullscreen,
            SharedDecorationDataManager manager) {
        boolean drawAsTexture = false;
        ChromeFullscreenManager fullscreenManager = provider.getFullscreenManager();
        ToolbarSharedDecorationData toolbarResource = manager.getToolbarResource(context, fullscreenManager);
        Integer state = (Integer) this.mUploadedResources.get(toolbarResource.hashCode());
        // Fullscreen is off but the toolbar was uploaded: detach the fullscreen manager and drop
        // the entry, so the next needToUpdate sees it as missing.
        if (!DeviceClassManager.enableFullscreen() && state != null && state.intValue() == UPLOADED) {
            toolbarResource.setFullscreenManager(null);
            this.updateResource(context, toolbarResource, manager);
            this.mUploadedResources.remove(toolbarResource.hashCode());
        } else if (fullscreenManager != null && !ignoreFullscreen) {
            // Clean bitmap with a known state: only an UPDATED resource still needs uploading.
            // PENDING and UPLOADED leave it alone.
            if (!fullscreenManager.isControlBitmapDirty(provider.getLayoutToRender().usesToolbarLayer())
                    && state != null) {
                if (state.intValue() == UPDATED) {
                    List resources = manager.getResources(4, context, false);
                    if (resources.size() > 0) {
                        this.uploadResource((SharedDecorationData) resources.get(0));
                    }
                }
            } else {
                // Dirty bitmap or unknown state: forget the entry and rebuild type 4 synchronously
                // with immediate upload.
                this.mUploadedResources.remove(toolbarResource.hashCode());
                this.updateResourcesOfType(context, manager, 4, false, true);
            }
            boolean drawControlsAsTexture = fullscreenManager.drawControlsAsTexture();
            int sizingFlags = provider.getLayoutToRender().getSizingFlags();
            // drawAsTexture follows the manager unless bit 0x1000 is set while both 1 and 0x100
            // are clear. For example, 0x1000 gives false, and 0x1001 gives drawControlsAsTexture.
            if ((sizingFlags & 0x1000) == 0 || (sizingFlags & 1) != 0 || (sizingFlags & 0x100) != 0) {
                drawAsTexture = drawControlsAsTexture;
            }
        }
        return drawAsTexture;
    }

    public void pushContextualSearchLayer(Context context, LayoutProvider provider, ContextualSearchManager manager) {
        SharedDecorationDataManager sharedDecorationDataManager = provider.getSharedDecorationDataManager();
        ContextualSearchSharedDecorationData contextualSearchResource =
                sharedDecorationDataManager.getContextualSearchResource(context, manager);
        Integer state = (Integer) this.mUploadedResources.get(contextualSearchResource.hashCode());
        // Without a manager there is nothing to render, so only a stale entry is dropped.
        if (manager == null) {
            if (state != null) {
                this.mUploadedResources.remove(contextualSearchResource.hashCode());
            }
        } else if (state == null || manager.getContextualSearchControl().getDirtyFlag()) {
            this.mUploadedResources.remove(contextualSearchResource.hashCode());
            this.updateResourcesOfType(context, sharedDecorationDataManager, 8, false, true);
        }
    }

    public void update(Context context, LayoutProvider provider, int flags) {
        TraceEvent.begin("LayerDecorationCache:update");
        if (this.mNativeLayerDecorationCache != 0) {
            assert provider != null : "The LayoutProvider must be set";
            assert provider.getLayoutToRender() != null : "The Layout to render must be set";
            SharedDecorationDataManager sharedDecorationDataManager = provider.getSharedDecorationDataManager();
            this.updateAllResources(context, sharedDecorationDataManager);
            // When bit 2 is set, the whole flags value is passed on as the resource type, not just
            // that bit.
            if ((flags & 2) != 0) {
                this.updateResourcesOfType(context, sharedDecorationDataManager, flags, false, true);
            }
            // Uploading runs after the updates, so anything moved to UPDATED above is uploaded in
            // the same call.
            this.uploadAllResources(context, sharedDecorationDataManager);
        }
        TraceEvent.end("LayerDecorationCache:update");
    }

    public void onLostUIResources() {
        // Uploaded resources must be uploaded again.
        for (int i = 0; i < this.mUploadedResources.size(); i++) {
            // SparseArray.put on an existing key replaces the value in place, so indices stay
            // valid during the loop. Entries still pending become UPDATED as well.
            this.mUploadedResources.put(this.mUploadedResources.keyAt(i), UPDATED);
        }
    }

    public void onUIResourcesAreInvalid() {
        if (this.mNativeLayerDecorationCache != 0) {
            this.nativeUIResourcesAreInvalid(this.mNativeLayerDecorationCache);
        }
    }

    /**
     * Returns true at the first entry that is missing or pending. For example, states [UPLOADED,
     * missing] give true, and an empty list gives false.
     */
    final boolean needToUpdate(List resources) {
        boolean needUpdate = false;
        for (int i = 0; i < resources.size(); i++) {
            Integer state = (Integer) this.mUploadedResources.get(((SharedDecorationData) resources.get(i)).hashCode());
            if (state == null || state.intValue() == UPDATE_PENDING) {
                needUpdate = true;
                break;
            }
        }
        return needUpdate;
    }

    private void updateAllResources(Context context, SharedDecorationDataManager manager) {
        TraceEvent.begin("LayerDecorationCache:updateAllResources");
        // Type 1 is updated synchronously and type 2 300 ms later. Neither requests immediate
        // upload, since update() uploads afterwards.
        this.updateResourcesOfType(context, manager, 1, false, false);
        this.updateResourcesOfType(context, manager, 2, true, false);
        TraceEvent.end("LayerDecorationCache:updateAllResources");
    }

    private void updateResourcesOfType(Context context, SharedDecorationDataManager manager, int type,
            boolean deferred, boolean immediateUpload) {
        TraceEvent.begin("LayerDecorationCache:updateResourcesOfType");
        try {
            List resources = manager.getResources(type, context, this.mEnableCompositorTabStrip);
            if (!this.needToUpdate(resources)) {
                return;
            }
            LayerDecorationCache$UpdateResourcesRunnable runnable = new LayerDecorationCache$UpdateResourcesRunnable(
                    this, context, manager, resources, immediateUpload);
            // A deferred runnable is posted to mHandler; otherwise it runs on the calling thread
            // before this method returns. The finally block closes the trace even on the early
            // return.
            if (deferred) {
                this.mHandler.postDelayed(runnable, DEFERRED_RESOURCE_UPDATE_MS);
            } else {
                runnable.run();
            }
        } finally {
            TraceEvent.end("LayerDecorationCache:updateResourcesOfType");
        }
    }

    /**
     * Pushes pending data to the native peer using the display density, then uploads it and
     * recycles its bitmaps. Both steps are skipped when the native object is gone or data is null.
     */
    final void updateResource(Context context, SharedDecorationData data, SharedDecorationDataManager manager) {
        if (this.mNativeLayerDecorationCache != 0 && data != null) {
            TraceEvent.begin("LayerDecorationCache:updateResource");
            float density = context.getResources().getDisplayMetrics().density;
            Integer state = (Integer) this.mUploadedResources.get(data.hashCode());
            // Only a pending entry is pushed; the local state is advanced so the upload check
            // below sees UPDATED in the same call.
            if (state != null && state.intValue() == UPDATE_PENDING) {
                data.updateSharedDecorationData(density);
                this.mUploadedResources.put(data.hashCode(), UPDATED);
                state = UPDATED;
            }
            if (state != null && state.intValue() == UPDATED) {
                this.uploadResource(data);
                // The bitmaps are recycled after upload. Subclasses such as
                // ButtonSharedDecorationData also clear their decoded flag here, so the next
                // update decodes again.
                data.recycleBitmaps();
            }
            TraceEvent.end("LayerDecorationCache:updateResource");
        }
    }

    private void uploadAllResources(Context context, SharedDecorationDataManager manager) {
        TraceEvent.begin("LayerDecorationCache:uploadAllResources");
        // 15 sets bits 1, 2, 4 and 8, the same values passed as types elsewhere in this class.
        List resources = manager.getResources(15, context, this.mEnableCompositorTabStrip);
        for (int i = 0; i < resources.size(); i++) {
            this.uploadResource((SharedDecorationData) resources.get(i));
        }
        TraceEvent.end("LayerDecorationCache:uploadAllResources");
    }

    private void uploadResource(SharedDecorationData data) {
        // Ids of zero or below are never uploaded, and only UPDATED entries advance to UPLOADED.
        if (this.mNativeLayerDecorationCache != 0 && data != null && data.getId() > 0) {
            TraceEvent.begin("LayerDecorationCache:uploadResource");
            Integer state = (Integer) this.mUploadedResources.get(data.hashCode());
            if (state != null && state.intValue() == UPDATED) {
                data.uploadResources();
                this.mUploadedResources.put(data.hashCode(), UPLOADED);
            }
            TraceEvent.end("LayerDecorationCache:uploadResource");
        }
    }
}
