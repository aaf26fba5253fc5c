/*
 * Declares an annotation type with no elements, so it can only act as a marker.
 */
package unnamed;

public @interface MarkerAnnotation3 {
}
