/*
 * Composable content that renders a menu. It shows one header button row, whose label, resource
 * entry and action depend on whether the screen state is enabled, and then one row for each list
 * item. Each row's MenuItemAction (kind 1 when enabled, 2 when disabled, 3 for items) is
 * remembered by the composer. It is rebuilt only when its target changed or nothing is remembered
 * yet. If the composer allows skipping, the whole body skips to the end of the group.
 */
package unnamed;

import java.util.List;

public final class TabbedMenuContent implements ComposableContent {
    public ScreenState state;
    public ViewModelHolder viewModel;
    public List items;
    public EventSink callbacks;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ScreenState state = this.state;
        ViewModelHolder viewModel = this.viewModel;
        List items = this.items;
        EventSink callbacks = this.callbacks;
        ComposeScope scope = (ComposeScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        // Keeps bits 0 and 4 of flags. The second shouldExecute argument is false only when bit 4
        // alone is set: flags 16 gives mask 16 and false, while flags 17 gives mask 17 and true.
        int mask = flags & 0x11;
        boolean ready = composer.shouldExecute(flags & 1, mask != 16);
        if (ready) {
            boolean enabled = state.isEnabled();
            Object empty = EmptySlot.INSTANCE;
            if (enabled) {
                // The enabled and disabled branches use different group keys, so the composer
                // keeps their remembered actions apart.
                composer.startGroup(460738750);
                // The entry is recorded on every composition that is not skipped, before the label
                // is looked up.
                viewModel.record(-1, ResourceIds.ENABLED_ENTRY);
                String label = StringResources.get(2132021280, composer);
                boolean changed = composer.changed(viewModel);
                Object action = composer.rememberedValue();
                // EmptySlot.INSTANCE means nothing is remembered yet, so the first composition
                // always creates the action and stores it.
                if (changed || action == empty) {
                    // Kind 1 marks the action used by the enabled header; it targets the view
                    // model and forwards events to callbacks.
                    MenuItemAction itemAction = new MenuItemAction((byte) 1);
                    action = itemAction;
                    itemAction.target = viewModel;
                    itemAction.callbacks = callbacks;
                    composer.updateRememberedValue(action);
                }
                ButtonRow.render(label, 234676, (Action) action, composer, 48);
                composer.endGroup(false);
            } else {
                composer.startGroup(461326758);
                viewModel.record(-1, ResourceIds.DISABLED_ENTRY);
                String label = StringResources.get(2132021270, composer);
                boolean changed = composer.changed(viewModel);
                Object action = composer.rememberedValue();
                if (changed || action == empty) {
                    // Kind 2 is the disabled header's action, built the same way as the enabled
                    // one.
                    MenuItemAction itemAction = new MenuItemAction((byte) 2);
                    action = itemAction;
                    itemAction.target = viewModel;
                    itemAction.callbacks = callbacks;
                    composer.updateRememberedValue(action);
                }
                ButtonRow.render(label, 234671, (Action) action, composer, 48);
                composer.endGroup(false);
            }
            // Each item gets its own row, and the item's remembered action is replaced whenever
            // changedInstance reports a different item.
            for (ListItem item : (List<ListItem>) items) {
                String label = item.label;
                boolean changed = composer.changedInstance(item);
                Object action = composer.rememberedValue();
                if (changed || action == empty) {
                    MenuItemAction itemAction = new MenuItemAction((byte) 3);
                    action = itemAction;
                    itemAction.target = item;
                    itemAction.callbacks = callbacks;
                    composer.updateRememberedValue(action);
                }
                ButtonRow.render(label, 250435, (Action) action, composer, 0);
            }
        } else {
            // Nothing is rendered in this pass; the composer moves past the whole group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
