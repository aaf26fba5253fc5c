/*
 * Reads ModelHolder3.MODEL through CompositionLocalReader for the model, stores the snapshot on it
 * and caches its getValue, which is null when no snapshot is found; returns Unit.
 */
package unnamed;

public final class SettingsLoadTask implements Supplier2 {

    public SettingsModel model;

    @Override
    public final Object get() {
        SettingsModel model = this.model;
        ModelSnapshot snapshot = (ModelSnapshot) CompositionLocalReader.readLocal(model, ModelHolder3.MODEL);
        model.snapshot = snapshot;
        model.snapshotValue = snapshot != null ? snapshot.getValue() : null;
        return UnitValue.INSTANCE;
    }
}
