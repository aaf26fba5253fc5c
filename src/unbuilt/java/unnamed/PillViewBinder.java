/*
 * Pushes one PropertyModel property onto views per bind call, chosen by the key passed in. For
 * overlay views, one key sets the visibility of both the overlay and the button, four keys set
 * their margins, and another key supplies the button's click listener. For the
 * FloatingPillContainer, keys set its visibility, a click listener on one child view and its top
 * margin. Each view is written only when its value differs, and keys that match no branch are
 * ignored.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import org.chromium.components.browser_ui.widget.floating_pill.FloatingPillContainer;
import org.chromium.ui.modelutil.PropertyModel;

public final class PillViewBinder implements ThreeArgConsumer {

    public final byte mode;

    public PillViewBinder(final byte mode) {
        this.mode = mode;
    }

    @Override
    public final void bind(final Object modelArg, final Object viewArg, final Object keyArg) {
        // A non-zero mode binds the overlay views, mode 0 binds the floating pill container
        if (this.mode != 0) {
            final PropertyModel model = (PropertyModel)modelArg;
            final OverlayViews overlayViews = (OverlayViews)viewArg;

            final TextHolder key = (TextHolder)keyArg;
            // The overlay and the button always share one visibility.
            if (key == PropertyKeys4.primaryKey) {
                int visibility = View.GONE;
                if (model.i(PropertyKeys4.primaryKey))
                    visibility = View.VISIBLE;
                final View overlay = overlayViews.overlay;
                final View button = overlayViews.button;
                // Visibility is written only when it differs, so rebinding an unchanged value does
                // not touch the views.
                if (overlay.getVisibility() != visibility) {
                    overlayViews.overlay.setVisibility(visibility);
                }
                if (button.getVisibility() != visibility) {
                    button.setVisibility(visibility);
                }
            } else if (key == PropertyKeys4.secondaryKeyB || key == PropertyKeys4.secondaryKeyC || key == PropertyKeys4.secondaryKeyD || key == PropertyKeys4.secondaryKeyE) {
                // Any of the four margin keys recomputes all margins from the model. For example,
                // B=16, C=40, D=16 and E=8 give the overlay margins of left 16, top 0, right 16
                // and bottom 8, and give the button margins of left 0, top 40, right 0 and bottom
                // 0.
                final int left = model.e(PropertyKeys4.secondaryKeyB);
                final int top = model.e(PropertyKeys4.secondaryKeyC);
                final int right = model.e(PropertyKeys4.secondaryKeyD);
                final int bottom = model.e(PropertyKeys4.secondaryKeyE);
                final View overlay = overlayViews.overlay;
                final ViewGroup.LayoutParams layoutParams = overlay.getLayoutParams();
                // Overlay margins are written only when its params support margins; otherwise the
                // overlay is left as it is.
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    final ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams)layoutParams;
                    // The overlay's top margin is forced to 0 because the C value goes to the
                    // button, and setLayoutParams runs only on a real change, which avoids a
                    // needless layout request.
                    if (layoutParams2.leftMargin != left || layoutParams2.topMargin != 0 || layoutParams2.rightMargin != right || layoutParams2.bottomMargin != bottom) {
                        layoutParams2.leftMargin = left;
                        layoutParams2.topMargin = 0;
                        layoutParams2.rightMargin = right;
                        layoutParams2.bottomMargin = bottom;
                        overlay.setLayoutParams(layoutParams2);
                    }
                }
                final View button = overlayViews.button;
                // Unlike the overlay, the button's params are cast without a type check, so
                // non-margin params throw ClassCastException, while null params skip the update.
                final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)button.getLayoutParams();
                if (marginLayoutParams != null && (marginLayoutParams.leftMargin != 0 || marginLayoutParams.topMargin != top || marginLayoutParams.rightMargin != 0 || marginLayoutParams.bottomMargin != 0)) {
                    marginLayoutParams.leftMargin = 0;
                    marginLayoutParams.topMargin = top;
                    marginLayoutParams.rightMargin = 0;
                    marginLayoutParams.bottomMargin = 0;
                    button.setLayoutParams(marginLayoutParams);
                }
            } else if (key == PropertyKeys4.tertiaryKeyF) {
                // The listener is read from the model and cast, and a null value removes the
                // button's click listener.
                overlayViews.button.setOnClickListener((View.OnClickListener)model.h(PropertyKeys4.tertiaryKeyF));
            }
            return;
        }

        final PropertyModel propertyModel = (PropertyModel)modelArg;
        final FloatingPillContainer floatingPillContainer = (FloatingPillContainer)viewArg;

        final TextHolder textHolder = (TextHolder)keyArg;
        if (textHolder == PropertyKeys4.primaryKeyG) {
            // 8 and 0 are the values of View.GONE and View.VISIBLE, matching the overlay branch.
            int visibility = 8;
            if (propertyModel.i(PropertyKeys4.primaryKeyG))
                visibility = 0;
            if (floatingPillContainer.getVisibility() != visibility) {
                floatingPillContainer.setVisibility(visibility);
            }
        } else if (textHolder == PropertyKeys4.tertiaryKeyH) {
            // The child is looked up on every bind, and when it is absent the listener is dropped
            // without error.
            final View viewById = floatingPillContainer.findViewById(2130775674);
            if (viewById != null) {
                final View.OnClickListener onClickListener = (View.OnClickListener)propertyModel.h(PropertyKeys4.tertiaryKeyH);
                viewById.setOnClickListener(onClickListener);
            }
        }
        else if (textHolder == PropertyKeys4.secondaryKeyJ) {
            final int topMargin = propertyModel.e(PropertyKeys4.secondaryKeyJ);
            final ViewGroup.LayoutParams layoutParams3 = floatingPillContainer.getLayoutParams();
            // Only the top margin is driven here, so the other margins and non-margin params are
            // left untouched.
            if (layoutParams3 instanceof ViewGroup.MarginLayoutParams) {
                final ViewGroup.MarginLayoutParams layoutParams4 = (ViewGroup.MarginLayoutParams)layoutParams3;
                if (layoutParams4.topMargin != topMargin) {
                    layoutParams4.topMargin = topMargin;
                    floatingPillContainer.setLayoutParams(layoutParams4);
                }
            }
        }
    }
}
