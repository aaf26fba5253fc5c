/*
 * On each text change, sets TEXT_CHANGED on the model according to whether the new length differs
 * from fieldModel.e(DEFAULT_KEY). It then passes null for THIRD_KEY and the text for SECOND_KEY to
 * fieldModel.s.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class TextChangeListener implements TextWatcherApi {
    public SearchFieldMediator owner;

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        SearchFieldMediator owner = this.owner;
        PropertyModel model = owner.model;
        // Only the length is compared, so an edit from "abc" to "abd" yields false.
        boolean wasChanged = charSequence.length() != owner.fieldModel.e(ReadAloudPropertyKeys.DEFAULT_KEY);
        model.o(FieldDescriptors.TEXT_CHANGED, wasChanged);
        owner.fieldModel.s(ReadAloudPropertyKeys.THIRD_KEY, null);
        owner.fieldModel.s(ReadAloudPropertyKeys.SECOND_KEY, charSequence);
    }
}
