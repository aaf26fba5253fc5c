/*
 * Composable lambda whose mode is fixed at construction. Mode 0 wraps a mode-1 copy in
 * PreviewContent, and any nonzero mode provides content.current to body.
 */
package unnamed;

public final class ConditionalContent implements Invocable2 {
    public StateHolder13 content;
    public Invocable2 body;
    public final byte mode;

    public ConditionalContent(byte b) {
        this.mode = b;
    }

    private final UnitValue render(UiComposer composer, int i) {
        boolean shouldRun = composer.shouldExecute(i & 1, (i & 3) != 2);
        if (this.mode != 0) {
            if (shouldRun) {
                ProvidedContent.provide(this.content.current, this.body, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
        } else if (shouldRun) {
            // A fresh mode-1 copy carrying the same content and body is built on each run, so the
            // inner invocation takes the provide branch instead of recursing into another preview.
            ConditionalContent conditionalContent = new ConditionalContent((byte) 1);
            conditionalContent.content = this.content;
            conditionalContent.body = this.body;
            PreviewHelper.PreviewContent(SubscriptionUtils.updateSubscription(-241536773, conditionalContent, composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return render((UiComposer) obj, ((Integer) obj2).intValue());
    }
}
