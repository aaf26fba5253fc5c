/*
 * Holds a value and pushes its changes to bindings kept in ValueBindingRegistry listeners.
 * setValue ignores a value that is identical or equal to the current one. Otherwise it stores the
 * value, and for each registry it finds the BuiltMessage bindings keyed to this value. For every
 * binding that still has a target, it applies the matching view bindings and calls onValueChanged
 * with each index where this value appears.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ObservableValue {
    /**
     * CopyOnWriteArraySet lets registries be added or removed while setValue iterates, without
     * affecting the current pass.
     */
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
    public Object value;

    public final void setValue(Object newValue) {
        Object current = this.value;
        if (current != newValue) {
            // Identity is checked first, then equals. A null current value counts as a change
            // unless newValue is also null.
            if (current == null || !current.equals(newValue)) {
                this.value = newValue;
                for (ValueBindingRegistry registry : (CopyOnWriteArraySet<ValueBindingRegistry>) this.listeners) {
                    Set set = (Set) registry.bindingsByValue.get(this);
                    if (set != null) {
                        // Iterating an array copy keeps changes made to the set during a callback
                        // from disturbing this loop.
                        for (BuiltMessage builtMessage : (BuiltMessage[]) set.toArray(new BuiltMessage[set.size()])) {
                            // Bindings with no entry in targetsByBinding are skipped.
                            Object target = registry.targetsByBinding.get(builtMessage);
                            if (target != null) {
                                // Only View targets get view bindings. Every key paired with this
                                // value is applied, so one value can drive several view keys.
                                if (builtMessage.hasViewBindings() && (target instanceof View)) {
                                    SparseArray viewBindings = builtMessage.getViewBindings();
                                    for (int i = 0; i < viewBindings.size(); i++) {
                                        if (viewBindings.valueAt(i) == this) {
                                            ValueBindingRegistry.applyToView(viewBindings.keyAt(i), this, (View) target);
                                        }
                                    }
                                }
                                // onValueChanged fires once per matching index. For example,
                                // observed values [a, this, this] produce calls with 1 and 2.
                                ObservableValue[] observed = builtMessage.getObservedValues();
                                for (int i = 0; i < observed.length; i++) {
                                    if (this == observed[i]) {
                                        builtMessage.onValueChanged(i, target);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public ObservableValue(Float f) {
        this.value = f;
    }
}
