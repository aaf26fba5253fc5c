/*
 * Immutable snapshot of chart dimension states, a chart configuration and a scale factor.
 */
package unnamed;

public final class CartesianState {

    public final CartesianDimensionStates dimensionStates;

    public final ChartConfiguration chartConfig;

    public final float scale;

    public CartesianState(CartesianDimensionStates cartesianDimensionStates, ChartConfiguration chartConfiguration, float scale) {
        // Only the dimension states are null-checked, so chartConfig may be null.
        Validation.checkNotNull(cartesianDimensionStates, "cartesianDimensionStates", Validation.DEFAULT_MODE);
        this.dimensionStates = cartesianDimensionStates;
        this.chartConfig = chartConfiguration;
        this.scale = scale;
    }
}
