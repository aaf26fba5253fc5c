/*
 * Swipe callback whose movement flags come only from its byte tag, through makeFlags.
 */
package unnamed;

public abstract class ByteBackedDescriptor extends SwipeCallback {
    public byte tag;

    @Override
    public final int getMovementFlags(ViewHolderBase viewHolder) {
        return SwipeCallback.makeFlags(this.tag);
    }
}
