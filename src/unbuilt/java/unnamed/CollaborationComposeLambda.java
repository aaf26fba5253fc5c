/*
 * Renders the PeopleKit view for one user from the stored listener, config and callbacks, plus the
 * user's photo URL and display name. When composer.P rejects the low flag bits, it calls
 * composer.S instead. Both paths return n7u.a.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.collaborations.datamodels.User;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;

public final class CollaborationComposeLambda implements mbb {
    public Account2 listener;
    public PeopleKitConfig config;
    public User user;
    public xck callbacks;

    @Override
    public final Object q(Object compose, Object flags) {
        ehb composer = (ehb)compose;
        int i = (Integer)flags;

        if (composer.P(i & 1, (i & 3) != 2)) {
            PeopleKitComposables.showPeopleKit(this.listener, this.config, new AvatarUiConfig(null), user.photoUrl, user.displayName, this.callbacks, composer, 0
            );
            return n7u.a;
        } else {
            composer.S();
        }
        return n7u.a;
    }
}
