/*
 * Click listener shared by two promo buttons, told apart by mode: a nonzero mode sets
 * owner.settingState to 2 and zero sets it to 1. After that, both open the owner's dependency
 * through settingsRouter when one exists and the owner is active. Otherwise they call acceptPromo,
 * but only if no decision was made yet. The owner field must be set before the first click.
 */
package unnamed;

import android.view.View;

public final class ClickHandler6 implements View.OnClickListener {
    public ArchiveAutoDeletePromo owner;
    public final byte mode;

    public ClickHandler6(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        ArchiveAutoDeletePromo owner = this.owner;
        if (mode != 0) {
            owner.settingState = 2;
            SettingsTarget dependency = owner.dependency;
            if (dependency != null && owner.active) {
                owner.settingsRouter.open(dependency, true, 9);
            } else if (!owner.decisionMade) {
                owner.acceptPromo();
            }
        } else {
            owner.settingState = 1;
            SettingsTarget dependency = owner.dependency;
            if (dependency != null && owner.active) {
                owner.settingsRouter.open(dependency, true, 9);
            } else if (!owner.decisionMade) {
                owner.acceptPromo();
            }
        }
    }
}
