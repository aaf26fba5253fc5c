package unnamed;

/**
 * A plain holder pairing an ImageResult with an ImageSize; it has no behavior of its own.
 */
public final class ViewModelHolder implements DialogModel {
   public ImageResult image;
   public ImageSize size;
}
