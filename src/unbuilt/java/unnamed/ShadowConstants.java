/*
 * Shared shadow style built once from the default spec, opaque black and 5f.
 */
package unnamed;

public abstract class ShadowConstants {
  public static final ShadowStyle SHADOW_BRUSH =
      ShadowStyleFactory.create(ShadowSpecs.defaultSpec(), -16777216 /*black*/, 5f);
}
