/*
 * Collects a property name plus cardinality, indexing and tokenizer codes, then build packs them
 * into a PropertyDescriptor, with a non-joinable JoinableValueKey, wrapped in a BasicHolder.
 * Setters may run in any order before build, and each narrows its int to a byte.
 */
package unnamed;

public final class FieldSchemaBuilder
{
    /**
     * Defaults used when no setter is called: cardinality 2, indexing and tokenizer 0.
     */
    public byte cardinality = 2;
    public byte indexingType = 0;
    public byte tokenizerType = 0;
    public final String name;

    public FieldSchemaBuilder(String str)
    {
        this.name = str;
    }

    public final void setCardinality(int i) {
        // The cast keeps only the low 8 bits, so 258 becomes 2 and 255 becomes -1.
        this.cardinality = (byte) i;
    }

    public final void setIndexingType(int i) {
        this.indexingType = (byte) i;
    }

    public final void setTokenizerType(int i) {
        this.tokenizerType = (byte) i;
    }

    public static void setJoinableValueType() {
    }

    public final BasicHolder build()
    {
        byte tokenizer = this.tokenizerType;
        byte indexing = this.indexingType;
        IndexOptions indexOptions = new IndexOptions();
        indexOptions.indexingType = indexing;
        indexOptions.tokenizerType = tokenizer;
        JoinableValueKey joinableKey = new JoinableValueKey();
        joinableKey.joinable = false;
        byte cardinalityValue = this.cardinality;
        String propertyName = this.name;
        PropertyDescriptor descriptor = new PropertyDescriptor(propertyName, 1, cardinalityValue, null, indexOptions, null, null, joinableKey);
        BasicHolder holder = new BasicHolder(descriptor);

        return holder;
    }
}
