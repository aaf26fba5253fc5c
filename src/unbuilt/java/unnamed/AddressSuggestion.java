/*
 * Wraps an autofill profile as a ranked, editable suggestion with up to three display lines and a
 * three-bit mask that covers name, address and phone. The constructor records which of those
 * groups apply. It then normalizes the lines through setLines and derives completeness and the
 * edit strings through setMask. Both setters can be called again later to refresh the labels and
 * messages.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.chromium.components.autofill.AutofillProfile;

public final class AddressSuggestion extends RankedItem {
  public final Context context;
  public String firstLine;
  public final boolean hasAddress;
  public final boolean hasName;
  public final boolean hasPhone;
  public int mask;
  public final AutofillProfile profile;
  public String secondLine;
  public String thirdLine;

  public AddressSuggestion(
      Context context,
      AutofillProfile profile,
      String firstLine,
      String secondLine,
      String thirdLine,
      int missingFields,
      boolean hasName,
      boolean hasAddress,
      boolean hasPhone) {
    // The profile id becomes the base identifier, and the other base arguments start as null;
    // setLines then supplies the labels.
    super(profile.id, null, null, null, null);
    this.context = context;
    this.profile = profile;
    this.hasName = hasName;
    this.hasAddress = hasAddress;
    this.hasPhone = hasPhone;
    // Every address suggestion is marked editable, whatever its mask.
    editable = true;
    setLines(profile.id, firstLine, secondLine, thirdLine);
    setMask(missingFields);
  }

  @Override
  public final boolean isComplete() {
    return complete;
  }

  /**
   * Counts each group whose has-flag is true while its bit (1, 2 or 4) is clear. For example,
   * hasName and hasPhone true with mask 1 gives 1, coming only from the clear phone bit.
   */
  public final int countMissingFields() {
    int count = 0;
    if (hasName && (mask & 1) == 0) {
      count += 1;
    }
    if (hasAddress && (mask & 2) == 0) {
      count += 1;
    }
    if (hasPhone && (mask & 4) == 0) {
      count += 1;
    }
    return count;
  }

  /**
   * Empty or null lines become null, and the remaining lines go to setLabels in order after the
   * label, so gaps close up. For example, lines "", "A", "" give the captions A and null.
   */
  public final void setLines(String label, String line1, String line2, String line3) {
    this.firstLine = TextUtils.isEmpty(line1) ? null : line1;
    this.secondLine = TextUtils.isEmpty(line2) ? null : line2;
    this.thirdLine = TextUtils.isEmpty(line3) ? null : line3;

    if (this.firstLine == null) {
      // No first line: the second and third lines move up.
      String caption1 = (this.secondLine != null) ? this.secondLine : thirdLine;
      String caption2 = (this.secondLine != null) ? thirdLine : null;
      setLabels(label, caption1, caption2, null);
    } else {
      // With a first line present, a missing second line lets the third line move into its place.
      String effectiveSecond = (this.secondLine != null) ? this.secondLine : thirdLine;
      String effectiveThird = (this.secondLine != null) ? thirdLine : null;
      setLabels(label, firstLine, effectiveSecond, effectiveThird);
    }
  }

  public final void setMask(int mask) {
    this.mask = mask;
    // The entry is complete only when mask is 0.
    complete = mask == 0;
    Context ctx = context;
    // The single-bit masks 1, 2 and 4 each pick their own message and title. Any other non-zero
    // mask, such as 3 for two bits together, falls to the default pair.
    if (mask != 0) {
      switch (mask) {
        case 1:
          editMessage = ctx.getString(2132021030);
          editTitle = ctx.getString(2132021002);
          break;
        case 2:
          editMessage = ctx.getString(2132021034);
          editTitle = ctx.getString(2132021003);
          break;
        case 4:
          editMessage = ctx.getString(2132021022);
          editTitle = ctx.getString(2132021000);
          break;
        default:
          editMessage = ctx.getString(2132021028);
          editTitle = ctx.getString(2132021001);
          break;
      }
      return;
    }
    // A complete entry has no edit message but still gets a title string.
    editMessage = null;
    editTitle = ctx.getString(2132021020);
  }
}
