/*
 * Emits a restartable composer group. When not skipped, it calls Failures.unsupported if the
 * placeholder state holds a value, or else emits an empty replace group. When the group ends, it
 * stores a restart block holding the arguments.
 */
package unnamed;

public abstract class PlaceholderRenderer {
    public static final void renderPlaceholder(MessageState messageState, ClickCallback onClickCallback, GroupComposer $composer, int $changed) {
        $composer.startRestartGroup(-2082881481);
        int $dirty;
        if (($changed & 6) == 0) {
            // When bits 1 and 2 of changed are 0, the composer is asked about messageState, giving
            // 4 if it changed and 2 if not.
            $dirty = ($composer.changedInstance(messageState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The second argument is false only when dirty & 3 equals 2; for example, dirty 6 gives 2
        // and dirty 4 gives 0.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            if (messageState.placeholder.getValue() != null) {
                Failures.unsupported();
                return;
            }
            $composer.startReplaceGroup(-1728754581);
            $composer.endGroup(false);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            PlaceholderRestart block = new PlaceholderRestart();
            block.state = messageState;
            block.callback = onClickCallback;
            block.changed = (byte) $changed;
            scope.block = block;
        }
    }
}
