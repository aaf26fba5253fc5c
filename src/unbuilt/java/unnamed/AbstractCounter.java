/*
 * Abstract PageRequest2 subtype whose subclasses report an integer count.
 */
package unnamed;

public abstract class AbstractCounter extends PageRequest2 {
    public abstract int getCount();
}
