package unnamed;

import java.util.Set;

abstract public class SetFactory {

    /** Wraps the given value set in a {@link Set} view. */
    public static final Set createSet(ValueSet valueSet) {
        // Each call returns a new wrapper holding valueSet as its source.
        ValueSetView setView = new ValueSetView();
        setView.source = valueSet;
        return setView;
    }
}
