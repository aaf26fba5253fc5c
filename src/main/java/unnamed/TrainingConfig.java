/*
 * Mutable bag of numeric, boolean and weight-array settings with public fields and no behavior;
 * fields never set keep Java defaults (0, 0.0, false, null).
 */
package unnamed;

public final class TrainingConfig {
    public double learningRate;
    public int epochs;
    public double tolerance;
    public int batchSize;
    public double threshold;
    public double decay;
    public double[] weights;
    public boolean enabled;
    public double momentum;
    public double minValue;
    public int maxIterations;
    public double maxValue;
    public boolean shuffle;
    public boolean normalize;
    public int seed;
    public boolean useBias;
    public boolean verbose;
    public double scale;
}
