package unnamed;

public final class FloatLerp implements FloatFloatFloatMapper {
    public static final FloatLerp INSTANCE = new FloatLerp();

    @Override
    public final Object apply(float f, Float f1, Float f2) {
        float floatValue = f1;
        return (f2 - floatValue) * f + floatValue;
    }
}
