/*
 * A continuation-based node that stores a type id as a byte and reports it as its item count.
 * toString renders the node as a lambda when there is no completion, and otherwise uses the base
 * text.
 */
package unnamed;

public abstract class TypedNode extends Continuation2 implements SizedItem {
    public final byte typeId;

    public TypedNode(int typeId, Continuation completion) {
        super(completion);
        // The id is narrowed to a byte, so values outside -128 to 127 wrap; for example 200
        // becomes -56.
        this.typeId = (byte)typeId;
    }

    @Override
    public final int getItemCount() {
        return this.typeId;
    }

    @Override
    public final String toString() {
        String text;
        if(this.completion == null) {
            ClassRef.factory.getClass();
            text = ToStringStrategy.renderLambda(this);
        }
        else {
            text = super.toString();
        }

        return text;
    }
}
