/*
 * Binds PropertyModel values onto a NewTabPageLayout and handles one property per call. It
 * compares the changed key with each known key by identity. The delegate and the anchor view are
 * stored in layout fields. The layout-change listener is swapped, with a view tag remembering the
 * previous one. Top padding, content width and vertical translation are applied to views directly.
 * A key that matches none of these changes nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import org.chromium.chrome.browser.ntp.NewTabPageLayout;
import org.chromium.ui.modelutil.PropertyModel;

public final class NewTabPageLayoutBinder implements ThreeArgConsumer {
    @Override
    public final void bind(Object modelObject, Object viewObject, Object keyObject) {
        PropertyModel model = (PropertyModel)modelObject;
        NewTabPageLayout layout = (NewTabPageLayout)viewObject;
        TextHolder key = (TextHolder)keyObject;
        PropertyKey delegateKey = NewTabPageLayoutKeys.DELEGATE;
        if (delegateKey == key) {
            layout.U = (LayoutDelegate)model.h(delegateKey);
            return;
        }
        PropertyKey listenerKey = NewTabPageLayoutKeys.LAYOUT_CHANGE_LISTENER;
        if (listenerKey == key) {
            // The listener added last is kept under a view tag, so it is removed before the new
            // one is added and repeated binds replace listeners instead of stacking them.
            View.OnLayoutChangeListener previous = (View.OnLayoutChangeListener)layout.getTag(2130774309);
            if (previous != null) {
                layout.removeOnLayoutChangeListener(previous);
            }
            View.OnLayoutChangeListener listener = (View.OnLayoutChangeListener)model.h(listenerKey);
            if (listener != null) {
                layout.addOnLayoutChangeListener(listener);
            }
            // The tag is set even when the new listener is null, which clears the record so the
            // next bind has nothing to remove.
            layout.setTag(2130774309, listener);
        } else {
            PropertyKey anchorKey = NewTabPageLayoutKeys.ANCHOR_VIEW;
            if (anchorKey == key) {
                layout.V = (View)model.h(anchorKey);
            } else {
                ColorPropertyKey paddingKey = NewTabPageLayoutKeys.TOP_PADDING;
                if (paddingKey == key) {
                    // Only the top padding changes; start, end and bottom keep their current
                    // values.
                    layout.setPaddingRelative(layout.getPaddingStart(), model.e(paddingKey), layout.getPaddingEnd(),
                            layout.getPaddingBottom());
                } else {
                    TextHolder translationKey = NewTabPageLayoutKeys.TRANSLATION_Y;
                    if (translationKey == key) {
                        float translationY = model.d(translationKey);
                        // Children are shifted up to and including the anchor view.
                        for (int i = 0; i < layout.getChildCount(); i++) {
                            View child = layout.getChildAt(i);
                            child.setTranslationY(translationY);
                            // The anchor is checked after its own translation, so it moves too; if
                            // layout.V is null or is not a child, every child is shifted.
                            if (child == layout.V) {
                                return;
                            }
                        }
                        return;
                    }
                    ColorPropertyKey widthKey = NewTabPageLayoutKeys.CONTENT_WIDTH;
                    if (widthKey == key) {
                        int width = model.e(widthKey);
                        // The content view is found by id once and cached in layout.W; if it is
                        // not found, the lookup runs again on the next width change.
                        View view = layout.W;
                        if (view == null) {
                            view = layout.findViewById(2130772782);
                            layout.W = view;
                        }
                        if (view != null) {
                            ViewGroup.LayoutParams params = view.getLayoutParams();
                            // Layout params are reassigned only when the width really differs,
                            // which avoids a layout request when nothing changed.
                            if (params != null && params.width != width) {
                                params.width = width;
                                layout.W.setLayoutParams(params);
                            }
                        }
                    }
                }
            }
        }
    }
}
