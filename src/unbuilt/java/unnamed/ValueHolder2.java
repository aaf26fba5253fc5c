package unnamed;

/**
 * A mutable box holding one ExpandableTabGroupView reference, null until set.
 */
public final class ValueHolder2 {
    public ValueHolder2() {}

    public ExpandableTabGroupView value;
}
