/*
 * Enum with no constants that reports number 0 and prints its class name, identity hash and name.
 */
package unnamed;

public enum NumberEnum implements NumberedEnum {
    ;

    @Override
    public final int getNumber() {
        return 0;
    }

    @Override
    public final String toString() {
        return "<" + NumberEnum.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=0 name=" + this.name() + ">";
    }
}
