package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function for a ViewStateHolder: switch id 0 emits the unit value to eventSink,
 * any other id emits the Integer argument to valueSink, and both return the unit value.
 */
public final class SingleArgLambda implements Function1 {
    public ViewStateHolder owner;
    public final byte switchId;
    public SingleArgLambda(byte switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewStateHolder owner;
        switch (switchId) {
            case 0:
                owner = this.owner;
                ((Integer) obj).intValue();
                owner.eventSink.emit(UnitValue.INSTANCE);
                break;
            default:
                owner = this.owner;
                ((Integer) obj).intValue();
                owner.valueSink.emit((Integer) obj);
                break;
        }

        return UnitValue.INSTANCE;
    }
}
