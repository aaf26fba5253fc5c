/*
 * Two-argument composable callback that shows PeopleKit with the stored account, config, avatar
 * settings, account name and email, and sink.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;

public final class ShowPeopleKitFunction implements BinaryFunction {
    public Account2 account;
    public AvatarUiConfig avatarConfig;
    public Sink sink;
    public PeopleKitConfig config;
    public String accountName;
    public String accountEmail;
    public int changed;

    public ShowPeopleKitFunction() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return invoke((Composer) obj, ((Integer) obj2).intValue());
    }

    public final Object invoke(Composer composer, int changedFlags) {
        // The incoming flags are ignored; the stored changed value with its lowest bit forced on
        // is spread instead, e.g. changed 0 becomes 1 before spreading.
        PeopleKitComposables.showPeopleKit(this.account, this.config, this.avatarConfig, this.accountName, this.accountEmail, this.sink, composer, BitSpreader.spreadBits(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
