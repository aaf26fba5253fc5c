/*
 * A candidate entry in a slot tree, ordered by compare and paired by matches. compare chains
 * thirteen comparisons in a fixed priority, and the first one that differs decides. The order is
 * the requirement flag, requirementRank reversed, the primary and secondary scores, preferenceRank
 * reversed, the default flag and the tertiary score, then four flags and fallbackRank reversed,
 * and finally the group and variant flags. matches accepts an entry whose identifier is equal, or
 * any entry if this one accepts any id, as long as the group and variant flags agree.
 */
package unnamed;

import java.util.Comparator;
import java.util.Objects;

public final class SortableEntry2 extends SlotNode {
  public boolean isSupported;
  public EntryConfig config;
  public boolean isCompatible;
  public boolean meetsRequirements;
  public boolean hasPreferredFlags;
  public int extraCount;
  public int extraSize;
  public int fallbackRank;
  public int requirementRank;
  public int primaryScore;
  public int secondaryScore;
  public int preferenceRank;
  public boolean isDefault;
  public int tertiaryScore;
  public boolean matchesAnyId;
  public byte kind;
  public boolean matchesGroup;
  public boolean extraFlag;
  public boolean matchesVariant;
  public byte extraKind;
  public boolean secondaryFlag;
  public String identifier;

  public static int compare(SortableEntry2 lhs, SortableEntry2 rhs) {
    // Reversed comparators rank a lower number higher: an lhs with requirementRank 1 compares
    // greater than an rhs with 3.
    return OrderingChain.START.compareFlags(lhs.meetsRequirements, rhs.meetsRequirements)
        .compareUsing(lhs.requirementRank, rhs.requirementRank, Comparator.<Integer>reverseOrder())
        .compareInts(lhs.primaryScore, rhs.primaryScore)
        .compareInts(lhs.secondaryScore, rhs.secondaryScore)
        .compareUsing(lhs.preferenceRank, rhs.preferenceRank, Comparator.<Integer>reverseOrder())
        .compareFlags(lhs.isDefault, rhs.isDefault)
        .compareInts(lhs.tertiaryScore, rhs.tertiaryScore)
        .compareFlags(lhs.hasPreferredFlags, rhs.hasPreferredFlags)
        .compareFlags(lhs.isSupported, rhs.isSupported)
        .compareFlags(lhs.isCompatible, rhs.isCompatible)
        .compareUsing(lhs.fallbackRank, rhs.fallbackRank, Comparator.<Integer>reverseOrder())
        .compareFlags(lhs.matchesGroup, rhs.matchesGroup)
        .compareFlags(lhs.matchesVariant, rhs.matchesVariant)
        .result();
  }

  @Override
  public final boolean matches(SlotNode child) {
    SortableEntry2 other = (SortableEntry2) child;
    // Only this entry's matchesAnyId is checked, so a.matches(b) can differ from b.matches(a).
    return (this.matchesAnyId || Objects.equals(this.identifier, other.identifier))
        && this.matchesGroup == other.matchesGroup
        && this.matchesVariant == other.matchesVariant;
  }

  @Override
  public final int getKind() {
    // Widens the stored byte kind to int for the SlotNode contract.
    return (int) this.kind;
  }

  public SortableEntry2(int index, EntryGroup group, int position) {
    super(index, group, position);
  }
}
