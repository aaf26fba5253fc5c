package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Provides a single shared, static map. */
public final class MetadataRegistry implements ExtrasProvider {
  public static final HashMap REGISTRY = new HashMap<>();

  @Override
  public final Map getExtras() {
    // Every instance returns the same static map, so changes are seen by all.
    return REGISTRY;
  }
}
