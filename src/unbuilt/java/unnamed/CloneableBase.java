/*
 * Base for cloneable objects whose clone goes through Object.clone, giving a field-by-field
 * shallow copy of the same runtime class. A CloneNotSupportedException is passed to
 * Failures.handle, and null is returned in that case.
 */
package unnamed;

public abstract class CloneableBase implements Cloneable {
    public void copyFrom(CloneSource source) {
        Object[] otherData = source.values;
    }

    @Override
    public final Object clone() {
        CloneableBase clone = null;
        try {
            clone = (CloneableBase) super.clone();
        } catch (CloneNotSupportedException e) {
            Failures.handle(e);
        }
        return clone;
    }
}
