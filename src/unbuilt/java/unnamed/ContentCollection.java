/*
 * Plain holder with four public mutable fields (entity header, owner list, source content, label)
 * and no behavior; its static flag is fixed to false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContentCollection {
    static final boolean $assertionsOff;
    public ImmutableHeader entities;
    public List owner;
    public AbstractContent source;
    public String label;

    static {
        $assertionsOff = false;
        Collections.unmodifiableList(new ArrayList<>());
    }
}
