/*
 * Pairs a list of domain values with an array of pixel values, rejecting a null for either, a list
 * whose size differs from count, or an array shorter than count.
 */
package unnamed;

import java.util.ArrayList;

public final class DomainPixelMapping {

  public final ArrayList<Float> domainValues;

  public final float[] pixelValues;

  public final int count;

    public DomainPixelMapping(
      ArrayList<Float> domainValues, float[] pixelValues, int count) {
    Validation.checkNotNull("domainValues", domainValues);
    Validation.checkNotNull("pixelValues", pixelValues);

    Validation.checkArgument(
      "domain and target must be the same length", domainValues.size() == count);
    // The array may be longer than count; entries past count are allowed.
    Validation.checkArgument(
      "Claiming to use more elements than provided", pixelValues.length >= count);

    this.domainValues = domainValues;
    this.pixelValues = pixelValues;
    this.count = count;
  }
}
