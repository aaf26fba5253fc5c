/*
 * Holds rendering parameters and builds from them a FilterState sized for a four-value state and a
 * one-value measurement. createDefaults allocates the filter's matrices, puts identity into three
 * of them, then replaces or rewrites several with fixed values; scale and rotation are the only
 * inputs taken from this object.
 */
package unnamed;

public final class RenderState {
    public int mode;
    public DoubleMatrix depthMatrix;
    public double scale;
    public FilterState modelMatrix;
    public DoubleMatrix cameraMatrix;
    public double opacity;
    public DoubleRange specularLight;
    public double rotation;
    public DoubleRange ambientLight;
    public DoubleRange emissiveLight;
    public DoubleMatrix lightMatrix;
    public double shininess;
    public FilterState projectionMatrix;
    public FilterState viewMatrix;
    public DoubleRange diffuseLight;

    public final FilterState createDefaults() {
        FilterState newState = new FilterState();
        newState.state = new DoubleMatrix(4, 1);
        DoubleMatrix covariance = new DoubleMatrix(4, 4);
        DoubleMatrix.setIdentity(covariance);
        newState.covariance = covariance;
        DoubleMatrix processNoise = new DoubleMatrix(4, 4);
        DoubleMatrix.setIdentity(processNoise);
        newState.processNoise = processNoise;
        DoubleMatrix measurementNoise = new DoubleMatrix(1, 1);
        DoubleMatrix.setIdentity(measurementNoise);
        newState.measurementNoise = measurementNoise;
        newState.transition = new DoubleMatrix(4, 4);
        newState.observation = new DoubleMatrix(1, 4);
        newState.stateScratch = new DoubleMatrix(4, 1);
        newState.stateUpdate = new DoubleMatrix(4, 1);
        newState.predictedState = new DoubleMatrix(4, 1);
        newState.predictedCovariance = new DoubleMatrix(4, 4);
        newState.covarianceScratch = new DoubleMatrix(4, 4);
        newState.innovationCovariance = new DoubleMatrix(1, 1);
        newState.gainRow = new DoubleMatrix(1, 4);
        newState.innovation = new DoubleMatrix(1, 1);
        newState.measurementPair = new DoubleMatrix(1, 2);

        double[] lightColors = {1.0, 1.0, 0.5, 0.16, 0.0, 1.0, 1.0, 0.5, 0.0, 0.0, 1.0, 1.0, 0.0, 0.0, 0.0, 1.0};
        // The zero-filled transition matrix made above is replaced by one built from the sixteen
        // fixed values.
        newState.transition = new DoubleMatrix(4, lightColors);

        double[] rawLightPos = {0.16, 0.5, 1.0, 1.0};
        DoubleMatrix lightPos = new DoubleMatrix(1, rawLightPos);
        // processNoise is passed to multiply together with the four-value row, and the loop below
        // then multiplies each of its entries by scale.
        lightPos.multiply(lightPos, newState.processNoise);
        DoubleMatrix projMat = newState.processNoise;
        // 4 << 2 is 16, the entry count of a 4 by 4 matrix; e.g. scale 0.5 halves each entry.
        for (int i = 0; i < (4 << 2); i++) {
            projMat.values[i] *= this.scale;
        }

        double[] identityMat = {1.0, 0.0, 0.0, 0.0};
        newState.observation = new DoubleMatrix(4, identityMat);
        // Only the single measurement-noise entry depends on rotation.
        newState.measurementNoise.set(0, 0, this.rotation);
        return newState;
    }
}
