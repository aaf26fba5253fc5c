/*
 * A three-argument content lambda: context, composer and an Integer of flags. It passes the flags'
 * low bit, and whether (flags & 0x11) differs from 0x10, to the composer's P. When P returns true
 * it shows the status text with the padding values 0, 20, 0, 12; otherwise it calls the composer's
 * S. For example, flags 0x10 pass 0 and false, while 0x11 pass 1 and true. It always returns
 * UnitValue.VALUE.
 */
package unnamed;

public final class ContentLambda6 implements ActionHandler3 {
    public CollaborationsManageUiState modifier;
    public SharingStringBuilder style;

    @Override
    public final Object invoke (Object p1, Object p2, Object p3) {
        ComposeContext localAnnotatedString;
        ehb localComposer;

        localAnnotatedString = (ComposeContext) p1;
        localComposer = (ehb) p2;

        if (localComposer.P((((Integer) p3).intValue() & 0x1), (((((Integer) p3).intValue() & 0x11) != 0x10) ? true : false))) {
            CollaborationsUi.showStatusText(
                    this.modifier,
                    this.style,
                    PaddingModifiers.padding(ModifierCompanion.DEFAULT, 0f, 20f, 0f, 12f, 5),
                    localComposer,
                    0x180
            );
        }
        else {
            localComposer.S();
        }

        return UnitValue.VALUE;
    }
}
