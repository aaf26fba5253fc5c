/*
 * Passes tag, data and name straight to the ColorSpace2 constructor.
 */
package unnamed;

public final class TaggedValue extends ColorSpace2 {
    public TaggedValue(int tag,
                       long data,
                       String name) {
        super(tag, data, name);
    }
}
