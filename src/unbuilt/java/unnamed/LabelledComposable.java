/*
 * Three-argument callback that draws the label as a text field through ComposeLayoutHelpers, or
 * calls S on the composer instead, depending on what P returns.
 */
package unnamed;

public final class LabelledComposable implements ActionHandler3 {
    public String label;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        String text = label;
        SpringDefaults scope = (SpringDefaults) scopeArg;
        ehb composer = (ehb) composerArg;
        int changed = (Integer) changedArg;
        // Skip the content when nothing relevant changed
        if (composer.P((changed & 1), (changed & 17) != 16)) {
            ComposeLayoutHelpers.renderTextField(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.S();
        }
        return n7u.a;
    }
}
