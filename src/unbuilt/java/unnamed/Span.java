/*
 * Pairs a CaptionCue with long start and end values.
 */
package unnamed;

public final class Span {
   public long end;
   public long start;
   public CaptionCue value;
}
