/*
 * Supplies a model from ModelSelectorImpl chosen by the mode byte: 0 asks for the non-incognito
 * model, and any other value asks for the incognito one.
 */
package unnamed;

import java.util.function.Supplier;

public final class ModeSupplier
implements Supplier {
    public ModelSelectorImpl target;
    public final byte mode;

    public ModeSupplier(byte b) {
        this.mode = b;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            default: {
                ModelSelectorImpl selector = this.target;
                return selector.getModelByIncognito(true);
            }
            case 1: {
                ModelSelectorImpl selector = this.target;
                return selector.getModelByIncognito(true);
            }
            // Case 0 falls out of the switch to the call with false.
            case 0: 
        }
        ModelSelectorImpl selector = this.target;
        return selector.getModelByIncognito(false);
    }
}
