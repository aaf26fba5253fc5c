/*
 * Holder whose equality and hash depend on value alone; source and both flags are ignored, so
 * holders differing only there compare equal.
 */
package unnamed;

public final class ValueHolder14 {
    public Object value;
    public FilterRules source;
    public boolean flagOne;
    public boolean flagTwo;

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (this == o) {
            result = true;
        } else if (o != null && ValueHolder14.class == o.getClass()) {
            result = this.value.equals(((ValueHolder14) o).value);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
