/*
 * A final subclass that passes its two strings unchanged to SessionResultBase and adds nothing.
 */
package unnamed;

public final class TypedKeyValue extends SessionResultBase {
    public TypedKeyValue(String str, String str2) {
        super(str, str2);
    }
}
