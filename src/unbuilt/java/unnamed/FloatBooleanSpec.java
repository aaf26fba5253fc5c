package unnamed;

// Modifier node that writes its float and boolean into the given data object.

public final class FloatBooleanSpec extends BaseModifierNode implements DataModifier {
    public float targetValue;
    public boolean enabled;

    @Override
    public Object modifyData(Object obj) {
        FloatBooleanData mod = null;
        if (obj instanceof FloatBooleanData) {
            mod = (FloatBooleanData) obj;
        }
        if (mod == null) {
            mod = new FloatBooleanData();
        }
        mod.value = this.targetValue;
        mod.enabled = this.enabled;
        return mod;
    }
}
