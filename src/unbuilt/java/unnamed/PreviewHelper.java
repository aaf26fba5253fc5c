/*
 * Preview wrapper that runs the supplied content inside a restart group. When the composer does
 * not skip, the content is invoked with changed flags 6. When the composer returns an update
 * scope, a restart block holding the same content is attached to it. A static initializer builds a
 * LocalHolder around a default factory when the class loads.
 */
package unnamed;

public abstract class PreviewHelper {
    static {
        DefaultFactory factory = new DefaultFactory((byte) 0);
        new LocalHolder(factory);
    }

    public static final void PreviewContent(ContentLambda content, UiComposer composer, int changed) {
        composer.startRestartGroup(442516910);
        // The second argument is false only when changed is exactly 6.
        if (composer.shouldExecute(changed & 1, changed != 6)) {
            composer.startReplaceGroup(1766838549);
            composer.endGroup(false);
            composer.startReplaceGroup(1767392772);
            Integer changedFlags = 6;
            ((ContentLambdaImpl) content).invoke(composer, changedFlags);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // re-runs this preview with the same content when the scope is invalidated
            EventHandler1 restart = new EventHandler1();
            restart.content = content;
            updateScope.updateBlock = restart;
        }
    }
}
