/*
 * Pushes one changed property from a button's model onto an ImageButton; the model, the view and
 * the changed key arrive as the three untyped arguments. The key is matched by identity against
 * the button property keys, and only the matching view attribute is updated. The covered
 * attributes are the click, touch, long-click and key listeners, content description, drawable
 * level, enabled state, visibility, alpha, tint, background and padding. A key that matches none
 * of these leaves the button untouched, so the binder can be called for every key of a shared
 * model.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

public final class ButtonViewBinder3 implements ThreeArgConsumer {

    @Override
    public final void bind(Object o, Object o2, Object o3) {
        PropertyModel model = (PropertyModel) o;
        ImageButton button = (ImageButton) o2;
        PropertyKey2 propertyKey2 = (PropertyKey2) o3;
        if (propertyKey2 == ButtonPropertyKeys.CLICK_CALLBACK) {
            Runnable runnable = (Runnable) model.h(ButtonPropertyKeys.CLICK_CALLBACK);
            // A fresh wrapper listener is built on each change and replaces the previous click
            // listener; it captures the runnable read at this moment, so later changes need
            // another bind.
            ClickRunnableListener clickListener = new ClickRunnableListener();
            clickListener.runnable = runnable;
            button.setOnClickListener(clickListener);
        } else if (propertyKey2 == ButtonPropertyKeys.TOUCH_CALLBACK) {
            Callback callback = (Callback) model.h(ButtonPropertyKeys.TOUCH_CALLBACK);
            // A null callback clears the touch listener instead of installing a wrapper around
            // null.
            if (callback == null) {
                button.setOnTouchListener((View.OnTouchListener) null);
            } else {
                TouchCallbackListener touchListener = new TouchCallbackListener();
                touchListener.callback = callback;
                button.setOnTouchListener(touchListener);
            }
        } else if (propertyKey2 == ButtonPropertyKeys.KEY_LISTENER) {
            // The model's value is installed directly; a null value clears the key listener.
            button.setOnKeyListener(
                    (View.OnKeyListener) model.h(ButtonPropertyKeys.KEY_LISTENER));
        } else if (propertyKey2 == ButtonPropertyKeys.CONTENT_DESCRIPTION) {
            button.setContentDescription(
                    (CharSequence) model.h(ButtonPropertyKeys.CONTENT_DESCRIPTION));
        } else if (propertyKey2 == ButtonPropertyKeys.DRAWABLE_LEVEL) {
            // Sets the level on the drawable the button holds now, so an image must already be set
            // when this key is bound.
            button.getDrawable().setLevel(model.e(ButtonPropertyKeys.DRAWABLE_LEVEL));
        } else {
            if (propertyKey2 == ButtonPropertyKeys.ENABLED) {
                // Enabled state is copied as is, with no link to visibility.
                button.setEnabled(model.i(ButtonPropertyKeys.ENABLED));
            } else {
                if (propertyKey2 == ButtonPropertyKeys.VISIBLE) {
                    boolean visible = model.i(ButtonPropertyKeys.VISIBLE);
                    // Both flags are read on each change, because either one can hide the button.
                    boolean showable = model.i(ButtonPropertyKeys.SHOWABLE);
                    // The button is shown only when both VISIBLE and SHOWABLE hold. A hidden button
                    // takes no layout space.
                    button.setVisibility(visible && showable ? View.VISIBLE : View.GONE);
                } else if (propertyKey2 == ButtonPropertyKeys.SHOWABLE) {
                    // A SHOWABLE change recomputes visibility exactly like a VISIBLE change. For
                    // example, VISIBLE true with SHOWABLE false gives GONE, and only both true
                    // gives VISIBLE.
                    boolean visible = model.i(ButtonPropertyKeys.VISIBLE);
                    boolean showable = model.i(ButtonPropertyKeys.SHOWABLE);
                    button.setVisibility(visible && showable ? View.VISIBLE : View.GONE);
                } else {
                    PropertyKey2 alphaKey = ButtonPropertyKeys.ALPHA;
                    if (propertyKey2 == alphaKey) {
                        button.setAlpha(model.d(alphaKey));
                    } else {
                        ObjPropertyKey tintKey = ButtonPropertyKeys.TINT;
                        if (propertyKey2 == tintKey) {
                            // A null tint list here removes any tint.
                            button.setImageTintList((ColorStateList) model.h(tintKey));
                        } else {
                            ObjPropertyKey backgroundKey = ButtonPropertyKeys.BACKGROUND;
                            if (propertyKey2 == backgroundKey) {
                                button.setBackground((Drawable) model.h(backgroundKey));
                            } else {
                                ObjPropertyKey paddingsKey = ButtonPropertyKeys.PADDINGS;
                                if (propertyKey2 == paddingsKey) {
                                    // The four sides of the stored insets map one to one onto the
                                    // button's padding, so this key must hold a non-null value
                                    // before it is bound.
                                    InsetsMargins paddings = (InsetsMargins) model.h(paddingsKey);
                                    button.setPadding(paddings.left, paddings.top,
                                            paddings.right, paddings.bottom);
                                } else if (propertyKey2 == ButtonPropertyKeys.LONG_CLICK_CALLBACK) {
                                    Runnable runnable2 = (Runnable) model.h(ButtonPropertyKeys.LONG_CLICK_CALLBACK);
                                    // Works like the click case: a new wrapper captures the
                                    // current runnable and replaces the previous long-click
                                    // listener.
                                    RunnableLongClickListener longClickListener = new RunnableLongClickListener();
                                    longClickListener.runnable = runnable2;
                                    button.setOnLongClickListener(longClickListener);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
