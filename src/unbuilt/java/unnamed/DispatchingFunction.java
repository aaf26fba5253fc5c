/*
 * A two-argument function whose behaviour is fixed by the kind byte given at construction. Kinds 0
 * and 1 render the modal stack from a Map of events, the view model, the registry and a Modifier.
 * Any other kind draws a StyleSpec's content, with the composer deciding whether to skip. Every
 * branch reads message and registry and casts first and second, so all four must hold values
 * before invoke. invoke always returns UnitValue.UNIT.
 */
package unnamed;

import java.util.Map;

public final class DispatchingFunction implements Function2 {
    public final byte kind;
    public Object first;
    public Object second;
    public ShareKitViewModel message;
    public ResultSink2 registry;

    public DispatchingFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Object result;
        switch (kind) {
            case 0: {
                Map events = (Map) first;
                ShareKitViewModel message = this.message;
                ResultSink2 registry = this.registry;
                Modifier modifier = (Modifier) second;
                // In these branches arg2 is never read; the changed flags come from
                // BitSpreader.spreadBits instead.
                Composer composer = (Composer) arg1;
                int updatedChanged = BitSpreader.spreadBits(3137);
                ModalStackUi.showModalStack(events, message, registry, modifier, composer, updatedChanged);
                result = UnitValue.UNIT;
                return result;
            }
            case 1: {
                Map events = (Map) first;
                ShareKitViewModel message = this.message;
                ResultSink2 registry = this.registry;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) arg1;
                int updatedChanged = BitSpreader.spreadBits(3137);
                ModalStackUi.showModalStack(events, message, registry, modifier, composer, updatedChanged);
                result = UnitValue.UNIT;
                return result;
            }
        }

        StyleSpec spec = (StyleSpec) first;
        ShareKitViewModel message = this.message;
        ResultSink2 registry = this.registry;
        Supplier2 modifiers = (Supplier2) second;
        Composer composer = (Composer) arg1;
        // arg2 must be a boxed Integer holding change flags.
        int changed = ((Integer) arg2).intValue();

        // Only the low two bits decide. For changed = 2 the mask equals 2, so shouldSkip gets (0,
        // false); for changed = 3 it gets (1, true).
        int changedMasked = changed & 3;
        boolean shouldSkip = composer.shouldSkip((changed & 1), (changedMasked != 2));
        // A true result draws the content with the fixed flag value 8; otherwise the composer
        // skips to the end of the group.
        if (shouldSkip) {
            ShareKitViewModelCompanion companion = ShareKitViewModel.Companion;
            spec.drawContent(message, registry, modifiers, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        result = UnitValue.UNIT;
        return result;
    }
}
