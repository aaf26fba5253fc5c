/*
 * Holds one shared OptionalFieldsMessage built from MiniTableRegistry3.rootTable when the class
 * loads.
 */
package unnamed;

public abstract class OptionalFieldsHolder {
    public static final OptionalFieldsMessage optionalFields = new OptionalFieldsMessage(MiniTableRegistry3.rootTable);
}
