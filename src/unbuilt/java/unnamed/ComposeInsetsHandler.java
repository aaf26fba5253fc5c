/*
 * Feeds a view's window insets and inset animations into Compose snapshot state. Insets arrive
 * through onApplyWindowInsets and are stored in insetsState by applyInsets. Animations arrive
 * through onPrepare, onStart, onProgress and onEnd, which publish per-type values into the two
 * ConverterCache maps keyed by type mask. While an animation is being prepared, deferred is set
 * and new insets wait in pendingInsets until onStart, run or onEnd clears them. After each state
 * write, the global snapshot is advanced if it has pending changes.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import java.util.List;
import java.util.WeakHashMap;

public final class ComposeInsetsHandler extends AnimationCallback implements Runnable, InsetsListener, View.OnAttachStateChangeListener {
    /**
     * Type masks checked by applyInsets; type 8 is read with visibility taken into account, all
     * the others ignoring visibility.
     */
    public static final Integer[] INSET_TYPES = {8, 64, 4, 1, 128, 16, 2, 32};
    /**
     * Per-type holders of the start and end insets of a running animation, created lazily.
     */
    public ConverterCache animationFlows;
    /**
     * Bit set of the type masks whose animation started in onStart and has not ended; while it is
     * nonzero, onApplyWindowInsets ignores incoming insets.
     */
    public int consumedTypes;
    /**
     * True from onPrepare until onStart, onEnd or run; insets received meanwhile wait in
     * pendingInsets.
     */
    public boolean deferred;
    public ParcelableSnapshotMutableState insetsState;
    public WindowInsetsCompat2 pendingInsets;
    /**
     * Per-type holders of the running InsetsAnimation, created lazily and cleared in onEnd.
     */
    public ConverterCache visibilityFlows;

    public ComposeInsetsHandler(int typeMask) {
        super(typeMask);
    }

    /**
     * Until the first insets are stored, insets are dropped if every listed type is empty and the
     * display cutout has neither safe insets nor bounding rects.
     */
    public final void applyInsets(WindowInsetsCompat2 insets) {
        boolean allZero = false;
        WindowInsetsCompat2 current = this.getCurrentInsets();
        if (current == null) {
            Insets2 empty = Insets2.NONE;
            for (Integer typeInt : INSET_TYPES) {
                int type = typeInt;
                Insets2 sysInsets;
                if (type == 8) {
                    sysInsets = insets.impl.getInsets(type);
                } else {
                    sysInsets = insets.impl.getInsetsIgnoringVisibility(type);
                }
                // The flag is set as soon as any type is non-empty, which skips the cutout check.
                if (!sysInsets.equals(empty)) {
                    allZero = true;
                    break;
                }
            }
            if (!allZero) {
                DisplayCutoutHolder cutout = insets.impl.getDisplayCutout();
                if (cutout != null) {
                    Insets2 safeInsets = cutout.getSafeInsets();
                    if (!safeInsets.equals(Insets2.NONE)) {
                    } else if (!cutout.displayCutout.getBoundingRects().isEmpty()) {
                    } else {
                        return;
                    }
                } else return;
            }
        }

        this.insetsState.setValue(insets);
        boolean requiresGlobalChange;
        // Pending changes are checked while holding the snapshot lock; the snapshot is advanced
        // after the lock is released.
        synchronized (ComposeSnapshotLock.lock) {
            requiresGlobalChange = ComposeSnapshotLock.globalSnapshot.hasPendingChanges();
        }

        if (requiresGlobalChange) {
            ComposeSnapshotLock.advanceGlobalSnapshot();
        }
    }

    /**
     * Returns the holder for exactly this type mask, creating it with a null value on first use.
     */
    public final ValueHolder7 getAnimationFlow(int type) {
        ConverterCache local = this.animationFlows;
        ValueHolder7 holder = (ValueHolder7) local.get(type);
        if (holder == null) {
            ValueHolder7 state = StateHolders.createMutableState(null);
            local.put(type, state);
            return state;
        }
        return holder;
    }

    public final WindowInsetsCompat2 getCurrentInsets() {
        ParcelableSnapshotMutableState state = this.insetsState;
        WindowInsetsCompat2 current = (WindowInsetsCompat2) state.getValue();
        return current;
    }

    public final ValueHolder7 getVisibilityFlow(int type) {
        ConverterCache local = this.visibilityFlows;
        ValueHolder7 holder = (ValueHolder7) local.get(type);
        if (holder == null) {
            ValueHolder7 state = StateHolders.createMutableState(null);
            local.put(type, state);
            return state;
        }
        return holder;
    }

    /**
     * Clears both holders for the animation's type and removes its bit from consumedTypes; for
     * example, consumedTypes 10 with type 8 leaves 2.
     */
    @Override
    public final void onEnd(InsetsAnimation animation) {
        this.deferred = false;
        int type = animation.impl.getTypeMask();
        this.getVisibilityFlow(type).setValue(null);
        this.getAnimationFlow(type).setValue(null);
        this.consumedTypes = this.consumedTypes & (type ^ 0xFFFFFFFF);
        this.pendingInsets = null;
        
        boolean requiresGlobalChange;
        synchronized (ComposeSnapshotLock.lock) {
            requiresGlobalChange = ComposeSnapshotLock.globalSnapshot.hasPendingChanges();
        }
        if (requiresGlobalChange) {
            ComposeSnapshotLock.advanceGlobalSnapshot();
        }
    }

    @Override
    public final void onPrepare(InsetsAnimation animation) {
        this.deferred = true;
    }

    /**
     * Republishes each animation whose type is in consumedTypes, then stores the insets given for
     * this frame.
     */
    @Override
    public final WindowInsetsCompat2 onProgress(WindowInsetsCompat2 insets, List animations) {
        int idx = 0;
        int sz = animations.size();
        while (idx < sz) {
            InsetsAnimation anim = (InsetsAnimation) animations.get(idx);
            int type = anim.impl.getTypeMask();
            if ((this.consumedTypes & type) != 0) {
                ValueHolder7 flow = this.getVisibilityFlow(type);
                flow.setValue(anim);
            }
            idx++;
        }
        this.applyInsets(insets);
        return insets;
    }

    @Override
    public final InsetsAnimationBounds onStart(InsetsAnimation animation, InsetsAnimationBounds bounds) {
        WindowInsetsCompat2 insets = this.pendingInsets;
        this.deferred = false;
        this.pendingInsets = null;

        // Zero-duration animations, and starts with no waiting insets, leave the state untouched.
        if (animation.impl.getDurationMillis() == 0 || insets == null) return bounds;

        int type = animation.impl.getTypeMask();
        WindowInsetsCompat2 current = this.getCurrentInsets();
        Insets2 oldInsets = null;
        if (current != null) {
            oldInsets = current.impl.getInsets(type);
        }
        Insets2 newInsets = insets.impl.getInsets(type);

        // Only a type whose insets change and that had earlier insets gets animated;
        // newInsets.equals(null) is false, so the null check comes second.
        if (newInsets.equals(oldInsets)) return bounds;
        if (oldInsets == null) return bounds;

        this.consumedTypes = this.consumedTypes | type;

        ValueHolder7 visFlow = this.getVisibilityFlow(type);
        visFlow.setValue(animation);
        ValueHolder7 animFlow = this.getAnimationFlow(type);

        // Publishes the start and end insets for this type.
        ComposeInsetsHandler$onStart$1$1 value = new ComposeInsetsHandler$onStart$1$1();
        value.startInsets = oldInsets;
        value.endInsets = newInsets;
        animFlow.setValue(value);

        boolean requiresGlobalChange;
        synchronized (ComposeSnapshotLock.lock) {
            requiresGlobalChange = ComposeSnapshotLock.globalSnapshot.hasPendingChanges();
        }
        if (requiresGlobalChange) {
            ComposeSnapshotLock.advanceGlobalSnapshot();
        }
        return bounds;
    }

    /**
     * Registers on the parent view when the parent is a View, otherwise on the view itself;
     * detaching unregisters from the same choice.
     */
    @Override
    public final void onViewAttachedToWindow(View view) {
        View parentView;
        View bubbledLayout = view;
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            parentView = (View) parent;
        } else {
            parentView = null;
        }
        if (parentView != null) bubbledLayout = parentView;
        
        WeakHashMap map = ViewRegistry.viewMap;
        Accessibility.setInsetsListener(bubbledLayout, this);
        InsetsAnimation.setCallback(bubbledLayout, this);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        View parentView;
        View bubbledLayout = view;
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            parentView = (View) parent;
        } else {
            parentView = null;
        }
        if (parentView != null) bubbledLayout = parentView;
        
        WeakHashMap map = ViewRegistry.viewMap;
        Accessibility.setInsetsListener(bubbledLayout, null);
        InsetsAnimation.setCallback(bubbledLayout, null);
    }

    @Override
    public final void run() {
        // Acts only if no animation callback has cleared deferred by now; it then resets
        // consumedTypes and applies any waiting insets.
        if (!this.deferred) {
            return;
        }
        this.consumedTypes = 0;
        this.deferred = false;
        WindowInsetsCompat2 pending = this.pendingInsets;
        if (pending != null) {
            this.applyInsets(pending);
            this.pendingInsets = null;
        }
    }

    @Override
    public final WindowInsetsCompat2 onApplyWindowInsets(View view, WindowInsetsCompat2 insets) {
        // On Build.VERSION_CODES.R, this object is also posted to the view, so run applies the
        // waiting insets if deferred is still set at that point.
        if (this.deferred) {
            this.pendingInsets = insets;
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
                view.post(this);
            }
        } else if (this.consumedTypes == 0) {
            this.applyInsets(insets);
        }
        // Returns the insets unchanged.
        return insets;
    }
}
