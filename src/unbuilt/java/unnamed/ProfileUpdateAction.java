/*
 * Casts the first argument to mgb and calls ProfileUi.render with the stored store and profile
 * plus hgm.a(49); the second argument is ignored and s4u.a is returned.
 */
package unnamed;

public final class ProfileUpdateAction implements yab {
    public ProfileStore store;
    public ComposeState profile;

    @Override
    public final Object r(Object composerObj, Object changedObj) {
        ProfileStore store1 = store;
        ComposeState profile1 = profile;
        mgb composer = (mgb) composerObj;
        ProfileUi.render(store1, profile1, composer, hgm.a(49));
        return s4u.a;
    }
}
