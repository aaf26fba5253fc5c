/*
 * Supplies a label read from a fixed string resource of the given context.
 */
package unnamed;

import android.content.Context;

public final class SignInLabelProvider implements LabelSupplier {
    @Override
    public final CharSequence getLabel(Context context) {
        return context.getString(2132017926);
    }
}
