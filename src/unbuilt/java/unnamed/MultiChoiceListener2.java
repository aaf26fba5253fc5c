/*
 * Multi-choice dialog listener that adds or removes the tapped choice's string in the owner's
 * selected set and records in owner.changed whether the set was altered.
 */
package unnamed;

import android.content.DialogInterface;

public final class MultiChoiceListener2 implements DialogInterface.OnMultiChoiceClickListener{

    public PermissionsChoiceDialog owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i, boolean z) {
        boolean changed;
        if (z) {
            changed = owner.selectedValues.add(owner.choices[i].toString());
        } else {
            changed = owner.selectedValues.remove(owner.choices[i].toString());
        }
        // OR-ing keeps changed true once set; a toggle that leaves the set as it was, such as
        // adding a value already present, doesn't clear it.
        owner.changed |= changed;
    }
}
