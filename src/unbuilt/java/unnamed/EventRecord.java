/*
 * Holds an event's payload, priority and optional product data in public mutable fields; equality,
 * hashing and the text form all use the same three fields, so equal records hash alike.
 */
package unnamed;

public final class EventRecord {
    /**
     * The fields are public and mutable, so changing one after a record is stored in a hash-based
     * collection changes its hash code.
     */
    public EventPayload payload;
    public EventPriority priority;
    public ProductInfo productData;

    @Override
    public final boolean equals(Object obj) {
        // Starts as true, so comparing a record with itself returns true without reading any
        // field; every failed check falls through to false.
        boolean equal = true;
        if (obj != this) {
            if (obj instanceof EventRecord) {
                EventRecord eventRecord = (EventRecord) obj;
                // payload and priority must be non-null here; productData may be null.
                if (this.payload.equals(eventRecord.payload) && this.priority.equals(eventRecord.priority)) {
                    ProductInfo productData = this.productData;
                    ProductInfo productData2 = eventRecord.productData;
                    if (productData == null ? productData2 == null : productData.equals(productData2)) {
                        return equal;
                    }
                }
            }
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Mixes each field with 1000003; a null productData contributes 0, matching equals.
        int hash = ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * 1000003;
        ProductInfo productData = this.productData;
        return (hash ^ (productData == null ? 0 : productData.hashCode())) * 1000003;
    }

    @Override
    public final String toString() {
        // String.valueOf turns a null field into the text "null" instead of throwing.
        String strValueOf = String.valueOf(this.payload);
        String strValueOf2 = String.valueOf(this.priority);
        String strValueOf3 = String.valueOf(this.productData);
        // code and eventContext are always printed as null.
        return StringConcat.finish(StringConcat.start("Event{code=null, payload=", strValueOf, ", priority=", strValueOf2, ", productData="), strValueOf3,
                ", eventContext=null}");
    }
}
