/*
 * Returns a value from the TransitionState source, with the choice fixed by kind at construction.
 */
package unnamed;

public final class ValueSupplier11 implements Supplier2 {
    public final byte kind;
    public TransitionState source;
    
    @Override
    public final Object get() {
        Object obj;
        // Kinds 0 and 2 return currentState.getValue(), while kind 1 and every other value return
        // getCurrentSegment().
        switch (kind) {
            default:
                if (kind != 2) {
                    obj = this.source.getCurrentSegment();
                    break;
                } else {
                    obj = this.source.currentState.getValue();
                    break;
                }
            case 0:
                obj = this.source.currentState.getValue();
                break;
            case 1:
                obj = this.source.getCurrentSegment();
        }
        return obj;
    }
    
    public ValueSupplier11(byte kind) {
        this.kind = kind;
    }
}
