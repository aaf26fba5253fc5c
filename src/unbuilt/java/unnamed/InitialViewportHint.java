/*
 * Carries the four paging counts of an initial viewport hint, passes them unchanged to
 * LoadCallback2, and prints them in toString.
 */
package unnamed;

public final class InitialViewportHint extends LoadCallback2 {
  public InitialViewportHint(
      int presentedItemsBefore,
      int presentedItemsAfter,
      int originalPageOffsetFirst,
      int originalPageOffsetLast) {
    super(presentedItemsBefore, presentedItemsAfter, originalPageOffsetFirst, originalPageOffsetLast);
  }

  @Override
  public final String toString() {
    // Each line after the first begins with spaces and a '|' margin marker, and trimMargin is
    // applied to the whole text after the field values are joined in.
    return StringIndents.trimMargin(
        "ViewportHint.Initial(\n            |    presentedItemsBefore="
            + this.presentedItemsBefore
            + ",\n            |    presentedItemsAfter="
            + this.presentedItemsAfter
            + ",\n            |    originalPageOffsetFirst="
            + this.originalPageOffsetFirst
            + ",\n            |    originalPageOffsetLast="
            + this.originalPageOffsetLast
            + ",\n            |)");
  }
}
