/*
 * Item content for a list. It takes item scope, index, composer and change flags, and records
 * change bits for scope and index. Unless the composer lets it skip, it fetches items[index] and
 * renders it through ListItemHost inside a replace group. Scope, index, event sink, callbacks and
 * item reach the render lambda through a RenderContent holder.
 */
package unnamed;

import java.util.List;

public final class ListItemRenderer
        implements ComposableItem {

    public List items;
    public ScopeType scope;
    public EventSink state;
    public ItemCallbacks callbacks;

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {

        final ItemScope itemScope;
        itemScope = (ItemScope) o;
        final int n;
        n = ((Number) o2).intValue();
        final Composer composer;
        composer = (Composer) o3;
        final int n3;
        n3 = ((Number) o4).intValue();

        int n6;
        // If the caller left bits 0x6 unset, this records 4 when the scope changed and 2
        // otherwise. Bits 0x30 likewise get 0x20 or 0x10 for the index.
        if ((n3 & 0x6) == 0) {
            n6 = 2 << (composer.changed(itemScope) ? 1 : 0) | n3;
        } else {
            n6 = n3;
        }
        if ((n3 & 0x30) == 0x0) {
            n6 |= 0x10 << (composer.changedInt(n) ? 1 : 0);
        }

        // Example: flags 0, an unchanged scope and a changed index give n6 = 0x22. Then 0x22 &
        // 0x93 is 0x02, which is not 0x92, so the body runs.
        if (composer.shouldExecute(n6 &
                        0x1,
                        (n6 & 0x93)
                                != 0x92)) {

            final ItemData item;
            // The index must lie within items, or List.get throws.
            item = (ItemData)this.items.get(n);
            composer.startReplaceGroup(-927776625);

            final Long n8;
            n8 = (long) n;

            final RenderContent content;
            content = new RenderContent();
            content.scope = this.scope;
            content.index = n;
            content.eventSink = this.state;
            content.callbacks = this.callbacks;
            content.item = item;

            ListItemHost.renderItem(194320, n8, ComposableLambdas.composableLambda(537269713, content, composer), composer, 3078, 2);

            // Closes the group that startReplaceGroup opened. The skip branch opens no group.
            composer.end(false);
        }
        else
        {
            composer.skipToGroupEnd();
        }

        return UnitResult.INSTANCE;
    }
}
