/*
 * Two-argument function that renders one of three join-landing composables, chosen by the kind
 * byte: 0 shows the group title, 1 the subtitle, and any other value the join content. primary and
 * secondary are cast differently for each kind, so they must hold the matching types before q
 * runs. It always returns UnitValue.INSTANCE.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.collaborations.join.PeopleKitCollaborationsJoinUiConfig;

public final class JoinUiActionRunner implements mbb {
    public Object secondary;
    public Object primary;
    public final byte kind;
    /**
     * Mixed into the last composable argument after bit 0 is forced on.
     */
    public byte flags;

    public JoinUiActionRunner(final byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object q(final Object o, final Object o2) {
        final UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                // The first argument of q is passed as the ehb parameter.
                JoinLandingComposables.ShowGroupTitle((JoinUiState) this.primary,
                        (SharingStringBuilder) this.secondary, (ehb) o,
                        BitSpreader.spreadBits((this.flags | 0x1)));
                break;
            }
            case 1: {
                JoinLandingComposables.ShowSubtitle((JoinUiState) this.primary,
                        (SharingStringBuilder) this.secondary, (ehb) o,
                        BitSpreader.spreadBits((this.flags | 0x1)));
                break;
            }
            default: {
                JoinLandingComposables.ShowJoinContent((ModifierCompanion) this.primary,
                        (PeopleKitCollaborationsJoinUiConfig) this.secondary, (ehb) o,
                        BitSpreader.spreadBits((this.flags | 0x1)));
                break;
            }
        }
        return unit;
    }
}
