/*
 * Pairs a surface control handle with an optional callback as a value type, with equality, hashing
 * and text built from both fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackEntry {
    public SurfaceControlHandle surfaceControl;
    public Function1 callback;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallbackEntry)) {
            return false;
        }
        CallbackEntry other = (CallbackEntry) obj;
        // Surface controls must be the same instance, while callbacks are compared through
        // Equality.areEqual.
        if (this.surfaceControl != other.surfaceControl || !Equality.areEqual(this.callback, other.callback)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // surfaceControl must be non-null here, and a null callback adds 0, so the hash is then
        // just the handle's hash times 31.
        int hashCode = this.surfaceControl.hashCode();
        Function1 callback2 = this.callback;
        return (hashCode * 31) + (callback2 == null ? 0 : callback2.hashCode());
    }

    @Override
    public final String toString() {
        return "CallbackEntry(surfaceControl=" + this.surfaceControl + ", callback=" + this.callback + ")";
    }
}
