/*
 * A two-argument callback that casts its arguments to a composer and a change mask. It then either
 * invokes the stored action with the stored argument or calls the composer's S method.
 */
package unnamed;

public final class ConditionalLambda implements mbb {
    public obb action;
    public ViewHolderArg argument;

    @Override
    public final Object q(Object obj, Object obj2) {
        obb content = action;
        ViewHolderArg arg = argument;
        ehb composer = (ehb) obj;
        int changed = (Integer) obj2;
        // The first argument to P is bit 0 of the mask, and the second is true unless the low two
        // bits equal 2. For example, 3 gives (1, true) and 2 gives (0, false).
        if (composer.P((changed & 1), (changed & 3) != 2)) {
            ((tx5) content).m(arg, composer, 0);
        } else {
            composer.S();
        }
        return n7u.a;
    }
}
