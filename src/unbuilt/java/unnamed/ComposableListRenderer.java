/*
 * Composable body with two modes, picked by the constructor byte. Mode 0 takes a list of ListEntry
 * items and emits one section per entry, keyed by labelId. Each section is drawn by a new mode-1
 * instance that shares the animate flag and modifier holder. Any other mode renders a single entry
 * as an ItemRow. The third argument is the change mask, and when shouldExecute returns false the
 * group is skipped.
 */
package unnamed;

import java.util.List;

public final class ComposableListRenderer implements ActionHandler3 {
    public Object content;
    public boolean animate;
    public ValueHolder7 modifier;
    public final byte mode;

    public ComposableListRenderer(byte b) {
        this.mode = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object content = this.content;
        switch (this.mode) {
            case 0: {
                List list = (List) content;
                boolean z = this.animate;
                ValueHolder7 modifier = this.modifier;
                ListScope listScope = (ListScope) obj;
                ComposerHandle composer = (ComposerHandle) obj2;
                int intValue = (Integer) obj3;
                // Passes bit 0, plus whether bits 0 and 4 differ from 16; for example, a mask of
                // exactly 16 makes the second argument false.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    for (ListEntry entry : (List<ListEntry>) list) {
                        int labelId = entry.labelId;
                        // A fresh renderer per entry keeps each section's content bound to its own
                        // entry.
                        ComposableListRenderer itemRenderer = new ComposableListRenderer((byte) 1);
                        itemRenderer.content = entry;
                        itemRenderer.animate = z;
                        itemRenderer.modifier = modifier;
                        ComposeHelper.section(labelId, null, SubscriptionUtils.updateSubscription(-1670470703, itemRenderer, composer), composer, 3072, 6);
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                ListEntry entry = (ListEntry) content;
                boolean shouldAnimate = this.animate;
                ValueHolder7 modifier2 = this.modifier;
                ItemModifier itemModifier = (ItemModifier) obj;
                ComposerHandle composer = (ComposerHandle) obj2;
                int intValue = (Integer) obj3;
                // When the low two bits are clear, the modifier's change state is OR-ed in. Bit 3
                // selects instance comparison over equality; a change adds 2<<1 = 4, and no change
                // adds 2<<0 = 2.
                if ((intValue & 6) == 0) {
                    intValue |= 2 << ((intValue & 8) == 0 ? (composer.changed(itemModifier) ? 1 : 0) : (composer.changedInstance(itemModifier) ? 1 : 0));
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    ContentComposable2 contentComposable2 = new ContentComposable2();
                    contentComposable2.item = entry;
                    ComposableFunction composableLambda = SubscriptionUtils.updateSubscription(-1181063263, contentComposable2, composer);
                    boolean entryChanged = composer.changed(entry);
                    Object remembered = composer.rememberedValue();
                    // The remembered click handler is rebuilt only when the entry changed or
                    // nothing is stored yet (the shared sentinel). Otherwise the previous handler
                    // is reused.
                    if (entryChanged || remembered == SharedObjectHolder.sharedObject) {
                        ItemClickHandler clickHandler = new ItemClickHandler();
                        remembered = clickHandler;
                        clickHandler.item = entry;
                        clickHandler.state = modifier2;
                        composer.updateRememberedValue(remembered);
                    }
                    ItemRow.render(composableLambda, ComposeHelper.wrapModifier(itemModifier, (Supplier2) remembered), null, !shouldAnimate, null, null, composer, 6, 476);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        // Both modes return the same unit value.
        return UnitValue.INSTANCE;
    }
}
