/*
 * Composable body that provides a resolved content color to its descendants. It renders content,
 * header and footer with the stored offsets through a keyed composable lambda, and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class CompositeRenderFunction implements Function2 {
    public Function2 content;
    public Function2 header;
    public Function2 footer;
    public long startOffset;
    public long endOffset;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function2 content = this.content;
        Function2 header = this.header;
        Function2 footer = this.footer;
        long startOffset = this.startOffset;
        long endOffset = this.endOffset;
        Composer composer = (Composer) obj;
        int n = (Integer) obj2;
        // The two bit tests on n go to composer.P, whose result chooses between building the
        // content and calling composer.S. For example, n = 3 passes 1 and true, while n = 2 passes
        // 0 and false.
        if (composer.P(n & 1, (n & 3) != 2)) {
            // Token 1 becomes the color provided to descendants. Token 9 is handed to the lambda
            // as its state.
            ColorValue contentColor = ColorTokens.resolve(1, composer);
            ColorValue stateColor = ColorTokens.resolve(9, composer);
            LocalBinding localBinding = ContentColorProvider.LOCAL.provides(contentColor);
            // Copies the fields into a fresh ContentLambda3, so the nested content reads a
            // snapshot taken at this call.
            ContentLambda3 lambda = new ContentLambda3((byte) 0);
            lambda.content = content;
            lambda.header = header;
            lambda.footer = footer;
            lambda.state = stateColor;
            lambda.startOffset = startOffset;
            lambda.endOffset = endOffset;
            ComposeHelpers.rememberStateFrom(localBinding, SubscriptionUtils.composableLambda(969655473, lambda, composer), composer, 56);
        } else {
            composer.S();
        }
        return UnitValue.INSTANCE;
    }
}
