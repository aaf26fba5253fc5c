/*
 * Holds one mutable AutofillProvider reference behind the AutofillHost type.
 */
package unnamed;

import org.chromium.components.autofill.AutofillProvider;

public final class AutofillProviderHolder implements AutofillHost {
    public AutofillProvider autofillProvider;
}
