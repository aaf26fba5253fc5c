/*
 * Tap handler that runs two parallel trackers, one for touch pointers and one for indirect pointer
 * changes. Each tracker keeps a recorded down, a press job, a double-tap job, tap-cancel,
 * long-press and double-tap flags, and the last release time. The Main phase records a first down
 * and starts a press; once a down exists, it waits for every pointer to lift and then releases.
 * The Final phase resets a tracker when some other input was consumed. A release calls
 * handleRelease and performClick unless a flag suppresses them, key releases click through
 * keyJobs, and detach or reset cancels every key job.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public final class GestureFlingHandler extends GestureBaseController {
    /**
     * Both maps are keyed by the key code shifted into the upper 32 bits. keyJobs holds a
     * PendingJob per key and keyEntries a KeyRepeatEntry.
     */
    public LongKeyMap keyJobs;
    public LongKeyMap keyEntries;
    /**
     * Touch tracker state. The indirect* fields below mirror it one for one and are reset
     * separately, so a touch reset leaves an indirect gesture untouched and the other way round.
     */
    public TouchPointer pointerDown;
    public GestureJob pointerPressJob;
    public GestureJob pointerDoubleTapJob;
    /**
     * Set when a down arrives after the double-tap timeout while the double-tap job is still
     * running. It suppresses the click on that press's release.
     */
    public boolean pointerTapCancelled;
    public boolean pointerLongPressed;
    /**
     * Uptime of the last release that was not a double tap. It becomes -1 after a reset and is
     * compared with the next down's uptime.
     */
    public long pointerLastUpTime;
    /**
     * Set when a down lands within the double-tap timeout. The following release then skips
     * handleRelease and the click, and clears the flag.
     */
    public boolean pointerDoubleTapped;
    public ValueState indirectDown;
    public GestureJob indirectPressJob;
    public GestureJob indirectDoubleTapJob;
    public boolean indirectTapCancelled;
    public boolean indirectLongPressed;
    public long indirectLastUpTime;
    public boolean indirectDoubleTapped;

    @Override
    public final void onDetach() {
        cancelKeyJobs();
    }

    @Override
    public final void onNodeUpdate(NodeUpdate nodeUpdate) {}

    @Override
    public final void onPointerCancel() {
        // A pending event is sent as a GestureEventMessage only when an emitter exists. Either way
        // it is dropped before the touch state is reset.
        FlowEmitter flowEmitter = this.eventEmitter;
        if (flowEmitter != null) {
            HistoryGestureEvent historyGestureEvent = this.pendingEvent;
            if (historyGestureEvent != null) {
                flowEmitter.enqueue(new GestureEventMessage(historyGestureEvent));
            }
        }
        this.pendingEvent = null;
        resetGestureState(false);
    }

    @Override
    public final void onReset() {
        cancelKeyJobs();
    }

    @Override
    public final boolean onKeyDown(KeyEvent keyEvent) {
        KeyRepeatEntry keyRepeatEntry = (KeyRepeatEntry) this.keyEntries.get((long) keyEvent.getKeyCode() << 32);
        return false;
    }

    @Override
    public final void onKeyUp(KeyEvent keyEvent) {
        // Keys put the code in the upper 32 bits, the same way as the lookup in onKeyDown; for
        // example, code 66 gives key 283467841536.
        long keyCode = (long) keyEvent.getKeyCode() << 32;
        LongKeyMap longKeyMap = this.keyJobs;
        Object existing = longKeyMap.get(keyCode);
        int handled = 0;
        // A click fires when no job is stored for the key, or when its job was still running and
        // gets cancelled here. A finished job marks the key handled, which suppresses the click.
        // Any stored entry is removed either way.
        if (existing != null) {
            PendingJob pendingJob = (PendingJob) longKeyMap.get(keyCode);
            if (pendingJob != null) {
                if (pendingJob.isRunning()) {
                    pendingJob.cancel(null);
                } else {
                    handled = 1;
                }
            }
            longKeyMap.remove(keyCode);
        }
        if (handled == 0) {
            performClick();
        }
    }

    /**
     * z picks the tracker: true clears the indirect state and false clears the touch state. Each
     * job is cancelled before its field is nulled, so none outlives the reset, and with the
     * double-tap job gone the next down cannot count as a second tap. onGestureReset runs last
     * with the same flag.
     */
    public final void resetGestureState(boolean z) {
        if (z) {
            this.indirectDown = null;
            CancellableJob job = this.indirectPressJob;
            if (job != null) {
                job.cancel(null);
            }
            this.indirectPressJob = null;
            CancellableJob job2 = this.indirectDoubleTapJob;
            if (job2 != null) {
                job2.cancel(null);
            }
            this.indirectDoubleTapJob = null;
            this.indirectTapCancelled = false;
            this.indirectLongPressed = false;
            this.indirectLastUpTime = -1L;
            this.indirectDoubleTapped = false;
        } else {
            this.pointerDown = null;
            CancellableJob job3 = this.pointerPressJob;
            if (job3 != null) {
                job3.cancel(null);
            }
            this.pointerPressJob = null;
            CancellableJob job4 = this.pointerDoubleTapJob;
            if (job4 != null) {
                job4.cancel(null);
            }
            this.pointerDoubleTapJob = null;
            this.pointerTapCancelled = false;
            this.pointerLongPressed = false;
            this.pointerLastUpTime = -1L;
            this.pointerDoubleTapped = false;
        }
        onGestureReset(z);
    }

    /**
     * While disabled, or after a double-tap down, this only clears state. Otherwise handleRelease
     * gets the down position with true for indirect, the release time is stored for the next
     * double-tap test, and a click fires unless the press became a long press or was
     * tap-cancelled. The double-tap job is not cancelled here, so a following down can still test
     * against it.
     */
    public final void handleIndirectRelease(long uptimeMillis, ValueState valueState) {
        if (this.enabled && !this.indirectDoubleTapped) {
            handleRelease(valueState.position, true);
            this.indirectLastUpTime = uptimeMillis;
            if (!this.indirectLongPressed && !this.indirectTapCancelled) {
                performClick();
            }
        }
        this.indirectDown = null;
        this.indirectDoubleTapped = false;
        this.indirectTapCancelled = false;
        CancellableJob job = this.indirectPressJob;
        if (job != null) {
            job.cancel(null);
        }
        this.indirectPressJob = null;
        this.indirectLongPressed = false;
    }

    /**
     * Touch counterpart of handleIndirectRelease: it passes false to handleRelease and uses the
     * pointer* fields.
     */
    public final void handlePointerRelease(long uptimeMillis, TouchPointer touchPointer) {
        if (this.enabled && !this.pointerDoubleTapped) {
            handleRelease(touchPointer.position, false);
            this.pointerLastUpTime = uptimeMillis;
            if (!this.pointerLongPressed && !this.pointerTapCancelled) {
                performClick();
            }
        }
        this.pointerDown = null;
        this.pointerDoubleTapped = false;
        this.pointerTapCancelled = false;
        CancellableJob job = this.pointerPressJob;
        if (job != null) {
            job.cancel(null);
        }
        this.pointerPressJob = null;
        this.pointerLongPressed = false;
    }

    public final void cancelKeyJobs() {
        // Walks the occupied slots of each map (one metadata byte per slot) before clearing it.
        LongKeyMap longKeyMap = this.keyJobs;
        Object[] values = longKeyMap.values;
        long[] metadata = longKeyMap.metadata;
        // last is the index of the final metadata word scanned. A metadata array shorter than two
        // words leaves nothing to scan, and the map is only cleared.
        int last = metadata.length - 2;
        if (last >= 0) {
            int group = 0;
            while (true) {
                long l = metadata[group];
                // The test is false only when every byte of the word has its top bit set and its
                // lowest bit clear. No byte of such a group is below 128, so the group is skipped.
                // The decimal literal equals the mask 0x8080808080808080L.
                if ((~l << 7 & l & 0x8080808080808080L) != -9187201950435737472L) {
                    // slots is 8 for every group before last and 7 for last. For group < last,
                    // ~(group - last) is non-negative, so the shift gives 0; for group == last it
                    // is ~0 = -1, which gives 1.
                    int slots = 8 - (~(group - last) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        // A byte below 128 marks a filled slot, and its value sits at group*8 +
                        // slot; for example, group 2, slot 3 reads values[19]. Each pass shifts
                        // the next slot's byte into the low 8 bits.
                        if ((l & 0xffL) < 128L) {
                            ((PendingJob) values[(group << 3) + slot]).cancel(null);
                        }
                        l >>= 8;
                    }
                    // Only the last group has 7 slots, so this ends the walk right after it.
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == last) {
                    break;
                }
                group++;
            }
        }
        // The map is cleared only after every stored job has been cancelled.
        longKeyMap.clear();
        // keyEntries is walked with the same group scan and is then cleared.
        LongKeyMap longKeyMap2 = this.keyEntries;
        Object[] entryValues = longKeyMap2.values;
        long[] entryMetadata = longKeyMap2.metadata;
        int entryLast = entryMetadata.length - 2;
        if (entryLast >= 0) {
            int group = 0;
            while (true) {
                long l = entryMetadata[group];
                if ((~l << 7 & l & 0x8080808080808080L) != -9187201950435737472L) {
                    int slots = 8 - (~(group - entryLast) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        if ((l & 0xffL) < 128L) {
                            ((KeyRepeatEntry) entryValues[(group << 3) + slot]).getClass();
                            throw null;
                        }
                        l >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == entryLast) {
                    break;
                }
                group++;
            }
        }
        longKeyMap2.clear();
    }

    @Override
    public final void onIndirectCancel() {
        resetGestureState(true);
    }

    @Override
    public final void onIndirectPointerEvent(IndirectPointerEvent event, LaunchPhase launchPhase) {
        ArrayList arrayList = event.changes;
        // State is refreshed first. A delegate node is attached the first time an event arrives
        // while enabled and is kept after that.
        updateState();
        if (this.enabled && this.delegateNode == null) {
            GestureDelegateNode node = new GestureDelegateNode();
            node.handler = this;
            attachDelegate(node);
            this.delegateNode = node;
        }
        int i = 0;
        // Main phase with no down yet: look for a change that has just gone from not pressed to
        // pressed.
        if (launchPhase == LaunchPhase.Main) {
            if (this.indirectDown == null) {
                int size = arrayList.size();
                for (int j = 0; j < size; j++) {
                    ValueState valueState = (ValueState) arrayList.get(j);
                    if (!valueState.previousPressed && valueState.pressed) {
                        // The first change in the list, not necessarily the matched one, is
                        // consumed and stored as the down.
                        ValueState valueState2 = (ValueState) arrayList.get(0);
                        valueState2.consumed = true;
                        this.indirectDown = valueState2;
                        // While disabled the down is still recorded, so the later release clears
                        // it, but no press starts and no click follows.
                        if (this.enabled) {
                            CancellableJob job = this.indirectDoubleTapJob;
                            if (job != null && job.isRunning()) {
                                // Double-tap test against the running job. With the last release
                                // at 1000, this down at 1200 and a timeout of 300, 200 < 300 marks
                                // a double tap and no press starts. A down at 1400 fails the test;
                                // it is tap-cancelled, so its release will not click, and the job
                                // is cancelled.
                                long timeout = ((TouchTargetSpec) CompositionLocalReader.readLocal(this, TabStripTheme.sintKey)).getPackedOffset();
                                if (valueState2.uptimeMillis - this.indirectLastUpTime < timeout) {
                                    this.indirectDoubleTapped = true;
                                    return;
                                }
                                this.indirectTapCancelled = true;
                                CancellableJob job2 = this.indirectDoubleTapJob;
                                if (job2 != null) {
                                    job2.cancel(null);
                                }
                                this.indirectDoubleTapJob = null;
                            }
                            // Each fresh press starts with the long-press flag cleared.
                            this.indirectLongPressed = false;
                            onIndirectPressStarted(valueState2);
                            return;
                        }
                        return;
                    }
                }
                return;
            }
            // After a long press, the gesture ends only when every change is a release. Until then
            // every change is consumed.
            if (this.indirectLongPressed) {
                int size = arrayList.size();
                int j = 0;
                while (j < size) {
                    ValueState valueState = (ValueState) arrayList.get(j);
                    if (valueState.previousPressed && !valueState.pressed) {
                        j++;
                        continue;
                    }
                    int size1 = arrayList.size();
                    for (; i < size1; i++) {
                        ((ValueState) arrayList.get(i)).consumed = true;
                    }
                    return;
                }
                ValueState valueState = (ValueState) arrayList.get(0);
                valueState.consumed = true;
                handleIndirectRelease(valueState.uptimeMillis, this.indirectDown);
                return;
            }
            // Without a long press, a release needs every change to be an unconsumed release;
            // otherwise the gesture is checked for cancellation instead.
            int size = arrayList.size();
            int j = 0;
            while (j < size) {
                ValueState valueState = (ValueState) arrayList.get(j);
                if (!valueState.consumed && valueState.previousPressed && !valueState.pressed) {
                    j++;
                    continue;
                }
                float slop = ((TouchTargetSpec) CompositionLocalReader.readLocal(this, TabStripTheme.sintKey)).getTouchScale();
                int size1 = arrayList.size();
                for (int k = 0; k < size1; k++) {
                    ValueState valueState2 = (ValueState) arrayList.get(k);
                    // A consumed change, or one too far from the down, cancels. For example, with
                    // threshold 8, a down at (0,0) and a change at (6,8), the distance 10 > 8
                    // resets the indirect tracker.
                    int outOfSlop = Math.abs(OffsetMath.getDistance(OffsetMath.minus(valueState2.position, this.indirectDown.position))) > slop ? 1 : 0;
                    if (valueState2.consumed || outOfSlop != 0) {
                        resetGestureState(true);
                        return;
                    }
                }
                return;
            }
            // Every change has been released, so the first one is consumed and ends the gesture
            // with the stored down.
            ValueState valueState = (ValueState) arrayList.get(0);
            valueState.consumed = true;
            handleIndirectRelease(valueState.uptimeMillis, this.indirectDown);
            return;
        }
        // Final phase: while a down is held and not long-pressed, any consumed change other than
        // the recorded down resets the indirect tracker.
        if (launchPhase == LaunchPhase.Final && this.indirectDown != null && !this.indirectLongPressed) {
            int size = arrayList.size();
            for (; i < size; i++) {
                ValueState valueState = (ValueState) arrayList.get(i);
                if (valueState.consumed && valueState != this.indirectDown) {
                    resetGestureState(true);
                    return;
                }
            }
            return;
        }
    }

    @Override
    public final void onPointerEvent(MotionEventTracker2 motionEventTracker2, LaunchPhase launchPhase, long bounds) {
        // The base class handles the event before either phase is handled here.
        super.onPointerEvent(motionEventTracker2, launchPhase, bounds);
        int i = 0;
        if (launchPhase == LaunchPhase.Main) {
            if (this.pointerDown != null) {
                int classification = motionEventTracker2.classification;
                List events = motionEventTracker2.events;
                // After a long press, every pointer is consumed until all are up, and then the
                // release uses the first pointer's time.
                if (this.pointerLongPressed) {
                    int size = events.size();
                    for (int j = 0; j < size; j++) {
                        if (!TouchPointerUtils.isUp((TouchPointer) events.get(j))) {
                            int size1 = events.size();
                            for (; i < size1; i++) {
                                ((TouchPointer) events.get(i)).consume();
                            }
                            return;
                        }
                    }
                    TouchPointer touchPointer = (TouchPointer) events.get(0);
                    touchPointer.consume();
                    handlePointerRelease(touchPointer.uptimeMillis, this.pointerDown);
                    return;
                }
                int size = events.size();
                for (int j = 0; j < size; j++) {
                    if (!TouchPointerUtils.isUp((TouchPointer) events.get(j))) {
                        // While any pointer is still down, a consumed pointer or one outside the
                        // bounds widened by computeTouchPadding cancels the touch tracker.
                        long padding = computeTouchPadding(bounds);
                        int size1 = events.size();
                        for (int k = 0; k < size1; k++) {
                            TouchPointer touchPointer = (TouchPointer) events.get(k);
                            if (touchPointer.isConsumed() || TouchPointerUtils.isOutOfBounds(touchPointer, bounds, padding)) {
                                resetGestureState(false);
                                return;
                            }
                        }
                        return;
                    }
                }
                TouchPointer touchPointer = (TouchPointer) events.get(0);
                touchPointer.consume();
                handlePointerRelease(touchPointer.uptimeMillis, this.pointerDown);
                return;
            }
            // With no down yet, only the first down of a gesture starts tracking. Its pointer is
            // consumed and recorded even while disabled.
            if (OneTimeEventListKt.isFirstDown(motionEventTracker2, true)) {
                TouchPointer touchPointer = (TouchPointer) motionEventTracker2.events.get(0);
                touchPointer.consume();
                this.pointerDown = touchPointer;
                if (this.enabled) {
                    CancellableJob job = this.pointerDoubleTapJob;
                    if (job != null && job.isRunning()) {
                        // Same double-tap timing rule as the indirect path, using
                        // pointerLastUpTime.
                        long timeout = ((TouchTargetSpec) CompositionLocalReader.readLocal(this, TabStripTheme.sintKey)).getPackedOffset();
                        if (touchPointer.uptimeMillis - this.pointerLastUpTime < timeout) {
                            this.pointerDoubleTapped = true;
                            return;
                        }
                        this.pointerTapCancelled = true;
                        CancellableJob job2 = this.pointerDoubleTapJob;
                        if (job2 != null) {
                            job2.cancel(null);
                        }
                        this.pointerDoubleTapJob = null;
                    }
                    this.pointerLongPressed = false;
                    onPointerPressStarted(touchPointer);
                    return;
                }
            }
        } else if (launchPhase == LaunchPhase.Final && this.pointerDown != null && !this.pointerLongPressed) {
            List events = motionEventTracker2.events;
            int size = events.size();
            for (int j = 0; j < size; j++) {
                TouchPointer touchPointer = (TouchPointer) events.get(j);
                if (touchPointer.isConsumed() && touchPointer != this.pointerDown) {
                    resetGestureState(false);
                    return;
                }
            }
            return;
        }
    }

    public GestureFlingHandler(FlowEmitter flowEmitter, AnimationSpec2 animationSpec2, boolean z, boolean z2, String str, SemanticsAction semanticsAction, BrushInput brushInput) {
        super(flowEmitter, animationSpec2, z, z2, str, semanticsAction, brushInput);
    }
}
