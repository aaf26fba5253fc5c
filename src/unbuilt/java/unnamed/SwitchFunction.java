/*
 * ObjectMapper whose kind decides what data holds: for kind 0 it is a String released through
 * FieldMatcher.tracker, and otherwise a PendingResult whose get() is returned.
 */
package unnamed;

public final class SwitchFunction implements ObjectMapper {
    public Object data;
    public final byte kind;

    public SwitchFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is only cast, so anything other than a ClientConfigMessage throws
                // ClassCastException; the result is always null.
                ClientConfigMessage clientConfigMessage = (ClientConfigMessage) obj;
                ReleaseTracker tracker = FieldMatcher.tracker;
                tracker.getClass();
                String str = (String) this.data;
                tracker.releaseAll(ImmutableList3.of(str));
                return null;
            default:
                return ((PendingResult) this.data).get();
        }
    }
}
