/*
 * Declares an annotation type with no members, so applying it carries nothing beyond its presence.
 */
package unnamed;

public @interface MarkerAnnotation2 {
}
