/*
 * Pairs a previous value with a next one; only next can be reassigned after construction.
 */
package unnamed;

public final class Diff {
    public final Object previous;
    public Object next;

    public Diff(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }

    /**
     * Formats as, for example, Diff{mPrevious=1, mNext=2}, printing null fields as null.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Diff{");
        builder.append("mPrevious=");
        builder.append(this.previous);
        builder.append(", mNext=");
        builder.append(this.next);
        builder.append("}");
        return builder.toString();
    }
}
