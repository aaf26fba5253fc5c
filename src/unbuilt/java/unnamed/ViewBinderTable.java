/*
 * Static table of nine binders by position: index 3 is a KeyEntry holding null and the other eight
 * come from TypeRegistry3.
 */
package unnamed;

public abstract class ViewBinderTable {
   public static final KeyEntry NULL_BINDER = new KeyEntry(null);
   public static final TextHolder[] BINDERS = new TextHolder[]{TypeRegistry3.INT32_TYPE, TypeRegistry3.FIXED64_TYPE, TypeRegistry3.ONEOF_TYPE, NULL_BINDER, TypeRegistry3.GROUP_VALUE_TYPE, TypeRegistry3.SFIXED32_TYPE, TypeRegistry3.SFIXED64_TYPE, TypeRegistry3.FIXED32_TYPE, TypeRegistry3.UNKNOWN_VALUE_TYPE};
}
