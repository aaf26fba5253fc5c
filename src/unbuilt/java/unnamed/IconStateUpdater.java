/*
 * Rewrites the model's ICON_STATE with the current enabled flag, keeping icon, tint and click
 * listener from the existing state; nothing happens without a modelHolder.
 */
package unnamed;

public final class IconStateUpdater {
        public ItemCallback2 modelHolder;
        public boolean enabled;

        public final void refreshState() {
            if (this.modelHolder == null) {
                return;
            }
            IconState state = (IconState)this.modelHolder.model.h(MeshTypes.ICON_STATE);
            this.modelHolder.model.s(MeshTypes.ICON_STATE, new IconState(this.enabled, state.icon, state.iconTint, state.clickListener));
        }
    }
