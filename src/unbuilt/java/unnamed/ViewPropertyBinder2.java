/*
 * Binds one changed property of a PropertyModel to a view, choosing the target by comparing the
 * identity of the key passed as third argument with the TEXT, ICON and TINT keys of
 * PermissionKeys. Mode 0 writes the text into one TextView, with bold ranges from SPANS, puts the
 * icon and tint on an ImageView, and also wires ON_CLICK. Any other mode puts text, icon and tint
 * onto a single TextViewWithCompoundDrawables. Keys that match none of these are ignored.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import org.chromium.components.browser_ui.widget.text.TextViewWithCompoundDrawables;
import org.chromium.ui.modelutil.PropertyModel;

public final class ViewPropertyBinder2 implements ThreeArgConsumer {


    public final byte mode;

    public ViewPropertyBinder2(byte mode) {
        this.mode = mode;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void accept(Object modelObject, Object viewObject, Object keyObject) {
        PropertyKey propertyKey2 = PermissionKeys.TINT;
        PropertyKey propertyKey = PermissionKeys.ICON;
        TextHolder textHolder = PermissionKeys.TEXT;
        PropertyModel propertyModel = (PropertyModel) modelObject;
        View view = (View) viewObject;
        TextHolder textHolderOther = (TextHolder) keyObject;
        switch (mode) {
            default:
                // In a non-zero mode all three keys target the same view, and the icon becomes its
                // start compound drawable.
                if (textHolder == textHolderOther) {
                    String title = (String) propertyModel.h(textHolder);
                    ((TextView) view.findViewById(2130775687)).setText(title);
                } else if (propertyKey == textHolderOther) {
                    Drawable drawable = (Drawable) propertyModel.h(propertyKey);
                    ((TextViewWithCompoundDrawables) view.findViewById(2130775687))
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                } else if (propertyKey2 == textHolderOther) {
                    // The tint is not applied directly: it is stored in f0 and j is called with
                    // the current relative compound drawables.
                    ColorStateList tintList = (ColorStateList) propertyModel.h(propertyKey2);
                    TextViewWithCompoundDrawables textViewWithCompoundDrawables = (TextViewWithCompoundDrawables) view.findViewById(2130775687);
                    textViewWithCompoundDrawables.f0 = tintList;
                    textViewWithCompoundDrawables.j(textViewWithCompoundDrawables.getCompoundDrawablesRelative());
                }
                return;
            case 0:
                if (textHolder == textHolderOther) {

                    // Spans are copied only when SPANS is present in the model and its value is
                    // non-null, so a model without spans still gets plain text.
                    ArrayList spanRanges = new ArrayList<>();
                    Map values = propertyModel.b;
                    if (values.containsKey(PermissionKeys.SPANS)
                            && propertyModel.h(PermissionKeys.SPANS) != null) {
                        spanRanges.addAll((Collection) propertyModel.h(PermissionKeys.SPANS));
                    }

                    String title = (String) propertyModel.h(textHolder);
                    TextView textView = (TextView) view.findViewById(2130775687);
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(title);
                    // One bold StyleSpan is created and handed with the builder to
                    // StyleSpanApplier, which forEach invokes for every entry of spanRanges before
                    // the text is set.
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);

                    StyleSpanApplier styleSpanApplier = new StyleSpanApplier();
                    styleSpanApplier.text = spannableStringBuilder;
                    styleSpanApplier.span = styleSpan;
                    spanRanges.forEach(styleSpanApplier);
                    textView.setText(spannableStringBuilder);
                } else if (propertyKey == textHolderOther) {
                    Drawable drawable = (Drawable) propertyModel.h(propertyKey);
                    ((ImageView) view.findViewById(2130773708)).setImageDrawable(drawable);
                } else if (propertyKey2 == textHolderOther) {
                    ColorStateList tintList = (ColorStateList) propertyModel.h(propertyKey2);
                    ((ImageView) view.findViewById(2130773708)).setImageTintList(tintList);
                } else {
                    // ON_CLICK is checked only after the other three keys fail to match.
                    PropertyKey propertyKey3 = PermissionKeys.ON_CLICK;
                    if (propertyKey3 == textHolderOther) {
                        Runnable runnable = (Runnable) propertyModel.h(propertyKey3);
                        View view2 = view.findViewById(2130772733);
                        // If the layout has no click target view, the runnable is not attached;
                        // otherwise a ClickRunnable pairing the runnable with that view becomes
                        // its click listener.
                        if (view2 != null) {
                            ClickRunnable clickRunnable = new ClickRunnable();
                            clickRunnable.action = runnable;
                            clickRunnable.target = view2;
                            view2.setOnClickListener(clickRunnable);
                        }
                    }
                }
                break;
        }
    }

}
