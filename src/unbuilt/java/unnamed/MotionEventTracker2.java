/*
 * Takes one snapshot of touch input at construction: the classification of the classifier's
 * current MotionEvent and a byte action code. With an event, the code comes from the masked action
 * and the classifier's tool type. Without one, it comes from the press and release state of the
 * pointer list. getCurrentEvent is the single route to the event and yields null when there is no
 * classifier.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.List;

/**
 * Tracks motion events for touch gesture analysis.
 */
public final class MotionEventTracker2 {
    public final List pointers;
    public final TouchClassifier classifier;
    /**
     * Zero when there is no current event.
     */
    public final int classification;
    public byte actionType;

    public MotionEventTracker2(List a, TouchClassifier x) {
        this.pointers = a;
        this.classifier = x;
        MotionEvent event = getCurrentEvent();
        this.classification = event != null ? event.getClassification() : 0;

        MotionEvent event2 = getCurrentEvent();

        if (event2 != null) {
            event2.getButtonState();
        }

        MotionEvent event3 = getCurrentEvent();

        if (event3 != null) {
            event3.getMetaState();
        }

        byte actionByte = 0;

        MotionEvent event4 = getCurrentEvent();
        boolean hasEvent = false;
        if (event4 != null) {
            boolean isTouch = false;
            // Tool type 5 takes the 10–12 codes. Tool type 4 takes the 7–9 codes, where
            // applicable. Any other tool takes 1–3.
            if ((x != null ? x.getToolType() : 0) == 5) {
                isTouch = true;
            }
            if ((x != null ? x.getToolType() : 0) == 4) {
                hasEvent = true;
            }

            // For example, ACTION_DOWN (0) gives 10 for tool type 5, 7 for type 4, and 1
            // otherwise. Hover move (7) maps like move. Scroll (8) gives 6, hover enter (9) gives
            // 4, and hover exit (10) gives 5, whatever the tool. Unlisted actions such as cancel
            // (3) leave 0.
            switch (event4.getActionMasked()) {
                case 0:
                    actionByte = isTouch ? (byte) 10 : (hasEvent ? (byte) 7 : (byte) 1);
                    break;
                case 1:
                    actionByte = isTouch ? (byte) 12 : (hasEvent ? (byte) 9 : (byte) 2);
                    break;
                case 2:
                    actionByte = isTouch ? (byte) 11 : (hasEvent ? (byte) 8 : (byte) 3);
                    break;
                case 5:
                    actionByte = isTouch ? (byte) 10 : (hasEvent ? (byte) 8 : (byte) 1);
                    break;
                case 6:
                    actionByte = isTouch ? (byte) 12 : (hasEvent ? (byte) 8 : (byte) 2);
                    break;
                case 7:
                    actionByte = isTouch ? (byte) 11 : (hasEvent ? (byte) 8 : (byte) 3);
                    break;
                case 8:
                    actionByte = 6;
                    break;
                case 9:
                    actionByte = 4;
                    break;
                case 10:
                    actionByte = 5;
                    break;
            }
        } else {
            int pointerIndex = 0;
            int size = a.size();

            // 3 when no pointer is released or pressed
            actionByte = 3;
            while(pointerIndex < size) {
                TouchPointer pointer = (TouchPointer)a.get(pointerIndex++);

                if(TouchPointerUtils.isReleased(pointer)) {
                    actionByte = 2;
                    break;
                }

                if(TouchPointerUtils.isPressed(pointer)) {
                    actionByte = 1;
                    break;
                }
            }
        }

        this.actionType = actionByte;
    }

    /**
     * Provides null-safe access to the active event.
     *
     * @return The current MotionEvent if available, null otherwise
     */
    public final MotionEvent getCurrentEvent() {

        // Reads classifier.eventData.event, so eventData has to be non-null whenever a classifier
        // is set.
        TouchClassifier classifier = this.classifier;

        return classifier != null ? classifier.eventData.event : null;
    }
}
