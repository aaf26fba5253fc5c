/*
 * Turns gesture-detector callbacks into state changes on an EdgeSwipeTouchHandler. Event
 * coordinates are multiplied by the handler's scale before they are hit-tested against its panel.
 * A press on the bar band triggers press feedback. A tap sets the handler's mode from where it
 * landed. A scroll decides the drag direction once per gesture and may switch the mode, recording
 * the previous one. All gesture state (mode, flags, dragState) lives on the shared owner, so these
 * callbacks and the handler read and write the same fields.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import org.chromium.content.browser.webcontents.WebContentsImpl;
import org.chromium.content_public.browser.WebContents;

public final class ToolbarGestureListener extends GestureDetector.SimpleOnGestureListener {
        public final EdgeSwipeTouchHandler owner;

        public ToolbarGestureListener(EdgeSwipeTouchHandler handler) {
            this.owner = handler;
        }

        @Override
        public final void onShowPress(MotionEvent e) {
            EdgeSwipeTouchHandler handler = this.owner;
            ContentView panel = handler.panel;
            float x = e.getX() * handler.scale;
            float y = e.getY() * handler.scale;
            // Fires only when the point is inside the panel and within the bar band from barY to
            // barY plus bar height, both ends included.
            if (panel.isInside(x, y) && y >= panel.barY && y <= panel.barY + panel.getBarHeight()) {
                AnimationOwner container = panel.getAnimationOwner();
                // The x position is scaled a second time by the container's positionScale.
                container.onPressAt(x * container.positionScale);
            }
        }

        @Override
        public final boolean onSingleTapUp(MotionEvent e) {
            EdgeSwipeTouchHandler handler = this.owner;
            float scale = handler.scale;
            ContentView panel = handler.panel;
            // While panelState is 2, taps and scrolls change nothing.
            if (panel.panelState != 2) {
                float x = e.getX() * scale;
                float y = e.getY() * scale;
                // The mode becomes 2 (1 << 1) when the tap lands inside the panel below the header
                // bottom, otherwise 1 (1 << 0).
                handler.mode = 1 << (panel.isInside(x, y) && y > panel.getHeaderBottom() ? 1 : 0);
                handler.gestureActive = false;
                handler.passThrough = true;
            }
            // Returns false so the tap is not consumed.
            return false;
        }

        @Override
        public final boolean onScroll(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
            EdgeSwipeTouchHandler handler = this.owner;
            ContentView panel = handler.panel;
            if (panel.panelState != 2) {
                // The direction is decided only once: as soon as the squared travel exceeds
                // touchSlop, resetPending latches and later scrolls skip this block.
                if (!handler.resetPending) {
                    float deltaX = moveEvent.getX() - downEvent.getX();
                    float deltaY = moveEvent.getY() - downEvent.getY();
                    if (deltaX * deltaX + deltaY * deltaY > handler.touchSlop) {
                        float absX = Math.abs(moveEvent.getX() - downEvent.getX());
                        // A drag is vertical (dragState 2) when 1.25 times the vertical travel
                        // exceeds the horizontal travel, otherwise horizontal (1). Example: dx 10
                        // and dy 9 give 11.25 > 10, so the drag is vertical.
                        handler.dragState = Math.abs(moveEvent.getY() - downEvent.getY()) * 1.25f > absX ? (byte)2 : (byte)1;
                        handler.resetPending = true;
                    }
                }
                boolean translateY = handler.consumed && moveEvent.getPointerCount() == 1;
                // Acts only after the direction is fixed, and only when passThrough is off or a
                // consumed single-pointer gesture is in progress.
                if (handler.resetPending && (!handler.passThrough || translateY)) {
                    int handlerBit = handler.dragState == 2 ? 1 : 0;
                    // With closeOnPullDown set, the bit stays 1 only for a vertical drag with
                    // negative distanceY whose content scroll offset is exactly 0. Having no
                    // content counts as offset 0, while content without web contents gives -1 and
                    // clears the bit.
                    if (panel.closeOnPullDown) {
                        if (handlerBit != 0 && distanceY < 0.0f) {
                            PanelContent content = panel.content;
                            float scrollOffset;
                            if (content != null) {
                                WebContents webContents = content.webContents;
                                scrollOffset = webContents != null ? ((WebContentsImpl)webContents).c0.b() : -1.0f;
                            } else {
                                scrollOffset = 0.0f;
                            }
                            handlerBit = scrollOffset == 0.0f ? 1 : 0;
                        } else {
                            handlerBit = 0;
                        }
                    } else if (handlerBit == 0) {
                        handler.consumed = false;
                    }
                    // A bit of 1 gives mode 1 and a bit of 0 gives mode 2.
                    int newMode = 2 >>> handlerBit;
                    int previousMode = handler.mode;
                    // On a mode change, the old mode is saved in pendingAction and the flags are
                    // reset. needsCancel is set only when the old mode was nonzero.
                    if (newMode != previousMode) {
                        handler.pendingAction = previousMode;
                        handler.mode = newMode;
                        handler.gestureActive = false;
                        handler.passThrough = true;
                        handler.needsCancel = newMode != previousMode && previousMode != 0;
                    }
                }
            }
            return false;
        }
    }
