/*
 * Holds a caption cue's text or bitmap along with its layout values, and converts it to and from a
 * Bundle under short string keys. toBundle writes the text, its supported spans and every numeric
 * field. fromBundle reads them back, rebuilds spans by their type id and substitutes fixed
 * defaults for missing keys. A bitmap can arrive as a parcelable or as encoded bytes, and its
 * presence clears the text. equals compares every field, and hashCode hashes a reduced form of the
 * same fields so that equal cues hash alike.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Objects;

/** A text or bitmap cue that can be written to and restored from a {@link Bundle}. */
public final class CaptionCue {
  /**
   * Keys shared by toBundle and fromBundle; renaming one makes fromBundle miss values written
   * under the old key, and those values then fall back to defaults.
   */
  public static final String FIELD_TEXT;
  public static final String FIELD_SPANS;
  public static final String FIELD_TEXT_ALIGNMENT;
  public static final String FIELD_MULTILINE_ALIGNMENT;
  public static final String FIELD_BITMAP;
  public static final String FIELD_BITMAP_BYTES;
  public static final String FIELD_LINE;
  public static final String FIELD_LINE_TYPE;
  public static final String FIELD_TEXT_SIZE_TYPE;
  public static final String FIELD_TEXT_SIZE;
  public static final String FIELD_PADDING_START;
  public static final String FIELD_PADDING_END;
  public static final String FIELD_POSITION;
  public static final String FIELD_POSITION_ANCHOR;
  public static final String FIELD_SIZE;
  public static final String FIELD_WINDOW_COLOR;
  public static final String FIELD_WINDOW_COLOR_SET;
  public static final String FIELD_TEXT_COLOR_OFFSET;
  public static final String FIELD_BITMAP_HEIGHT;
  public static final String FIELD_LINE_ANCHOR;

  /** The cue text, or null for a bitmap cue. */
  public CharSequence text;
  /**
   * Stored as Serializable enums; they restore as null when their keys are absent.
   */
  public Layout.Alignment textAlignment;
  public Layout.Alignment multilineAlignment;
  /** The bitmap image, or null for a text cue. */
  public Bitmap bitmap;
  /**
   * Missing float values restore as -Float.MAX_VALUE and missing int values as Integer.MIN_VALUE,
   * except bitmapHeight and lineAnchor, which restore as 0.
   */
  public float line;
  public int lineType;
  public int textSizeType;
  public float textSize;
  public int paddingStart;
  public float positionAnchor;
  public float size;
  /**
   * True only when a window color was actually restored; otherwise windowColor holds opaque black.
   */
  public boolean windowColorSet;
  public int windowColor;
  public int paddingEnd;
  public float position;
  public int textColorOffset;
  public float bitmapHeight;
  public int lineAnchor;

  static {
    if ((Object) "" instanceof Spanned) {
      SpannedString.valueOf("");
    }
    // Reading this field initializes PlaybackUtil.
    String ignored = PlaybackUtil.DEVICE_INFO;
    FIELD_TEXT = "0";
    FIELD_SPANS = "h";
    FIELD_TEXT_ALIGNMENT = "1";
    FIELD_MULTILINE_ALIGNMENT = "2";
    FIELD_BITMAP = "3";
    FIELD_BITMAP_BYTES = "i";
    FIELD_LINE = "4";
    FIELD_LINE_TYPE = "5";
    FIELD_TEXT_SIZE_TYPE = "6";
    FIELD_TEXT_SIZE = "7";
    FIELD_PADDING_START = "8";
    FIELD_PADDING_END = "9";
    FIELD_POSITION = "a";
    FIELD_POSITION_ANCHOR = "b";
    FIELD_SIZE = "c";
    FIELD_WINDOW_COLOR = "d";
    FIELD_WINDOW_COLOR_SET = "e";
    FIELD_TEXT_COLOR_OFFSET = "f";
    FIELD_BITMAP_HEIGHT = "g";
    FIELD_LINE_ANCHOR = "j";
  }

  /**
   * Restores a cue from {@code bundle}.
   *
   * @param bundle {@link Bundle} obtained from {@link #toBundle}.
   * @return Restored cue.
   */
  public static CaptionCue fromBundle(Bundle bundle) {
    // Spans are rebuilt only when text exists, and the text is cleared again later if a bitmap is
    // found.
    CharSequence text = bundle.getCharSequence(FIELD_TEXT);

    if (text != null) {
      ArrayList<Bundle> spanBundles =
          bundle.getParcelableArrayList(FIELD_SPANS);
      if (spanBundles != null) {
        // Spans go onto a mutable copy so that setSpan can be called, and that copy replaces text.
        SpannableString spannable = SpannableString.valueOf(text);
        text = spannable;
        for (int i = 0, n = spanBundles.size(); i < n; i++) {
          Bundle spanBundle = spanBundles.get(i);
          int start = spanBundle.getInt(SpanBundler.FIELD_START);
          int end = spanBundle.getInt(SpanBundler.FIELD_END);
          int flags = spanBundle.getInt(SpanBundler.FIELD_FLAGS);
          // A missing type reads as -1 and falls to the default branch, which drops that span; any
          // id outside 1 to 4 is dropped the same way.
          int type = spanBundle.getInt(SpanBundler.FIELD_TYPE, -1);
          // May be absent; only types 1, 2 and 4 read values from it.
          Bundle args = spanBundle.getBundle(SpanBundler.FIELD_PARAMS);
          // Span type ids as written by toBundle.
          switch (type) {
            case 1 -> {
              spannable
                  .setSpan(
                      new RubyTextSpan(
                          args.getString(RubyTextSpan.FIELD_TEXT),
                          args.getInt(RubyTextSpan.FIELD_POSITION)),
                      start,
                      end,
                      flags);
            }
            case 2 -> {
              spannable
                  .setSpan(
                      new EmphasisMarkSpan(
                          args.getInt(EmphasisMarkSpan.FIELD_MARK_SHAPE),
                          args.getInt(EmphasisMarkSpan.FIELD_MARK_FILL),
                          args.getInt(EmphasisMarkSpan.FIELD_POSITION)),
                      start,
                      end,
                      flags);
            }
            case 3 -> {
              spannable.setSpan(new UprightTextSpan(), start, end, flags);
            }
            case 4 -> {
              spannable
                  .setSpan(
                      new StringHolder2(args.getString(StringHolder2.ZERO)), start, end, flags);
            }
            default -> {}
          }
        }
      }
    }

    Layout.Alignment textAlignment =
        (Layout.Alignment) bundle.getSerializable(FIELD_TEXT_ALIGNMENT);
    Layout.Alignment multilineAlignment =
        (Layout.Alignment) bundle.getSerializable(FIELD_MULTILINE_ALIGNMENT);
    // Yields null when the key is absent, and the bitmap is then looked for as encoded bytes.
    Bitmap bitmap = bundle.getParcelable(FIELD_BITMAP);

    // A bitmap cue carries no text.
    if (bitmap == null) {
      byte[] arr = bundle.getByteArray(FIELD_BITMAP_BYTES);
      if (arr == null) {
        bitmap = null;
      } else {
        // Decoding happens only when bytes are present, and the text is then cleared so the cue
        // becomes a bitmap cue.
        bitmap = BitmapFactory.decodeByteArray(arr, 0, arr.length);
        text = null;
      }
    } else {
      text = null;
    }

    float line;
    int lineType;
    if (bundle.containsKey(FIELD_LINE) && bundle.containsKey(FIELD_LINE_TYPE)) {
      line = bundle.getFloat(FIELD_LINE);
      lineType = bundle.getInt(FIELD_LINE_TYPE);
    } else {
      line = -Float.MAX_VALUE;
      lineType = Integer.MIN_VALUE;
    }

    int textSizeType = bundle.containsKey(FIELD_TEXT_SIZE_TYPE) ? bundle.getInt(FIELD_TEXT_SIZE_TYPE) : Integer.MIN_VALUE;
    float textSize = bundle.containsKey(FIELD_TEXT_SIZE) ? bundle.getFloat(FIELD_TEXT_SIZE) : -Float.MAX_VALUE;

    int paddingStart = bundle.containsKey(FIELD_PADDING_START) ? bundle.getInt(FIELD_PADDING_START) : Integer.MIN_VALUE;

    float position;
    int paddingEnd;
    // position and paddingEnd follow the same pairing rule, so if either key is missing, both get
    // defaults.
    if (bundle.containsKey(FIELD_POSITION) && bundle.containsKey(FIELD_PADDING_END)) {
      position = bundle.getFloat(FIELD_POSITION);
      paddingEnd = bundle.getInt(FIELD_PADDING_END);
    } else {
      position = -Float.MAX_VALUE;
      paddingEnd = Integer.MIN_VALUE;
    }

    float positionAnchor = bundle.containsKey(FIELD_POSITION_ANCHOR) ? bundle.getFloat(FIELD_POSITION_ANCHOR) : -Float.MAX_VALUE;

    float size = bundle.containsKey(FIELD_SIZE) ? bundle.getFloat(FIELD_SIZE) : -Float.MAX_VALUE;

    boolean hasWindowColor;

    int windowColor;

    if (bundle.containsKey(FIELD_WINDOW_COLOR)) {
      windowColor = bundle.getInt(FIELD_WINDOW_COLOR);
      hasWindowColor = true;
    } else {
      // Opaque black.
      windowColor = 0xFF000000;
      hasWindowColor = false;
    }

    // The flag alone is not enough, because the color key must also be present; a flag of true
    // with no color gives false and opaque black.
    boolean windowColorSet = bundle.getBoolean(FIELD_WINDOW_COLOR_SET, false) && hasWindowColor;

    int textColorOffset = bundle.containsKey(FIELD_TEXT_COLOR_OFFSET) ? bundle.getInt(FIELD_TEXT_COLOR_OFFSET) : Integer.MIN_VALUE;

    float bitmapHeight = bundle.containsKey(FIELD_BITMAP_HEIGHT) ? bundle.getFloat(FIELD_BITMAP_HEIGHT) : 0.0F;

    int lineAnchor = bundle.containsKey(FIELD_LINE_ANCHOR) ? bundle.getInt(FIELD_LINE_ANCHOR) : 0;

    CaptionCue cue = new CaptionCue();
    // Spanned text becomes an immutable SpannedString, and any other text becomes a String.
    if (text instanceof Spanned) {
      cue.text = SpannedString.valueOf(text);
    } else if (text != null) {
      cue.text = text.toString();
    } else {
      cue.text = null;
    }
    cue.textAlignment = textAlignment;
    cue.multilineAlignment = multilineAlignment;
    cue.bitmap = bitmap;
    cue.line = line;
    cue.lineType = lineType;
    cue.textSizeType = textSizeType;
    cue.textSize = textSize;
    cue.paddingStart = paddingStart;
    cue.positionAnchor = positionAnchor;
    cue.size = size;
    cue.windowColorSet = windowColorSet;
    cue.windowColor = windowColor;
    cue.paddingEnd = paddingEnd;
    cue.position = position;
    cue.textColorOffset = textColorOffset;
    cue.bitmapHeight = bitmapHeight;
    cue.lineAnchor = lineAnchor;
    return cue;
  }

  /** Writes this cue, except its bitmap, to a new {@link Bundle}. */
  public final Bundle toBundle() {
    Bundle bundle = new Bundle();
    CharSequence text = this.text;
    // Spans are written only for Spanned text, and only for the four span classes below; spans of
    // other classes are not written.
    if (text != null) {
      bundle.putCharSequence(FIELD_TEXT, text);
      if (text instanceof Spanned) {
        Spanned spanned = (Spanned) text;
        // Reading this field initializes SpanBundler.
        String ignored = SpanBundler.FIELD_START;
        ArrayList<Bundle> spanBundles = new ArrayList<>();
        // Each span class gets the type id that fromBundle switches on: 1 RubyTextSpan, 2
        // EmphasisMarkSpan, 3 UprightTextSpan, 4 StringHolder2. Changing an id on one side only
        // breaks restoring.
        for (RubyTextSpan span : spanned.getSpans(0, spanned.length(), RubyTextSpan.class)) {
          Bundle args = new Bundle();
          args.putString(RubyTextSpan.FIELD_TEXT, span.text);
          args.putInt(RubyTextSpan.FIELD_POSITION, span.position);
          spanBundles.add(SpanBundler.bundleSpan(spanned, span, 1, args));
        }
        for (EmphasisMarkSpan span : spanned.getSpans(0, spanned.length(), EmphasisMarkSpan.class)) {
          Bundle args = new Bundle();
          args.putInt(EmphasisMarkSpan.FIELD_MARK_SHAPE, span.markShape);
          args.putInt(EmphasisMarkSpan.FIELD_MARK_FILL, span.markFill);
          args.putInt(EmphasisMarkSpan.FIELD_POSITION, span.position);
          spanBundles.add(SpanBundler.bundleSpan(spanned, span, 2, args));
        }
        for (UprightTextSpan span : spanned.getSpans(0, spanned.length(), UprightTextSpan.class)) {
          spanBundles.add(SpanBundler.bundleSpan(spanned, span, 3, null));
        }
        for (StringHolder2 span : spanned.getSpans(0, spanned.length(), StringHolder2.class)) {
          Bundle args = new Bundle();
          args.putString(StringHolder2.ZERO, span.text);
          spanBundles.add(SpanBundler.bundleSpan(spanned, span, 4, args));
        }
        // The list is left out when empty, so fromBundle skips span restoration and keeps the text
        // plain.
        if (!spanBundles.isEmpty()) {
          bundle.putParcelableArrayList(FIELD_SPANS, spanBundles);
        }
      }
    }
    // Every numeric field is written even when it holds a default, so fromBundle finds both keys
    // of each pair and restores the same values.
    bundle.putSerializable(FIELD_TEXT_ALIGNMENT, textAlignment);
    bundle.putSerializable(FIELD_MULTILINE_ALIGNMENT, multilineAlignment);
    bundle.putFloat(FIELD_LINE, line);
    bundle.putInt(FIELD_LINE_TYPE, lineType);
    bundle.putInt(FIELD_TEXT_SIZE_TYPE, textSizeType);
    bundle.putFloat(FIELD_TEXT_SIZE, textSize);
    bundle.putInt(FIELD_PADDING_START, paddingStart);
    bundle.putInt(FIELD_PADDING_END, paddingEnd);
    bundle.putFloat(FIELD_POSITION, position);
    bundle.putFloat(FIELD_POSITION_ANCHOR, positionAnchor);
    bundle.putFloat(FIELD_SIZE, size);
    bundle.putBoolean(FIELD_WINDOW_COLOR_SET, windowColorSet);
    bundle.putInt(FIELD_WINDOW_COLOR, windowColor);
    bundle.putInt(FIELD_TEXT_COLOR_OFFSET, textColorOffset);
    bundle.putFloat(FIELD_BITMAP_HEIGHT, bitmapHeight);
    bundle.putInt(FIELD_LINE_ANCHOR, lineAnchor);
    return bundle;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || CaptionCue.class != o.getClass()) {
      return false;
    }
    CaptionCue other = (CaptionCue) o;
    // TextUtils.equals compares characters only, so texts that differ only in their spans count as
    // equal.
    if (!TextUtils.equals(text, other.text)
        || textAlignment != other.textAlignment
        || multilineAlignment != other.multilineAlignment) {
      return false;
    }
    // Bitmaps match when both are null, or when sameAs reports equal dimensions, config and
    // pixels.
    boolean sameBitmap =
        bitmap == null ? other.bitmap == null : other.bitmap != null && bitmap.sameAs(other.bitmap);
    return sameBitmap
        && line == other.line
        && lineType == other.lineType
        && textSizeType == other.textSizeType
        && textSize == other.textSize
        && paddingStart == other.paddingStart
        && positionAnchor == other.positionAnchor
        && size == other.size
        && windowColorSet == other.windowColorSet
        && windowColor == other.windowColor
        && paddingEnd == other.paddingEnd
        && position == other.position
        && textColorOffset == other.textColorOffset
        && bitmapHeight == other.bitmapHeight
        && lineAnchor == other.lineAnchor;
  }

  @Override
  public final int hashCode() {
    // Hashes the text as a String and the bitmap only as width*31+height, so 640x360 gives 20200.
    // Equal cues share this hash because equals ignores spans and sameAs requires equal
    // dimensions.
    return Objects.hash(
        text == null ? null : text.toString(),
        textAlignment,
        multilineAlignment,
        bitmap == null ? null : bitmap.getWidth() * 31 + bitmap.getHeight(),
        line,
        lineType,
        textSizeType,
        textSize,
        paddingStart,
        positionAnchor,
        size,
        windowColorSet,
        windowColor,
        paddingEnd,
        position,
        textColorOffset,
        bitmapHeight,
        lineAnchor);
  }
}
