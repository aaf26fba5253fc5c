/*
 * Holds a key and optional label with animated value and offset fields; updateValues settles those
 * fields, while equality, hashing and text use key and label only.
 */
package unnamed;

public final class TextItem2 implements AnimatedValue {
    public TextLayout layout;
    public float currentValue;
    public RangePair animator;
    public float startValue;
    public float targetValue;
    public float currentOffset;
    public float startOffset;
    public Object key;
    public CharSequence label;
    
    @Override
    public final void updateValues() {
        // The progress factor is fixed at 0, so currentValue becomes targetValue exactly (start 2,
        // target 10 gives 10) and currentOffset becomes 0.
        this.currentValue = this.targetValue - (this.targetValue - this.startValue) * 0.0f;
        this.currentOffset = 0.0f - (0.0f - this.startOffset) * 0.0f;
    }
    
    /**
     * Identity is key plus label only; layout, animator and the animated values are ignored, as in
     * hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if (obj instanceof TextItem2) {
            TextItem2 item2 = (TextItem2)obj;
            // A null key throws NullPointerException here.
            equals = this.key.equals(item2.key) && (this.label == null ? item2.label == null : this.label.equals(item2.label));
        } else {
            equals = false;
        }
        return equals;
    }
    
    @Override
    public final int hashCode() {
        int hashCode1;
        // The key hash plus 31 is multiplied by 31, then the label's hash is added, or 0 for a
        // null label.
        int hashCode = (this.key.hashCode() + '\u001f') * '\u001f';
        CharSequence label = this.label;
        if (label == null) {
            hashCode1 = 0;
        } else {
            hashCode1 = label.hashCode();
        }
        return hashCode + hashCode1;
    }
    
    @Override
    public final String toString() {
        // Formats as {key, "label"}; a null label prints as null.
        return String.format("{%s, \"%s\"}", this.key.toString(), this.label);
    }
}
