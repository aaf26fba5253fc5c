/*
 * Mutable holder for one TextInputLayout reference, null until assigned.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputHolder {
    public TextInputLayout inputLayout;
}
