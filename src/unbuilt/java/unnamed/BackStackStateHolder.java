/*
 * Gives each back-stack entry a key kept in the saved state handle. When the entry is cleared, it
 * asks the referenced holder to reset that key and then clears the reference.
 */
package unnamed;

import java.util.UUID;

public final class BackStackStateHolder extends BaseDialogFragment {
    public final String stateKey;
    public StateHolderRef stateHolderRef;

    public BackStackStateHolder(Repository viewmodel) {
        String id = (String)viewmodel.stateHandle.get("SaveableStateHolder_BackStackEntryKey");
        // On first creation a random UUID becomes the key and is saved under the same name.
        if (id == null) {
            id =  UUID.randomUUID().toString();
            viewmodel.set("SaveableStateHolder_BackStackEntryKey", id);
        }
        this.stateKey = id;
    }

    @Override
    public final void onCleared() {
        StateHolderRef holder = this.stateHolderRef;
        // stateHolderRef must be assigned before onCleared or this throws. A null referent only
        // skips the reset, and the reference is still cleared.
        if (holder == null) {
            ObjectsUtil.throwUninitializedProperty("saveableStateHolderRef");
            throw null;
        }
        TabEventObserver stateHolder = (TabEventObserver)holder.ref.get();
        if (stateHolder != null) {
            stateHolder.onReset(this.stateKey);
        }
        holder = this.stateHolderRef;
        if (holder == null) {
            ObjectsUtil.throwUninitializedProperty("saveableStateHolderRef");
            throw null;
        }
        holder.ref.clear();
    }
}
