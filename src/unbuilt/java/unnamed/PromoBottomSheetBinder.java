/*
 * Binds PropertyModel changes to views, with bindingType choosing one of two behaviors. A nonzero
 * type treats the view as a ViewFlipper and updates only its displayed child. Zero treats it as a
 * general view: it attaches or destroys an adapter and fills three text rows from string
 * resources. Keys are matched by identity, and any key not listed is ignored.
 */
package unnamed;

import android.view.View;
import android.widget.ViewAnimator;
import android.widget.ViewFlipper;

import org.chromium.chrome.browser.ntp_customization.BottomSheetListItemView;
import org.chromium.ui.modelutil.PropertyModel;

public final class PromoBottomSheetBinder implements ThreeArgConsumer {
    public final byte bindingType;

    public PromoBottomSheetBinder(byte bindingType) {
        this.bindingType = bindingType;
    }

    @Override
    public final void bind(Object o, Object o1, Object o2) {
        byte type = this.bindingType;
        PropertyModel model = (PropertyModel) o;
        // The casts fail if the view or key object does not match what the chosen bindingType
        // expects.
        if (type != 0) {
            ViewAnimator animator = (ViewFlipper) o1;
            TextHolder propertyKey = (TextHolder) o2;
            ColorPropertyKey displayedChildKey = PromoKeys.displayedChild;
            // Only the displayed-child key affects the flipper; any other key leaves it unchanged.
            if (propertyKey == displayedChildKey) {
                animator.setDisplayedChild(model.e(displayedChildKey));
            }
        } else {
            View view = (View) o1;
            TextHolder propertyKey = (TextHolder) o2;
            PropertyKey viewKey = PromoKeys.view;
            if (propertyKey == viewKey) {
                TabPageAdapter adapter = (TabPageAdapter) model.h(viewKey);
                // A null adapter calls destroy on the view; a non-null one is passed to attach.
                if (adapter == null) {
                    ((Attachable2) view).destroy();
                } else {
                    ((Attachable2) view).attach(adapter);
                }
            } else {
                ColorPropertyKey textKey = PromoKeys.textKey;
                if (propertyKey == textKey) {
                    // A missing row is skipped without error. The model value for the key is a
                    // string resource id, resolved against the view's context.
                    BottomSheetListItemView view1 = (BottomSheetListItemView) view.findViewById(2130773361);
                    if (view1 != null) {
                        view1.a(view.getContext().getString(model.e(textKey)));
                    }
                } else {
                    ColorPropertyKey secondaryTextKey = PromoKeys.secondaryTextKey;
                    if (propertyKey == secondaryTextKey) {
                        BottomSheetListItemView view1 = (BottomSheetListItemView) view.findViewById(2130774183);
                        if (view1 != null) {
                            view1.a(view.getContext().getString(model.e(secondaryTextKey)));
                        }
                    } else {
                        ColorPropertyKey tertiaryTextKey = PromoKeys.tertiaryTextKey;
                        if (propertyKey == tertiaryTextKey) {
                            BottomSheetListItemView view1 = (BottomSheetListItemView) view.findViewById(2130774280);
                            if (view1 != null) {
                                view1.a(view.getContext().getString(model.e(tertiaryTextKey)));
                            }
                        }
                    }
                }
            }
        }
    }
}
