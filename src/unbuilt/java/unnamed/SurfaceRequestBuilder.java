/*
 * Builds native surface controls, and as a transaction listener hands release fences to callbacks
 * queued in PendingRelease entries. While building, setSurfaceView and setHardwareBuffer each
 * clear the other's source, so whichever runs last picks the branch build takes. setDebugName must
 * be called before build. Calling a method meant for the other role of mState throws
 * ClassCastException.
 */
package unnamed;

import android.view.Surface;
import android.view.SurfaceView;

import androidx.graphics.surface.JniBindings;
import androidx.graphics.surface.SurfaceControlCompat$TransactionCompletedListener;
import androidx.hardware.SyncFenceV19;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SurfaceRequestBuilder
    implements SurfaceRequestApi, SurfaceControlCompat$TransactionCompletedListener {

  // A SurfaceInfo while building, or a list of PendingRelease entries when used as a
  // transaction listener.
  public Object mState;

  @Override
  public final SurfaceRequestApi setSurfaceView(SurfaceView surfaceView) {
    SurfaceInfo info = (SurfaceInfo) mState;
    info.surface = surfaceView.getHolder().getSurface();
    info.platformParent = null;
    return this;
  }

  @Override
  public final SurfaceRequestApi setDebugName(String name) {
    ((SurfaceInfo) mState).debugName = name;
    return this;
  }

  @Override
  public final Releasable build() {
    SurfaceInfo info = (SurfaceInfo) mState;
    Surface surface = info.surface;
    NativeHandle parent = info.platformParent;
    NativeHandle handle;
    // The Surface path is taken whenever a surface is set; otherwise a parent handle is required.
    // A zero handle from either native create call is treated as failure and yields null.
    if (surface != null) {
      String debugName = info.debugName;
      if (debugName == null) {
        LateInitChecks.throwUninitialized("mDebugName");
        throw null;
      }
      handle = new NativeHandle();
      if ((handle.nativeHandle = JniBindings.a.nCreateFromSurface(surface, debugName)) == 0L) {
        Assertions.fail();
        return null;
      }
    } else {
      if (parent == null) {
        Assertions.failWithMessage("");
        return null;
      }
      String debugName = info.debugName;
      if (debugName == null) {
        LateInitChecks.throwUninitialized("mDebugName");
        throw null;
      }
      handle = new NativeHandle();
      if ((handle.nativeHandle = JniBindings.a.nCreate(parent.nativeHandle, debugName)) == 0L) {
        Assertions.fail();
        return null;
      }
    }
    LegacySurfaceControl surfaceControl = new LegacySurfaceControl();
    surfaceControl.handle = handle;
    return surfaceControl;
  }

  @Override
  public final SurfaceRequestApi setHardwareBuffer(RenderCallback renderCallback) {
    SurfaceInfo info = (SurfaceInfo) mState;
    // Keeps only the platform parent of the render callback's releasable, and clears the surface
    // so build takes the parent branch.
    NativeHandle parent = LegacyParentHelper.getPlatformParent(renderCallback.releasable);
    info.surface = null;
    info.platformParent = parent;
    return this;
  }

  @Override
  public final void onTransactionCompleted(long transactionId) {
    ArrayList pendingReleases = (ArrayList) mState;
    int size = pendingReleases.size();
    int i = 0;
    while (i < size) {
      PendingRelease next = (PendingRelease) pendingReleases.get(i);
      i++;
      LegacySurfaceControl surfaceControl = next.surfaceControl;
      Function1 pending = next.callback;
      Function1 callback;
      // The stored callback is read and replaced in one block locked on the control, and the old
      // callback runs only after the lock is released.
      synchronized (surfaceControl) {
        callback = surfaceControl.pendingReleaseCallback;
        surfaceControl.pendingReleaseCallback = pending;
      }
      // With no earlier callback stored, the new one is simply kept; otherwise the earlier
      // callback receives a FrameBufferHandle around the previous release fence for this
      // transaction id.
      if (callback != null) {
        int fd =
            JniBindings.a.nGetPreviousReleaseFenceFd(
                surfaceControl.handle.nativeHandle, transactionId);
        callback.invoke(new FrameBufferHandle(new SyncFenceV19(fd)));
      }
    }
    ((ArrayList) mState).clear();
  }
}
