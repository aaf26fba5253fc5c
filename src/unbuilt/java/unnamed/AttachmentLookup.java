package unnamed;

import android.content.Context;

import java.util.Iterator;

import org.chromium.components.contextual_search.InputState;

/** Looks up attachment icons and labels in the fusebox input state. */
public abstract class AttachmentLookup {

  /**
   * Searches the input state for an attachment matching the given type and returns the
   * corresponding icon drawable resource, or the fallback value.
   *
   * @param inputState The current fusebox input state (may be null).
   * @param attachmentType The attachment type to search for.
   * @param fallbackDrawableRes Drawable resource to return when no icon is found.
   * @param recordFallback True to record a fallback metric when no icon is found.
   * @return The icon drawable resource, or the fallback.
   */
  public static int getAttachmentIcon(
      InputState inputState,
      int attachmentType,
      int fallbackDrawableRes,
      boolean recordFallback) {
    if (inputState != null) {
      // The first attachment with a matching type wins; later duplicates are ignored.
      Iterator attachmentIterator = inputState.a().iterator();
      AttachmentInfo attachment = null;
      while (attachmentIterator.hasNext()) {
        AttachmentInfo next = (AttachmentInfo) attachmentIterator.next();
        if (next.type == attachmentType) {
          attachment = next;
          break;
        }
      }
      AttachmentIcon icon = null;
      // The icon is considered only when bit 8 of presenceBits is set. A null icon then falls back
      // to DEFAULT_INSTANCE.
      if (attachment != null && (attachment.presenceBits & 8) != 0) {
        AttachmentIcon iconDrawable = attachment.icon;
        icon = iconDrawable == null ? AttachmentIcon.DEFAULT_INSTANCE : iconDrawable;
      }
      // iconType is used only when bit 1 is set. A resolved id of 0 is treated as not found and
      // falls through to the fallback.
      if (icon != null && (icon.presenceBits & 1) != 0) {
        int resourceId = ResourceIdLookup.resolveIconResource(icon.iconType);
        if (resourceId != 0) {
          return resourceId;
        }
      }
    }

    // The fallback metric is recorded only on request, keyed by the attachment type. It is reached
    // on a null state, no match or an unresolved icon.
    if (recordFallback) {
      HistogramRecorder.recordEnumerated(
          attachmentType,
          8,
          "Omnibox.MobileFusebox.AttachmentIconFallback");
    }
    return fallbackDrawableRes;
  }

  /**
   * Searches the input state for an attachment matching the given type and returns its label
   * string, or the fallback string.
   *
   * @param context Used to load the fallback string from resources.
   * @param inputState The current fusebox input state (may be null).
   * @param attachmentType The attachment type to search for.
   * @param fallbackStringRes String resource to use when no label is found.
   * @param recordFallback True to record a fallback metric when no label is found.
   * @return The attachment's label string, or the localized fallback.
   */
  public static String getAttachmentLabel(
      Context context,
      InputState inputState,
      int attachmentType,
      int fallbackStringRes,
      boolean recordFallback) {
    if (inputState != null) {
      Iterator attachmentIterator = inputState.a().iterator();
      AttachmentInfo attachment = null;
      while (attachmentIterator.hasNext()) {
        AttachmentInfo next = (AttachmentInfo) attachmentIterator.next();
        if (next.type == attachmentType) {
          attachment = next;
          break;
        }
      }
      // An empty label is treated like a missing attachment and leads to the fallback.
      if (attachment != null && !attachment.label.isEmpty()) {
        return attachment.label;
      }
    }

    if (recordFallback) {
      HistogramRecorder.recordEnumerated(
          attachmentType,
          8,
          "Omnibox.MobileFusebox.AttachmentLabelFallback");
    }
    // The fallback string is loaded from resources on every call.
    return context.getString(fallbackStringRes);
  }
}
