package com.google.android.libraries.elements.interfaces;

/**
 * Encapsulates the input of a context subscription.
 */
public final class ContextSubscriptionInput {

    /**
     * No argument is checked; zero handles and a null array are stored as given.
     */
    public ContextSubscriptionInput(
    /*
     * Upb handle for a buffer.
     */
    long upbHandle,

    /*
     * Handle for the upb arena that owns `upbHandle`.
     */
    long arenaHandle,

    /*
     * Collection of context bytes
     */
    byte[] contextBytes) {
        // The array is stored by reference, not copied, so later writes by the caller show through
        // getContextBytes and the public field.
        this.upbHandle = upbHandle;
        this.arenaHandle = arenaHandle;
        this.contextBytes = contextBytes;
    }
    // Upb handle for a buffer.

    public final long upbHandle;

    public long getUpbHandle() {
        return upbHandle;
    }
    // Handle for the upb arena that owns `upbHandle`.

    public final long arenaHandle;

    public long getArenaHandle() {
        return arenaHandle;
    }
    // Collection of context bytes

    public final byte[] contextBytes;

    public byte[] getContextBytes() {
        return contextBytes;
    }

    @Override
    public String toString() {
        // contextBytes prints as the array's type and identity hash, not its contents.
        return "ContextSubscriptionInput{" + "upbHandle=" + upbHandle + "," + "arenaHandle=" + arenaHandle + "," + "contextBytes=" + contextBytes + "}";
    }

}
