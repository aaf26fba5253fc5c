/*
 * Holds a view together with a map of captured values and a list of targeted transitions, with
 * equality based on the view and the map. equals and hashCode ignore targetedTransitions, so
 * holders with the same view and equal values match even when their transition lists differ.
 * toString prints the hash, the view and each map entry.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValuesHolder {
    public final ArrayList targetedTransitions = new ArrayList();
    public final View view;
    public final HashMap values = new HashMap();

    public TransitionValuesHolder(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TransitionValuesHolder) {
            TransitionValuesHolder transitionValuesHolder = (TransitionValuesHolder) obj;
            // The view is compared by reference, while the values map is compared by content.
            if (this.view == transitionValuesHolder.view && this.values.equals(transitionValuesHolder.values)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the map hash with the view hash times 31, matching the two fields used by equals.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n");
        sb.append("    view = " + this.view + "\n");
        String text = sb.toString() + "    values:";
        for (String key : (Set<String>) this.values.keySet()) {
            text = text + "    " + key + ": " + this.values.get(key) + "\n";
        }
        return text;
    }
}
