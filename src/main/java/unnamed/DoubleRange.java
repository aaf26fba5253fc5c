package unnamed;

public final class DoubleRange {
    public double lower;
    public double upper;
}
