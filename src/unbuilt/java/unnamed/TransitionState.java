/*
 * Tracks one transition between states of its source: the current target, the segment being
 * animated, play and start times, its own animations and nested child transitions, all held in
 * snapshot state. onFrame advances every unfinished animation, and any child that is still away
 * from its target, and ends the whole tree once all of them are done. seek, seekAnimations,
 * prepareForFrame and updateFrame drive manual seeking. Play time is stored only on the root and
 * is read by children through parent. Most operations walk this transition's own animations first
 * and then recurse into its child transitions.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableLongState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class TransitionState {
    public final TransitionSource source;
    /**
     * Null for the root; a child reads its play time from here, and setPlayTime does nothing on a
     * child.
     */
    public final TransitionState parent;
    /**
     * Starts equal to the source's current state; onFrame and seekAnimations skip any child whose
     * target equals its source's current state.
     */
    public final ParcelableSnapshotMutableState targetState;
    public final ParcelableSnapshotMutableState optionalState;
    /**
     * Pair of start and target states for the current run, replaced by applyTarget and by seek.
     */
    public final ParcelableSnapshotMutableState segment;
    public final ParcelableSnapshotMutableLongState playTime;
    /**
     * Time of the first frame of the current run; reset to Long.MIN_VALUE by onTransitionEnd and
     * by seek.
     */
    public final ParcelableSnapshotMutableLongState startTime;
    /**
     * Set when a target changes before any frame has started the run; cleared by onFrame and
     * seekAnimations.
     */
    public final ParcelableSnapshotMutableState seeking;
    public final SnapshotStateList animations;
    public final SnapshotStateList transitions;
    /**
     * Set to true by seek; while it is true, updateTarget no longer applies targets from
     * composition.
     */
    public final ParcelableSnapshotMutableState targetSet;
    /**
     * Derived state built from a TransitionDerivedValue that points back to this transition.
     */
    public final ObservableState totalDuration;

    public TransitionState(TransitionSource source, TransitionState parent) {
        this.source = source;
        this.parent = parent;
        // The target and both ends of the first segment all start at the source's current state.
        this.targetState = StateHolders.createMutableState(source.getCurrentState());
        this.optionalState = StateHolders.createMutableState(null);
        this.segment = StateHolders.createMutableState(new ObjectPair6(source.getCurrentState(), source.getCurrentState()));
        this.playTime = new ParcelableSnapshotMutableLongState(0L);
        // Long.MIN_VALUE marks a start time that has not been set yet
        this.startTime = new ParcelableSnapshotMutableLongState(Long.MIN_VALUE);
        Boolean bool = Boolean.FALSE;
        this.seeking = StateHolders.createMutableState(bool);
        this.animations = new SnapshotStateList();
        this.transitions = new SnapshotStateList();
        this.targetSet = StateHolders.createMutableState(bool);
        TransitionDerivedValue derivedValue = new TransitionDerivedValue((byte) 0);
        derivedValue.owner = this;
        this.totalDuration = DerivedStates.createDerivedState(derivedValue);
        // The source receives this transition only after every field is assigned.
        source.transitionConfigured(this);
    }

    public final void updateTarget(Object obj, ComposerSession composer, int i) {
        composer.beginRestartGroup(-1493585151);
        // When the caller left bits 1-2 of i clear, they are set to 4 if obj changed and 2 if it
        // did not; bit 3 selects comparison by instance.
        int dirty = (i & 6) == 0 ? i | (((i & 8) == 0 ? composer.hasChanged(obj) : composer.hasChangedInstance(obj)) ? 4 : 2) : i;
        // Bits 4-5 record the same for this: 32 if changed, 16 if not. For example, i = 0 with a
        // changed obj and an unchanged this gives 4|16 = 20, so the body runs.
        if ((i & 48) == 0) {
            dirty |= composer.hasChanged(this) ? 32 : 16;
        }
        // The body is skipped only when bit 0 is clear and both arguments are reported unchanged
        // ((dirty & 19) == 18).
        if (composer.shouldRun(dirty & 1, (dirty & 19) != 18)) {
            // Once seek has set the target, composition stops pushing targets and only an empty
            // replace group with its own key is emitted.
            if (isTargetSet$animation_core_release()) {
                composer.beginReplaceGroup(467722849);
                composer.endGroup(false);
            } else {
                composer.beginReplaceGroup(466062241);
                applyTarget(obj);
                // True only when this was reported changed (32); it forces a fresh derived state
                // and a fresh launch function in place of the remembered ones.
                boolean z = (dirty & 112) == 32;
                Object objM = composer.getRemembered();
                Object empty = SlotMarkers.empty;
                // Built on first composition, when the slot still holds the empty marker, or
                // whenever this changed.
                if (z || objM == empty) {
                    TransitionDerivedValue derivedValue = new TransitionDerivedValue((byte) 1);
                    derivedValue.owner = this;
                    objM = DerivedStates.createDerivedState(derivedValue);
                    composer.setRemembered(objM);
                }
                // The derived boolean decides whether an effect keyed on the scope and this
                // transition is set up.
                if (((Boolean) ((StateHolder) objM).getValue()).booleanValue()) {
                    composer.beginReplaceGroup(466470356);
                    Object objM2 = composer.getRemembered();
                    if (objM2 == empty) {
                        objM2 = ComposeHelpers2.createNode(composer);
                        composer.setRemembered(objM2);
                    }
                    CoroutineScope3 coroutineScope3 = (CoroutineScope3) objM2;
                    // A new scope instance or a changed transition rebuilds the launch function,
                    // so it captures the current pair.
                    boolean changed = composer.hasChangedInstance(coroutineScope3) | z;
                    Object objM3 = composer.getRemembered();
                    if (changed || objM3 == empty) {
                        ScopeLaunchFunction launchFunction = new ScopeLaunchFunction();
                        objM3 = launchFunction;
                        launchFunction.scope = coroutineScope3;
                        launchFunction.transition = this;
                        composer.setRemembered(objM3);
                    }
                    ComposeHelpers2.rememberTwoKeyed(coroutineScope3, this, (Function1) objM3, composer);
                    composer.endGroup(false);
                } else {
                    composer.beginReplaceGroup(467712929);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
        } else {
            composer.skipGroup();
        }
        // A non-null update means the group can restart; it stores this, the target and the
        // original flags i in a FlaggedInvoker as the restart block.
        ScopeUpdate scopeUpdate = composer.finishRestartGroup();
        if (scopeUpdate != null) {
            FlaggedInvoker flaggedInvoker = new FlaggedInvoker();
            flaggedInvoker.transition = this;
            flaggedInvoker.target = obj;
            flaggedInvoker.flags = i;
            scopeUpdate.updateBlock = flaggedInvoker;
        }
    }

    /**
     * Largest duration among its own animations and, recursively, its child transitions; 0 when
     * both lists are empty. For example, animations of 300 and 500 with one child reporting 700
     * give 700.
     */
    public final long calculateTotalDuration() {
        long max = 0L;
        List list = this.animations.toList();
        int size = ((SizedList) list).getSize();
        for (int i = 0; i < size; i++) {
            max = Math.max(max, ((TransitionAnimation) list.get(i)).duration.getLongValue());
        }
        List children = this.transitions.toList();
        int childCount = ((SizedList) children).getSize();
        for (int i = 0; i < childCount; i++) {
            max = Math.max(max, ((TransitionState) children.get(i)).calculateTotalDuration());
        }
        return max;
    }

    /**
     * Clears, throughout the tree, the three fields prepareForFrame sets: initialAnimation,
     * seekState and useInitialValueOnly.
     */
    public final void clearInitialAnimations() {
        List list = this.animations.toList();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            TransitionAnimation animation = (TransitionAnimation) list.get(i);
            animation.initialAnimation = null;
            animation.seekState = null;
            animation.useInitialValueOnly = false;
        }
        List children = this.transitions.toList();
        int childCount = children.size();
        for (int i = 0; i < childCount; i++) {
            ((TransitionState) children.get(i)).clearInitialAnimations();
        }
    }

    /**
     * Returns true as soon as any animation here or in a descendant has a pending seekState; its
     * own animations are checked before recursing.
     */
    public final boolean hasInitialValueAnimations() {
        List list = this.animations.toList();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (((TransitionAnimation) list.get(i)).seekState != null) {
                return true;
            }
        }
        List children = this.transitions.toList();
        int childCount = children.size();
        for (int i = 0; i < childCount; i++) {
            if (((TransitionState) children.get(i)).hasInitialValueAnimations()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Recurses up to the root, so every transition in a tree reads the root's play time.
     */
    public final long getPlayTime$animation_core_release() {
        TransitionState parent = this.parent;
        return parent != null ? parent.getPlayTime$animation_core_release() : this.playTime.getLongValue();
    }

    public final TransitionSegment getSegment() {
        return (TransitionSegment) this.segment.getValue();
    }

    public final boolean isTargetSet$animation_core_release() {
        return ((Boolean) this.targetSet.getValue()).booleanValue();
    }

    /**
     * j is the frame time; when z is set, each animation is jumped to its end.
     */
    public final void onFrame(long j, boolean z) {
        ParcelableSnapshotMutableLongState startTime = this.startTime;
        long start = startTime.getLongValue();
        TransitionSource source = this.source;
        // The first frame after a reset records j as the start time and marks the source running;
        // later frames only set isRunning again if something cleared it.
        if (start == Long.MIN_VALUE) {
            startTime.setLongValue(j);
            source.isRunning.setValue(Boolean.TRUE);
        } else if (!((Boolean) source.isRunning.getValue()).booleanValue()) {
            source.isRunning.setValue(Boolean.TRUE);
        }
        setSeeking$animation_core_release(false);
        List list = this.animations.toList();
        int size = ((SizedList) list).getSize();
        boolean allFinished = true;
        for (int i = 0; i < size; i++) {
            TransitionAnimation animation = (TransitionAnimation) list.get(i);
            ParcelableSnapshotMutableState finished = animation.finished;
            if (!((Boolean) finished.getValue()).booleanValue()) {
                // Each animation is evaluated at its own duration when z is set, which gives its
                // end value; otherwise it is evaluated at j.
                long frameTime = z ? animation.getAnimation().getDuration() : j;
                animation.updateValue(animation.getAnimation().valueAt(frameTime));
                animation.velocity = animation.getAnimation().velocityAt(frameTime);
                if (animation.getAnimation().isFinishedAt(frameTime)) {
                    finished.setValue(Boolean.TRUE);
                }
            }
            // Checked after the update, so an animation that finishes on this frame already counts
            // as finished.
            if (!((Boolean) finished.getValue()).booleanValue()) {
                allFinished = false;
            }
        }
        List children = this.transitions.toList();
        int childCount = ((SizedList) children).getSize();
        for (int i = 0; i < childCount; i++) {
            TransitionState child = (TransitionState) children.get(i);
            ParcelableSnapshotMutableState childTarget = child.targetState;
            TransitionSource childSource = child.source;
            // Children already at their target are not stepped; a child still away from its target
            // after its own frame keeps this transition running.
            if (!RuntimeUtils.equalsNullSafe(childTarget.getValue(), childSource.getCurrentState())) {
                child.onFrame(j, z);
            }
            if (!RuntimeUtils.equalsNullSafe(child.targetState.getValue(), childSource.getCurrentState())) {
                allFinished = false;
            }
        }
        // Ends only when every animation has finished and every child has reached its target; with
        // no animations and no children, the first frame ends it at once.
        if (allFinished) {
            onTransitionEnd();
        }
    }

    public final void onTransitionEnd() {
        this.startTime.setLongValue(Long.MIN_VALUE);
        TransitionSource source = this.source;
        // Only a mutable source has its current state advanced to the target.
        if (source instanceof MutableTransitionSource) {
            source.setCurrentState(this.targetState.getValue());
        }
        // Zeroing the play time takes effect only on the root; children are ended unconditionally
        // below.
        setPlayTime$animation_core_release(0L);
        source.isRunning.setValue(Boolean.FALSE);
        List children = this.transitions.toList();
        int childCount = ((SizedList) children).getSize();
        for (int i = 0; i < childCount; i++) {
            ((TransitionState) children.get(i)).onTransitionEnd();
        }
    }

    public final void resetAnimationFraction(float f) {
        List list = this.animations.toList();
        int size = ((SizedList) list).getSize();
        for (int i = 0; i < size; i++) {
            TransitionAnimation animation = (TransitionAnimation) list.get(i);
            // -4 snaps to the target value, -5 to the initial value
            if (f != -4.0f && f != -5.0f) {
                // Any other value is only stored, for example the -2 marker that applyTarget
                // writes.
                animation.resetValue.setFloat(f);
            } else {
                // A pending seek animation is dropped after the initial value is set to its target.
                TargetAnimation initialAnimation = animation.initialAnimation;
                if (initialAnimation != null) {
                    animation.getAnimation().setInitialValue(initialAnimation.targetValue);
                    animation.seekState = null;
                    animation.initialAnimation = null;
                }
                Object value;
                // For example, with no pending seek and an animation from 0 to 10, f = -4 sets
                // both ends and the value to 10, while f = -5 sets them to 0.
                if (f == -4.0f) {
                    value = animation.getAnimation().targetValue;
                } else {
                    value = animation.getAnimation().initialValue;
                }
                animation.getAnimation().setInitialValue(value);
                animation.getAnimation().setTargetValue(value);
                animation.updateValue(value);
                // The duration is read again after both ends change, so the stored duration
                // matches the collapsed animation.
                long duration = animation.getAnimation().getDuration();
                animation.duration.setLongValue(duration);
            }
        }
        List children = this.transitions.toList();
        int childCount = ((SizedList) children).getSize();
        for (int i = 0; i < childCount; i++) {
            ((TransitionState) children.get(i)).resetAnimationFraction(f);
        }
    }

    public final void seek(Object initialState, Object target) {
        // Seeking stops frame-driven playback: the start time is cleared and the source is marked
        // not running.
        this.startTime.setLongValue(Long.MIN_VALUE);
        TransitionSource source = this.source;
        source.isRunning.setValue(Boolean.FALSE);
        boolean alreadySet = isTargetSet$animation_core_release();
        ParcelableSnapshotMutableState targetState = this.targetState;
        // State is rewritten only if seek has not set the target yet or if either end differs from
        // the requested pair, so repeating the same seek leaves the segment and target untouched.
        if (!alreadySet || !RuntimeUtils.equalsNullSafe(source.getCurrentState(), initialState) || !RuntimeUtils.equalsNullSafe(targetState.getValue(), target)) {
            // A source that is not mutable keeps its current state even when it differs from
            // initialState.
            if (!RuntimeUtils.equalsNullSafe(source.getCurrentState(), initialState) && source instanceof MutableTransitionSource) {
                source.setCurrentState(initialState);
            }
            targetState.setValue(target);
            this.targetSet.setValue(Boolean.TRUE);
            ObjectPair6 objectPair6 = new ObjectPair6(initialState, target);
            this.segment.setValue(objectPair6);
        }
        List children = this.transitions.toList();
        int childCount = ((SizedList) children).getSize();
        for (int i = 0; i < childCount; i++) {
            TransitionState child = (TransitionState) children.get(i);
            // Only children already in seek mode are seeked again, each with its own current and
            // target states.
            if (child.isTargetSet$animation_core_release()) {
                child.seek(child.source.getCurrentState(), child.targetState.getValue());
            }
        }
        List list = this.animations.toList();
        int size = ((SizedList) list).getSize();
        // Every animation of its own is then placed at time 0.
        for (int i = 0; i < size; i++) {
            ((TransitionAnimation) list.get(i)).seekTo(0L);
        }
    }

    public final void seekAnimations(long j) {
        ParcelableSnapshotMutableLongState startTime = this.startTime;
        // j is the play time to seek to; the first call after a reset also records it as the start
        // time.
        if (startTime.getLongValue() == Long.MIN_VALUE) {
            startTime.setLongValue(j);
        }
        setPlayTime$animation_core_release(j);
        // The animations are seeked directly, so the seeking flag set by applyTarget is cleared.
        setSeeking$animation_core_release(false);
        List list = this.animations.toList();
        int size = ((SizedList) list).getSize();
        for (int i = 0; i < size; i++) {
            ((TransitionAnimation) list.get(i)).seekTo(j);
        }
        List children = this.transitions.toList();
        int childCount = ((SizedList) children).getSize();
        for (int i = 0; i < childCount; i++) {
            TransitionState child = (TransitionState) children.get(i);
            // Children already at their target are left alone.
            if (!RuntimeUtils.equalsNullSafe(child.targetState.getValue(), child.source.getCurrentState())) {
                child.seekAnimations(j);
            }
        }
    }

    public final void prepareForFrame(SeekAnimationData seekData) {
        List list = this.animations.toList();
        int size = ((SizedList) list).getSize();
        for (int i = 0; i < size; i++) {
            TransitionAnimation animation = (TransitionAnimation) list.get(i);
            ParcelableSnapshotMutableState state = animation.valueState;
            // Only an animation with differing ends keeps its current animation as
            // initialAnimation and is linked to seekData; useInitialValueOnly is still set on
            // every animation.
            if (!RuntimeUtils.equalsNullSafe(animation.getAnimation().initialValue, animation.getAnimation().targetValue)) {
                animation.initialAnimation = animation.getAnimation();
                animation.seekState = seekData;
            }
            // Both ends are the current value, so the replacement holds still until updateFrame
            // moves it; it is built from the animation's interruption spec and its current
            // velocity.
            TargetAnimation targetAnimation = new TargetAnimation(animation.interruptionSpec, animation.converter, state.getValue(), state.getValue(), animation.velocity.newInstance());
            animation.animationState.setValue(targetAnimation);
            long duration = animation.getAnimation().getDuration();
            animation.duration.setLongValue(duration);
            animation.useInitialValueOnly = true;
        }
        List children = this.transitions.toList();
        int childCount = ((SizedList) children).getSize();
        for (int i = 0; i < childCount; i++) {
            ((TransitionState) children.get(i)).prepareForFrame(seekData);
        }
    }

    public final void setPlayTime$animation_core_release(long j) {
        if (this.parent == null) {
            this.playTime.setLongValue(j);
        }
    }

    public final void setSeeking$animation_core_release(boolean z) {
        this.seeking.setValue(Boolean.valueOf(z));
    }

    public final void updateFrame() {
        List list = this.animations.toList();
        int size = ((SizedList) list).getSize();
        for (int i = 0; i < size; i++) {
            TransitionAnimation animation = (TransitionAnimation) list.get(i);
            SeekAnimationData seekData = animation.seekState;
            if (seekData != null) {
                TargetAnimation initialAnimation = animation.initialAnimation;
                if (initialAnimation != null) {
                    // For example, seekData.duration 300 and progress 0.5 give frameTime 150, and
                    // the old animation's value at 150 becomes the new start.
                    long frameTime = MathUtils.roundToLong((double) seekData.duration * seekData.progress);
                    Object value = initialAnimation.valueAt(frameTime);
                    // In initial-only mode the target moves as well, which keeps both ends at the
                    // sampled value.
                    if (animation.useInitialValueOnly) {
                        animation.getAnimation().setTargetValue(value);
                    }
                    animation.getAnimation().setInitialValue(value);
                    long duration = animation.getAnimation().getDuration();
                    animation.duration.setLongValue(duration);
                    // -2 is the marker applyTarget writes; in that case, or in initial-only mode,
                    // the sampled value is shown directly, and otherwise the animation is seeked
                    // to the root's play time.
                    if (animation.resetValue.getFloat() != -2.0f && !animation.useInitialValueOnly) {
                        animation.seekTo(animation.transition.getPlayTime$animation_core_release());
                    } else {
                        animation.updateValue(value);
                    }
                    // Once the sample reaches the full duration, the seek animation is dropped;
                    // until then seekData is marked incomplete.
                    if (frameTime >= seekData.duration) {
                        animation.seekState = null;
                        animation.initialAnimation = null;
                    } else {
                        seekData.complete = false;
                    }
                }
            }
        }
        List children = this.transitions.toList();
        int childCount = ((SizedList) children).getSize();
        for (int i = 0; i < childCount; i++) {
            ((TransitionState) children.get(i)).updateFrame();
        }
    }

    public final void applyTarget(Object obj) {
        ParcelableSnapshotMutableState targetState = this.targetState;
        Object value = targetState.getValue();
        // Does nothing when obj equals the current target.
        if (!RuntimeUtils.equalsNullSafe(value, obj)) {
            // The old target becomes both the segment start and the source's current state, so the
            // new run starts from where the last target left off.
            ObjectPair6 objectPair6 = new ObjectPair6(value, obj);
            this.segment.setValue(objectPair6);
            this.source.setCurrentState(value);
            targetState.setValue(obj);
            // A target change before any frame has started the run is flagged as seeking.
            if (this.startTime.getLongValue() == Long.MIN_VALUE) {
                setSeeking$animation_core_release(true);
            }
            // Each animation's resetValue gets -2, the marker that updateFrame tests.
            List list = CollectionUtils.toList(this.animations);
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ((TransitionAnimation) list.get(i)).resetValue.setFloat(-2.0f);
            }
        }
    }

    @Override
    public final String toString() {
        SnapshotStateList animations = this.animations;
        int size = animations.size();
        String str = "Transition animation values: ";
        for (int i = 0; i < size; i++) {
            str = new StringBuilder(str).append((TransitionAnimation) animations.get(i)).append(", ").toString();
        }
        return str;
    }
}
