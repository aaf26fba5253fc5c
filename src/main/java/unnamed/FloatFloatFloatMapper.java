package unnamed;

// maps (float fraction, Float start, Float end) to an object value
public interface FloatFloatFloatMapper {
    Object apply(float fraction, Float start, Float end);
}
