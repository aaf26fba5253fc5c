/*
 * Binds two PropertyModel keys to a View, comparing keys by identity. For EntryTypes.nullEntry the
 * boolean value shows the view or hides it with GONE. For EntryTypes.emptyEntry the stored value
 * is resolved to a color against the view's context and set as the background. Other keys are
 * ignored.
 */
package unnamed;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;

public final class ViewPropertyBinder implements ThreeArgConsumer {
    @Override
    public final void bind(Object obj, Object obj2, Object obj3) {
        PropertyModel propertyModel = (PropertyModel) obj;
        View view = (View) obj2;
        PropertyKey propertyKey = (PropertyKey) obj3;
        NamedKey namedKey = EntryTypes.nullEntry;
        if (propertyKey == namedKey) {
            view.setVisibility(propertyModel.i(namedKey) ? View.VISIBLE : View.GONE);
        } else {
            CodedMessageException codedMessageException = EntryTypes.emptyEntry;
            if (propertyKey == codedMessageException) {
                view.setBackgroundColor(DimensionUtils.resolveColor(view.getContext(), propertyModel.f(codedMessageException)));
            }
        }
    }
}
