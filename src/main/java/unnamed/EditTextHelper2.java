/*
 * Base for edit-text helpers whose defaults return the transformation method and input filters
 * unchanged and ignore visibility changes. Subclasses must supply how password visibility is read
 * and set.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

public abstract class EditTextHelper2 {
    public TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        return transformationMethod;
    }

    public InputFilter[] applyInputFilters(InputFilter[] inputFilterArr) {
        return inputFilterArr;
    }

    public void onPasswordVisibilityChanged(boolean arg) {
    }

    public abstract boolean isPasswordVisible();

    public abstract void setPasswordVisible(boolean arg);
}
