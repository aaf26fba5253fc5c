/*
 * Reports a boolean whose source is fixed by the kind byte given at construction; target must be
 * set afterwards to an object of the type that kind needs.
 */
package unnamed;

import J.N;

import java.util.function.BooleanSupplier;

import org.chromium.chrome.browser.profiles.Profile;

public final class ProfileBooleanSupplier
        implements BooleanSupplier
{
    public final byte kind;
    public Object target;

    public ProfileBooleanSupplier(final byte kind)
    {
        this.kind = kind;
    }

    @Override
    public final boolean getAsBoolean() {
        // With kind 0 target must be a Profile, otherwise a StateOwner; the wrong type fails with
        // ClassCastException.
        Object obj = target;
        byte kind = this.kind;
        // kind 0 asks native code about the profile; other kinds read the owner's state.
        return (kind != 0)
                ? ((StateOwner) obj).stateHolder.condition.isEnabled()
                : N.ZO(
                        35,
                (Profile) obj);
    }
}
