/*
 * Turns each Android MotionEvent into a PointerEventBatch of PointerData and keeps state between
 * calls. Each platform pointer id is mapped in pointerSequence to an order number from the
 * ever-growing nextPointerOrder, and stylusPointers flags ids that must outlive their own lift.
 * convertMotionEvent drives the flow: resetOnSourceChange may clear all state, registerPointer
 * assigns ids, createPointerData builds one entry per pointer or a single entry during a
 * classified gesture, and removeStalePointers prunes ids afterwards. CANCEL and OUTSIDE wipe every
 * map and gesture field and yield null.
 */
package unnamed;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.InputDevice;
import android.view.MotionEvent;

import java.util.ArrayList;

public final class MotionEventTracker {
    public FontManager pointerSource;
    /**
     * An id keeps its order number until it is pruned, so PointerData.id stays the same across
     * events for one pointer.
     */
    public SparseLongArray pointerSequence;
    /**
     * Ids set here, for mouse-tool downs and for hovering before a press, survive their own UP in
     * removeStalePointers; the value is also the stylus flag in PointerData.
     */
    public SparseBooleanArray stylusPointers;
    /**
     * Never reset, so order numbers keep rising even after the maps are cleared.
     */
    public long nextPointerOrder;
    public int toolType;
    public int source;
    public boolean hasGesture;
    public boolean inGesture;
    public TimeValue gestureOrigin;
    public boolean classifiedStylus;
    public boolean pressStarted;
    /**
     * Packed raw position of the latest hover enter or move before a press, x in the high half; it
     * becomes the gesture origin for a classification 5 DOWN.
     */
    public TimeValue lastOrigin;
    /**
     * Reused for every batch: the returned batch holds this same list, so the next
     * convertMotionEvent call empties it.
     */
    public ArrayList pendingEvents;

    /**
     * Gives an order number to the pointer at the action index on DOWN or POINTER_DOWN, or to
     * pointer 0 on HOVER_ENTER; mapped ids keep theirs and other actions do nothing. A newly seen
     * mouse-tool pointer is also flagged in stylusPointers.
     */
    public final void registerPointer(MotionEvent motionEvent) {
        SparseLongArray sequence = this.pointerSequence;
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != MotionEvent.ACTION_DOWN && actionMasked != MotionEvent.ACTION_POINTER_DOWN) {
            if (actionMasked == MotionEvent.ACTION_HOVER_ENTER) {
                int pointerId = motionEvent.getPointerId(0);
                if (sequence.indexOfKey(pointerId) < 0) {
                    sequence.put(pointerId, this.nextPointerOrder++);
                    return;
                }
                return;
            }
            return;
        }
        int actionIndex = motionEvent.getActionIndex();
        int pointerId = motionEvent.getPointerId(actionIndex);
        if (sequence.indexOfKey(pointerId) < 0) {
            sequence.put(pointerId, this.nextPointerOrder++);
            if (motionEvent.getToolType(actionIndex) == MotionEvent.TOOL_TYPE_MOUSE) {
                this.stylusPointers.put(pointerId, true);
            }
        }
    }

    /**
     * Only single-pointer events are checked. A mouse or touchpad event from the same source whose
     * tool type is unchanged, mouse or finger returns early; any other mouse or touchpad event, or
     * any change of tool type or source, stores the new pair and clears both maps, gesture state
     * and lastOrigin. Example: previous source touchscreen, new source mouse, so the early return
     * fails and everything resets.
     */
    public final void resetOnSourceChange(MotionEvent motionEvent) {
        if (motionEvent.getPointerCount() == 1) {
            int toolType = motionEvent.getToolType(0);
            int source = motionEvent.getSource();
            boolean fromMouseSource = source == InputDevice.SOURCE_MOUSE || source == InputDevice.SOURCE_TOUCHPAD;
            if (fromMouseSource) {
                boolean sameDevice = source == this.source && (toolType == this.toolType || toolType == MotionEvent.TOOL_TYPE_MOUSE || toolType == MotionEvent.TOOL_TYPE_FINGER);
                if (sameDevice) {
                    return;
                }
            }
            if (fromMouseSource || toolType != this.toolType || source != this.source) {
                this.toolType = toolType;
                this.source = source;
                this.stylusPointers.clear();
                this.pointerSequence.clear();
                resetGestureState();
                this.lastOrigin = null;
            }
        }
    }

    public final PointerEventBatch convertMotionEvent(MotionEvent motionEvent, HostView hostView) {
        long packed;
        SparseBooleanArray stylusPointers = this.stylusPointers;
        ArrayList pointers = this.pendingEvents;
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != MotionEvent.ACTION_CANCEL && actionMasked != MotionEvent.ACTION_OUTSIDE) {
            // Runs before registerPointer because it may clear the maps that registerPointer
            // fills.
            resetOnSourceChange(motionEvent);
            // A DOWN starts fresh gesture state unless, on API 34 and later, it carries
            // classification 3 or 5.
            if (actionMasked == MotionEvent.ACTION_DOWN && (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE || !(motionEvent.getClassification() == 3 || motionEvent.getClassification() == 5))) {
                resetGestureState();
            }
            if (actionMasked == MotionEvent.ACTION_DOWN || actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
                this.pressStarted = true;
            }
            boolean hover = actionMasked == MotionEvent.ACTION_HOVER_ENTER || actionMasked == MotionEvent.ACTION_HOVER_MOVE || actionMasked == MotionEvent.ACTION_HOVER_EXIT;
            // Hover enter and exit, and a hover move before any press, also reset gesture state,
            // with the same classification exception.
            if ((actionMasked == MotionEvent.ACTION_HOVER_ENTER || actionMasked == MotionEvent.ACTION_HOVER_EXIT || (actionMasked == MotionEvent.ACTION_HOVER_MOVE && !this.pressStarted)) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE || !(motionEvent.getClassification() == 3 || motionEvent.getClassification() == 5))) {
                resetGestureState();
            }
            // classifiedStylus is set on classification 3 and cleared on 5; other classifications
            // leave it as it is.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                if (motionEvent.getClassification() == 3) {
                    this.classifiedStylus = true;
                } else if (motionEvent.getClassification() == 5) {
                    this.classifiedStylus = false;
                }
            }
            registerPointer(motionEvent);
            boolean scroll = actionMasked == MotionEvent.ACTION_SCROLL;
            // Hovering before a press flags the pointer in stylusPointers and, on enter or move,
            // records its raw position in lastOrigin.
            if (hover && !this.pressStarted) {
                stylusPointers.put(motionEvent.getPointerId(motionEvent.getActionIndex()), true);
                if (actionMasked == MotionEvent.ACTION_HOVER_MOVE || actionMasked == MotionEvent.ACTION_HOVER_ENTER) {
                    this.lastOrigin = TimeValue.of(((long) Float.floatToRawIntBits(motionEvent.getRawX()) << 32) | (Float.floatToRawIntBits(motionEvent.getRawY()) & 4294967295L));
                }
            }
            // 0 for UP, the action index for POINTER_UP, otherwise -1 so no pointer is treated as
            // lifted.
            int liftedIndex = actionMasked != MotionEvent.ACTION_UP ? actionMasked != MotionEvent.ACTION_POINTER_UP ? -1 : motionEvent.getActionIndex() : 0;
            pointers.clear();
            // hasGesture is set on a classified DOWN or on a mouse or touchpad DOWN with no
            // buttons pressed; createPointerData reads it when coding a finger tool.
            if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
                boolean classifiedDown = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && (motionEvent.getClassification() == 3 || motionEvent.getClassification() == 5);
                boolean idleMouseDown = motionEvent.getButtonState() == 0 && (motionEvent.isFromSource(InputDevice.SOURCE_MOUSE) || motionEvent.isFromSource(InputDevice.SOURCE_TOUCHPAD));
                if (classifiedDown || idleMouseDown) {
                    this.hasGesture = true;
                }
            }
            // Gesture mode needs API 34 and either classification 3, classifiedStylus already set,
            // or classification 5 on a DOWN after a recorded hover origin or while a gesture is
            // under way.
            boolean stylusGesture = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && (motionEvent.getClassification() == 3 || this.classifiedStylus);
            boolean pinchGesture = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && motionEvent.getClassification() == 5 && ((motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN && this.lastOrigin != null) || (motionEvent.getActionMasked() != MotionEvent.ACTION_DOWN && this.inGesture));
            // Normal mode adds one entry per pointer, marked down unless the event is a hover, the
            // pointer is the lifted one, or it is a scroll with no buttons. Example: POINTER_UP at
            // action index 1 of two pointers gives pointer 0 down and pointer 1 up.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE || (!stylusGesture && !pinchGesture)) {
                this.inGesture = false;
                int pointerCount = motionEvent.getPointerCount();
                for (int i = 0; i < pointerCount; i++) {
                    pointers.add(createPointerData(hostView, motionEvent, null, i, !hover && i != liftedIndex && (!scroll || motionEvent.getButtonState() != 0)));
                }
            } else {
                this.inGesture = true;
                // For a two-pointer classification 5 POINTER_DOWN the origin is the midpoint of
                // both raw positions; raw x 100 and 300 give 200.
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN && motionEvent.getClassification() == 5 && motionEvent.getPointerCount() == 2) {
                    float centerX = (motionEvent.getRawX(0) + motionEvent.getRawX(1)) / 2.0f;
                    float centerY = (motionEvent.getRawY(0) + motionEvent.getRawY(1)) / 2.0f;
                    this.gestureOrigin = TimeValue.of(((long) Float.floatToRawIntBits(centerX) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L));
                } else {
                    TimeValue origin = this.gestureOrigin;
                    // Otherwise a DOWN or a missing origin picks a new one, the hover origin or
                    // raw pointer 0 for classification 5 and raw pointer 0 for any other; in all
                    // other cases the previous origin is kept.
                    if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN || origin == null) {
                        if (motionEvent.getClassification() == 5) {
                            TimeValue hoverOrigin = this.lastOrigin;
                            if (hoverOrigin != null) {
                                packed = hoverOrigin.packedValue;
                            } else {
                                float rawX = motionEvent.getRawX(0);
                                float rawY = motionEvent.getRawY(0);
                                packed = ((long) Float.floatToRawIntBits(rawX) << 32) | (Float.floatToRawIntBits(rawY) & 4294967295L);
                            }
                            origin = TimeValue.of(packed);
                        } else {
                            float rawX = motionEvent.getRawX(0);
                            float rawY = motionEvent.getRawY(0);
                            origin = TimeValue.of(((long) Float.floatToRawIntBits(rawX) << 32) | (Float.floatToRawIntBits(rawY) & 4294967295L));
                        }
                    }
                    this.gestureOrigin = origin;
                }
                // Gesture mode emits one entry for pointer 0 at the gesture origin, never marked
                // down.
                pointers.add(createPointerData(hostView, motionEvent, this.gestureOrigin, 0, false));
            }
            // gestureKind is 5 while classifiedStylus is set; otherwise on API 34 and later
            // classifications 1, 2, 3 and 5 map to 2, 3, 5 and 4, and anything else stays 1.
            int gestureKind = 1;
            if (!this.classifiedStylus) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    int classification = motionEvent.getClassification();
                    if (classification == 1) {
                        gestureKind = 2;
                    } else if (classification == 2) {
                        gestureKind = 3;
                    } else if (classification == 3) {
                        gestureKind = 5;
                    } else if (classification == 5) {
                        gestureKind = 4;
                    }
                }
            } else {
                gestureKind = 5;
            }
            // UP, or a hover exit without classification 3, resets gesture state, but only after
            // the batch entries are built.
            boolean hoverExit = motionEvent.getActionMasked() == MotionEvent.ACTION_HOVER_EXIT && (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE || motionEvent.getClassification() != 3);
            if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP || motionEvent.getActionMasked() == MotionEvent.ACTION_CANCEL || hoverExit) {
                resetGestureState();
            }
            // Pruning comes after createPointerData so a lifted pointer still gets its existing
            // order number in this batch.
            removeStalePointers(motionEvent);
            motionEvent.getEventTime();
            PointerEventBatch batch = new PointerEventBatch();
            batch.pointers = pointers;
            batch.motionEvent = motionEvent;
            batch.gestureKind = gestureKind;
            return batch;
        }
        this.pointerSequence.clear();
        stylusPointers.clear();
        resetGestureState();
        this.lastOrigin = null;
        return null;
    }

    /**
     * Builds the entry for pointer index i, taking its order number from pointerSequence or
     * assigning the next one for an unseen id. A non-null origin replaces the event's raw
     * position, and the raw position is mapped through hostView.screenToLocal.
     */
    public final PointerData createPointerData(HostView hostView, MotionEvent motionEvent, TimeValue origin, int i, boolean down) {
        long order;
        int pointerId = motionEvent.getPointerId(i);
        SparseLongArray sequence = this.pointerSequence;
        int indexOfKey = sequence.indexOfKey(pointerId);
        if (indexOfKey >= 0) {
            order = sequence.valueAt(indexOfKey);
        } else {
            order = this.nextPointerOrder;
            this.nextPointerOrder = 1 + order;
            sequence.put(pointerId, order);
        }
        float pressure = motionEvent.getPressure(i);
        float x = motionEvent.getX(i);
        float y = motionEvent.getY(i);
        // Positions are two floats packed into one long: x in the high half, y in the low half.
        long position = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
        long rawPosition = i != 0
                ? origin != null ? origin.packedValue : ((long) Float.floatToRawIntBits(motionEvent.getRawX(i)) << 32) | (Float.floatToRawIntBits(motionEvent.getRawY(i)) & 4294967295L)
                : origin != null ? origin.packedValue : ((long) Float.floatToRawIntBits(motionEvent.getRawX()) << 32) | (Float.floatToRawIntBits(motionEvent.getRawY()) & 4294967295L);
        long mappedPosition = hostView.screenToLocal(rawPosition);
        int toolType = motionEvent.getToolType(i);
        // Tool types 0 to 4 map to codes 0, 1, 3, 2 and 4, and unknown types to 0; a finger
        // becomes 2 when the event is from source 8194 or 1048584, unless hasGesture is set and
        // inGesture is not.
        byte toolCode = toolType != 0 ? toolType != 1 ? toolType != 2 ? toolType != 3 ? toolType != 4 ? (byte) 0 : (byte) 4 : (byte) 2 : (byte) 3 : (motionEvent.isFromSource(8194) || motionEvent.isFromSource(1048584)) && !(this.hasGesture && !this.inGesture) ? (byte) 2 : (byte) 1 : (byte) 0;
        ArrayList history = new ArrayList(motionEvent.getHistorySize());
        int historySize = motionEvent.getHistorySize();
        for (int sample = 0; sample < historySize; sample++) {
            float historicalX = motionEvent.getHistoricalX(i, sample);
            float historicalY = motionEvent.getHistoricalY(i, sample);
            // Samples whose X or Y has an all-ones float exponent, meaning NaN or infinity, are
            // dropped.
            if ((Float.floatToRawIntBits(historicalX) & Integer.MAX_VALUE) < 2139095040 && (2139095040 & Float.floatToRawIntBits(historicalY)) < 2139095040) {
                long historicalPosition = ((long) Float.floatToRawIntBits(historicalX) << 32) | (Float.floatToRawIntBits(historicalY) & 4294967295L);
                boolean hasOffset = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && (motionEvent.getClassification() == 3 || this.classifiedStylus);
                long historicalEventTime = motionEvent.getHistoricalEventTime(sample);
                float historicalScale = motionEvent.getHistoricalAxisValue(52, i, sample);
                // A history sample's scale falls back to 1 when axis 52 is not positive.
                float sampleScale = historicalScale > 0.0f ? historicalScale : 1.0f;
                long sampleOffset = 0;
                if (hasOffset) {
                    float historicalOffsetX = motionEvent.getHistoricalAxisValue(50, i, sample);
                    float historicalOffsetY = motionEvent.getHistoricalAxisValue(51, i, sample);
                    sampleOffset = ((long) Float.floatToRawIntBits(historicalOffsetX) << 32) | (Float.floatToRawIntBits(historicalOffsetY) & 4294967295L);
                }
                history.add(new HistoricalSample(historicalEventTime, historicalPosition, sampleScale, sampleOffset, historicalPosition));
            }
        }
        long scrollDelta = 0;
        // Only scroll events carry a delta: axis 10 as x and negated axis 9 as y, where adding
        // 0.0f turns -0.0 into +0.0. Example: axis 9 at 1.0 gives y -1.0.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_SCROLL) {
            float horizontal = motionEvent.getAxisValue(10);
            float vertical = 0.0f + (-motionEvent.getAxisValue(9));
            scrollDelta = ((long) Float.floatToRawIntBits(horizontal) << 32) | (Float.floatToRawIntBits(vertical) & 4294967295L);
        }
        float scale = 1.0f;
        // The current scale comes from axis 52 only for classification 5 and stays 1 when that
        // value is not positive.
        if (motionEvent.getClassification() == 5) {
            float axisScale = motionEvent.getAxisValue(52, i);
            if (axisScale > 0.0f) {
                scale = axisScale;
            }
        }
        long offset = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && (motionEvent.getClassification() == 3 || this.classifiedStylus)) {
            float offsetX = motionEvent.getAxisValue(50, i);
            float offsetY = motionEvent.getAxisValue(51, i);
            offset = ((long) Float.floatToRawIntBits(offsetX) << 32) | (Float.floatToRawIntBits(offsetY) & 4294967295L);
        }
        boolean stylus = this.stylusPointers.get(motionEvent.getPointerId(i), false);
        long eventTime = motionEvent.getEventTime();
        PointerData data = new PointerData();
        data.id = order;
        data.eventTime = eventTime;
        data.rawPosition = rawPosition;
        data.mappedPosition = mappedPosition;
        data.down = down;
        data.pressure = pressure;
        data.toolType = toolCode;
        data.stylus = stylus;
        data.history = history;
        data.scrollDelta = scrollDelta;
        data.scale = scale;
        data.gestureOffset = offset;
        data.position = position;
        return data;
    }

    public final void removeStalePointers(MotionEvent motionEvent) {
        SparseBooleanArray stylusPointers = this.stylusPointers;
        SparseLongArray sequence = this.pointerSequence;
        int actionMasked = motionEvent.getActionMasked();
        // On UP or POINTER_UP the lifted id is removed unless stylusPointers flags it, so hover
        // and mouse pointers keep their order numbers.
        if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_POINTER_UP) {
            int pointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
            if (!stylusPointers.get(pointerId, false)) {
                sequence.delete(pointerId);
                stylusPointers.delete(pointerId);
            }
        }
        // When the map holds more ids than the event has pointers, every id missing from the event
        // is removed; map ids 5, 7 and 9 against event ids 5 and 9 remove 7.
        if (sequence.size() > motionEvent.getPointerCount()) {
            // Walks backwards so removeAt does not shift entries that are still to be visited.
            for (int size = sequence.size() - 1; -1 < size; size--) {
                int keyAt = sequence.keyAt(size);
                int pointerCount = motionEvent.getPointerCount();
                int i = 0;
                while (true) {
                    if (i >= pointerCount) {
                        sequence.removeAt(size);
                        stylusPointers.delete(keyAt);
                        break;
                    } else if (motionEvent.getPointerId(i) == keyAt) {
                        break;
                    } else {
                        i++;
                    }
                }
            }
        }
    }

    /**
     * Clears the gesture flags and origin but not lastOrigin or the pointer maps; callers that
     * need a full reset clear those separately.
     */
    public final void resetGestureState() {
        this.hasGesture = false;
        this.inGesture = false;
        this.gestureOrigin = null;
        this.classifiedStylus = false;
        this.pressStarted = false;
    }
}
