/*
 * Passes its string and object unchanged to TaggedObjectBase.
 */
package unnamed;

public final class TaggedObject extends TaggedObjectBase {
    public TaggedObject(String s, Object object) {
        super(s, object);
    }
}
