package unnamed;

import java.util.Comparator;

public final class BooleanFlagComparator implements Comparator {
    @Override
    public int compare(Object obj, Object obj2) {
        // The operands are swapped so that enabled configs sort before disabled ones.
        return ObjectsUtil.compareInts(
                ((FlaggedConfig)obj2).enabled ? 1 : 0,
                ((FlaggedConfig)obj).enabled ? 1 : 0
        );
    }
}
