/*
 * Composable taking a composer and an int of changed flags. When P allows it, it opens a node and
 * sets four values on it through NodeUpdater. It then calls the wrapped content and closes the
 * node with q(true); otherwise it calls S. Both paths return n7u.a.
 */
package unnamed;

public final class ContentLambda implements ComposeFunction2 {
    public ComposeFunction2 content;

    @Override
    public final Object q(Object composer, Object changed) {
        ehb composer2 = (ehb) composer;
        int changedFlags = (Integer) changed;
        // The second argument is false only when the low two flag bits equal 2. For example,
        // changed = 2 gives P(0, false) and changed = 3 gives P(1, true).
        if (composer2.P(changedFlags & 1, (changedFlags & 3) != 2)) {
            ComposeState paddedState = PaddingModifiers.h(SpringDefaults.createDefaultSpring(), 0.0f, 0.0f, 0.0f, 0.0f, 10);
            c9g measurePolicy = RowLayouts.d(AlignmentConstants.a, false);
            int keyHash = Long.hashCode(composer2.T);
            ComputeInput f = composer2.m();
            ComposeState b = RememberHelper.b(composer2, paddedState);
            LayoutNodeCompanion.b.getClass();
            composer2.b0();
            if (composer2.S) {
                composer2.l(LayoutNodeConstructor.L0);
            } else {
                composer2.k0();
            }
            NodeUpdater.updateIfChanged(NodeSetters.thirdLambda, composer2, measurePolicy);
            NodeUpdater.updateIfChanged(NodeSetters.secondLambda, composer2, f);
            Integer valueOf = Integer.valueOf(keyHash);
            NodeUpdater.updateIfChanged(NodeSetters.fourthLambda, composer2, valueOf);
            NodeUpdater.initialize(composer2);
            NodeUpdater.updateIfChanged(NodeSetters.firstLambda, composer2, b);
            // The content runs only after the node's values are set and before q(true), and it
            // receives 0 as its flags.
            Integer num = 0;
            ((tx5) this.content).q(composer2, num);
            composer2.q(true);
        } else {
            // Taken when P returns false; no node is opened and the content is not called.
            composer2.S();
        }
        return n7u.a;
    }
}
