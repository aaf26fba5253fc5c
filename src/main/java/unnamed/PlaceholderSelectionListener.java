/*
 * Implements Marker2 while declaring no fields or methods of its own.
 */
package unnamed;

public final class PlaceholderSelectionListener implements Marker2
{
}
