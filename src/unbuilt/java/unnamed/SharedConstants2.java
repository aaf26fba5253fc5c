/*
 * Holds a single SharedObject, created once when the class is initialized.
 */
package unnamed;

public abstract class SharedConstants2 {
    public static final SharedObject instance = new SharedObject();
}
