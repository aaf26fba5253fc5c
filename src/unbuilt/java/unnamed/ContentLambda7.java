/*
 * Composable content lambda that renders a Card showing the stored title, with a modifier built
 * from the sharing key and the scope supplier.
 */
package unnamed;

public final class ContentLambda7 implements ActionHandler3 {
    public Supplier2 scope;
    public String title;

    @Override // unnamed.ActionHandler3
    public final Object invoke(Object key, Object composerArg, Object changedArg) {
        Supplier2 scopeSupplier = this.scope;
        String titleText = this.title;
        ActionSharingKey actionSharingKey = (ActionSharingKey) key;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // When the bits under mask 6 are empty, they are filled from comparing the key: 4 if it
        // changed, 2 if not. Bit 8 selects changedInstance over changed.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? composer.changed(actionSharingKey) : composer.changedInstance(actionSharingKey)) ? 4 : 2;
        }
        // The body is skipped only when the bits under mask 19 equal 18, meaning the key is
        // unchanged, bit 16 is set and bit 0 is clear.
        if (!composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            composer.skipToGroupEnd();
        } else {
            CardTitleContent cardTitleContent = new CardTitleContent();
            cardTitleContent.title = titleText;
            CardComposables.Card(LambdaFactory.create(-183931196, cardTitleContent, composer), ComposeHelper.wrapModifier(actionSharingKey, scopeSupplier), null, false, null, null, composer, 6, 508);
        }
        return Unit.INSTANCE;
    }
}
