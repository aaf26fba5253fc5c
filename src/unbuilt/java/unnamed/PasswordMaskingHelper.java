/*
 * Masks or unmasks a TextView by keeping two settings in step with passwordMasked: its
 * transformation method and its input filters. When the flag is true, the current transformation
 * is wrapped in a SecureTransformation and transformFilter is appended. When it is false, the
 * wrapper is removed along with every PasswordMaskFilter. setPasswordVisible applies both, while
 * onPasswordVisibilityChanged(true) only reapplies the transformation.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class PasswordMaskingHelper extends EditTextHelper2 {
    public TextView textView;
    public PasswordMaskFilter transformFilter;
    public boolean passwordMasked;

    @Override
    public final TransformationMethod wrapTransformationMethod(final TransformationMethod method) {
        // Unmasking removes a single wrapper and returns the delegate it held.
        if (!this.passwordMasked) {
            if (method instanceof SecureTransformation) {
                return ((SecureTransformation)method).delegate;
            }
            return method;
        }
        // Both an existing wrapper and a stock PasswordTransformationMethod are left alone, so
        // repeated calls never nest wrappers.
        if (method instanceof SecureTransformation) {
            return method;
        }

        boolean isPasswordMethod = false;
        if (method instanceof PasswordTransformationMethod) {
            isPasswordMethod = true;
        }
        if (isPasswordMethod) {
            return method;
        }

        // Any other method, including null, becomes the delegate of a new wrapper.
        SecureTransformation secureMethod = new SecureTransformation();
        secureMethod.delegate = method;
        return (TransformationMethod)secureMethod;
    }

    @Override
    public final boolean isPasswordVisible() {
        // Returns the same flag that turns masking on, not its inverse.
        return this.passwordMasked;
    }

    @Override
    public final void onPasswordVisibilityChanged(boolean passwordVisible) {
        // Only true reapplies the wrapping; false leaves the view as it is.
        if (passwordVisible) {
            textView.setTransformationMethod(
                wrapTransformationMethod(textView.getTransformationMethod())
            );
        } else {
            return;
        }
    }

    @Override
    public final void setPasswordVisible(boolean passwordVisible) {
        this.passwordMasked = passwordVisible;
        textView.setTransformationMethod(
            wrapTransformationMethod(textView.getTransformationMethod())
        );
        // The filters are replaced after the transformation, so both reflect the new flag.
        textView.setFilters(applyInputFilters(textView.getFilters()));
    }

    @Override
    public final InputFilter[] applyInputFilters(InputFilter[] filters) {
        if (!this.passwordMasked) {
            // Indices of every PasswordMaskFilter are gathered first, so the output array can be
            // sized exactly.
            SparseArray matches = new SparseArray(1);
            int i = 0;
            for (InputFilter inputFilter : filters) {
                if (inputFilter instanceof PasswordMaskFilter) {
                    matches.put(i, inputFilter);
                }
                i++;
            }
            // With no matches, the same array is returned unchanged.
            if (matches.size() == 0) {
                return filters;
            }
            int oldLength = filters.length;
            // For example, [A, M, B] with M a PasswordMaskFilter records index 1, and the result
            // is the new array [A, B] in the original order.
            InputFilter[] newFilters = new InputFilter[oldLength - matches.size()];
            int j = 0;
            for (int k = 0; k < oldLength; ++k) {
                if (!(matches.indexOfKey(k) >= 0)) {
                    newFilters[j] = filters[k];
                    j++;
                }
            }
            return newFilters;
        } else {
            PasswordMaskFilter masked = this.transformFilter;
            int length = filters.length;
            for (int idx = 0; idx < length; ++idx) {
                // The match is by identity, so an equal but different filter object does not count
                // and a duplicate is not added.
                if (filters[idx] == masked) {
                    return filters;
                }
            }
            // The mask filter goes last: [A] becomes [A, transformFilter].
            InputFilter[] resized = new InputFilter[length + 1];
            System.arraycopy(filters, 0, resized, 0, length);
            resized[length] = masked;
            return resized;
        }
    }
}
