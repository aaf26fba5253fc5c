/*
 * Lambda that renders a SlotLayout from stored header, content and footer lambdas, a state and two
 * offsets, and returns the unit value in every case. Nonzero kind renders directly with flags from
 * BitSpreader.spread(1). Kind zero first asks the composer through P, then either renders between
 * Y and q calls or calls S.
 */
package unnamed;

public final class SlotLayoutLambda implements mbb {
    public final byte kind;
    public mbb content;
    public mbb header;
    public mbb footer;
    public eus state;
    public long startOffset;
    public long endOffset;

    public SlotLayoutLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object q(Object composer, Object code) {
        mbb content = this.content;
        Object unit = UnitValue.INSTANCE;
        ehb composerImpl;
        if (kind != 0) {
            mbb header = this.header;
            mbb footer = this.footer;
            eus state = this.state;
            long startOffset = this.startOffset;
            long endOffset = this.endOffset;
            composerImpl = (ehb) composer;
            ((Integer) code).getClass();
            SlotLayout.render(content, header, footer, state, startOffset, endOffset, composerImpl, BitSpreader.spread(1));
        } else {
            mbb header = this.header;
            mbb footer = this.footer;
            eus state = this.state;
            long startOffset = this.startOffset;
            long endOffset = this.endOffset;
            composerImpl = (ehb) composer;
            int flags = (Integer) code;
            // Both arguments to P come from the low bits of code: for example, 3 gives P(1, true)
            // and 2 gives P(0, false).
            if (composerImpl.P(flags & 1, (flags & 3) != 2)) {
                // Each of the two Y calls is matched by one q(false) after the render.
                composerImpl.Y(-168956728);
                composerImpl.Y(-942207887);
                // Header and content change places compared with the other branch, and the flags
                // argument is 0.
                SlotLayout.render(header, content, footer, state, startOffset, endOffset, composerImpl, 0);
                composerImpl.q(false);
                composerImpl.q(false);
            } else {
                composerImpl.S();
            }
        }
        return unit;
    }
}
