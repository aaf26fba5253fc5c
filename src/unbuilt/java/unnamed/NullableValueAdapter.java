/*
 * A composition key whose wrapped values record whether they are null, by passing obj == null into
 * each new ContextEntry.
 */
package unnamed;

public final class NullableValueAdapter extends CompositionLocalKey {
    public NullableValueAdapter(Supplier2 supplier2) {
        super(supplier2);
    }

    public final ContextEntry wrapNullable(Object obj) {
        return new ContextEntry(this, obj, obj == null, null, null, false);
    }
}
