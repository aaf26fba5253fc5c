package unnamed;

// maps (float arg0, Float arg1, Float arg2) to an object value
public interface FloatFloatFloatMapper {
    Object apply(float arg0, Float arg1, Float arg2);
}
