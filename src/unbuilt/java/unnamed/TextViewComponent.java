/*
 * Builds styled text from a text model, fits it to the available width by truncating or
 * ellipsizing, and shows it in a custom text view. e0 measures the text against the width spec,
 * writes the size, and stores the measured text and a resolved value in the shared DialogData as
 * message and primaryButton. Y reuses those two values when both are set; otherwise it repeats the
 * same build-and-shorten steps with a width taken from componentLayout. Y then stores its result
 * as title and secondaryButton. f0 shows title in a view created by Z, or rebuilds the text when
 * title is empty, and attaches drawable and layout-change callbacks.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Trace;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;

import java.util.Map;

public final class TextViewComponent extends i5q {
    /**
     * Supplies the main text, the optional secondary text used as the ellipsis, and an optional
     * line limit; Y, e0 and f0 call it without a null check, so it must be set.
     */
    @qq5(type=13)
    @sul(resType=k0n.NONE)
    public TextModel text;

    @qq5(type=13)
    @sul(resType=k0n.NONE)
    public FontProvider textStyle;

    @qq5(type=13)
    @sul(resType=k0n.NONE)
    public Boolean linkify;

    @qq5(type=13)
    @sul(resType=k0n.NONE)
    public ActionSource spanConfig;

    @qq5(type=13)
    @sul(resType=k0n.NONE)
    public ClickTarget locale;

    @qq5(type=13)
    @sul(resType=k0n.NONE)
    public ConversionContext2 shadow;

    @qq5(type=3)
    @sul(resType=k0n.NONE)
    public boolean trimWhitespace;

    @qq5(type=13)
    @sul(resType=k0n.NONE)
    public LinkHandler linkHandler;

    @qq5(type=3)
    @sul(resType=k0n.NONE)
    public boolean shouldEllipsize;

    @qq5(type=3)
    @sul(resType=k0n.NONE)
    public boolean isSingleLine;

    @qq5(type=3)
    @sul(resType=k0n.NONE)
    public boolean isBold;

    /**
     * Applied only in f0, after the text; Z always creates the view unselectable.
     */
    @qq5(type=3)
    @sul(resType=k0n.NONE)
    public boolean isSelectable;

    @qq5(type=3)
    @sul(resType=k0n.NONE)
    public boolean isItalic;

    @qq5(type=13)
    @sul(resType=k0n.NONE)
    public ExtrasHolder clickHandler;

    @qq5(type=13)
    @sul(resType=k0n.NONE)
    public LogSink textAppearance;

    /**
     * Nullable; passed as is to applyStyle in f0.
     */
    @qq5(type=13)
    @sul(resType=k0n.COLOR)
    public Integer textColor;

    /**
     * Passed to applyStyle in f0 together with letterSpacing and lineHeight.
     */
    @qq5(type=0)
    @sul(resType=k0n.DIMEN_OFFSET)
    public float textSize;

    @qq5(type=0)
    @sul(resType=k0n.DIMEN_OFFSET)
    public float letterSpacing;

    @qq5(type=0)
    @sul(resType=k0n.DIMEN_OFFSET)
    public float lineHeight;

    /**
     * Raw map, compared with Map.equals in M and passed to every buildText call.
     */
    @qq5(type=13)
    @sul(resType=k0n.NONE)
    public Map spans;

    public TextViewComponent(String name) {
        super(name);
    }

    @Override
    public final int B() {
        return 3;
    }

    /**
     * Checks the fields in a fixed order and returns false at the first mismatch; nullable
     * references use null-safe equals, except clickHandler.
     */
    @Override
    public final boolean M(pt5 pt) {
        boolean z = true;
        if (this == pt) {
            return z;
        }
        // Requires exactly the same runtime class, not just an assignable type.
        if (pt == null || TextViewComponent.class != pt.getClass()) {
            return false;
        }
        TextViewComponent cs = (TextViewComponent)pt;
        Boolean b = this.linkify;
        if((b == null) ? (cs.linkify != null): (!b.equals(cs.linkify))) {
            return false;
        }
        ActionSource config = this.spanConfig;
        if(config == null) {
            if(cs.spanConfig != null) {
                return false;
            }
        }
        else if(!config.equals(cs.spanConfig)) {
            return false;
        }
        ClickTarget l = this.locale;
        if(l == null) {
            if(cs.locale != null) {
                return false;
            }
        }
        else if(!l.equals(cs.locale)) {
            return false;
        }
        ConversionContext2 c = this.shadow;
        if(c == null) {
            if(cs.shadow != null) {
                return false;
            }
        }
        else if(!c.equals(cs.shadow)) {
            return false;
        }
        if(this.trimWhitespace != cs.trimWhitespace) {
            return false;
        }
        LinkHandler handler = this.linkHandler;
        if(handler == null) {
            if(cs.linkHandler != null) {
                return false;
            }
        }
        else if(!handler.equals(cs.linkHandler)) {
            return false;
        }
        if(this.shouldEllipsize != cs.shouldEllipsize) {
            return false;
        }
        if(this.isSingleLine != cs.isSingleLine) {
            return false;
        }
        if(this.isBold != cs.isBold) {
            return false;
        }
        if(this.isSelectable != cs.isSelectable) {
            return false;
        }
        if(this.isItalic != cs.isItalic) {
            return false;
        }
        // The click handler is compared by identity.
        ExtrasHolder d = this.clickHandler;
        if(d == null) {
            if(cs.clickHandler != null) {
                return false;
            }
        }
        else if(d != cs.clickHandler) {
            return false;
        }
        LogSink appearance = this.textAppearance;
        if(appearance == null) {
            if(cs.textAppearance != null) {
                return false;
            }
        }
        else if(!appearance.equals(cs.textAppearance)) {
            return false;
        }
        Integer i = this.textColor;
        if(i == null) {
            if(cs.textColor != null) {
                return false;
            }
        }
        else if(!i.equals(cs.textColor)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if(Float.compare(this.textSize, cs.textSize) != 0) {
            return false;
        }
        if(Float.compare(this.letterSpacing, cs.letterSpacing) != 0) {
            return false;
        }
        if(Float.compare(this.lineHeight, cs.lineHeight) != 0) {
            return false;
        }
        Map map = this.spans;
        if(map == null) {
            if(cs.spans != null) {
                return false;
            }
        }
        else if(!map.equals(cs.spans)) {
            return false;
        }
        TextModel t = this.text;
        if(t == null) {
            if(cs.text != null) {
                return false;
            }
        }
        else if(!t.equals(cs.text)) {
            return false;
        }
        FontProvider style = this.textStyle;
        if(style == null) {
            if(cs.textStyle != null) {
                return false;
            }
        }
        else if(!style.equals(cs.textStyle)) {
            return false;
        }
        return z;
    }

    @Override
    public final boolean P() {
        return true;
    }

    @Override
    public final boolean R() {
        return true;
    }

    @Override
    public final pt5 S() {
        return (TextViewComponent)super.S();
    }

    /**
     * Stores the displayed text in title and the resolved value in secondaryButton, reading
     * whatever e0 left in message and primaryButton.
     */
    @Override
    public final void Y(mu5 c, nff componentLayout, l0e t) {
        TextModel textModel = this.text;
        ActionSource spanConfig = this.spanConfig;
        FontProvider textStyle = this.textStyle;
        LogSink textAppearance = this.textAppearance;
        ClickTarget locale = this.locale;
        Map spans = this.spans;
        LinkHandler linkHandler = this.linkHandler;
        ExtrasHolder clickHandler = this.clickHandler;
        boolean singleLine = this.isSingleLine;
        boolean bold = this.isBold;
        boolean italic = this.isItalic;
        boolean trimmed = this.trimWhitespace;
        DialogData data = (DialogData)t;
        qxv resolvedDirection = data.primaryButton;
        CharSequence title = data.message;
        String[] array = StringsHolder.strings;
        // e0 stores null in both fields when the text is empty, so either being null means the
        // text is rebuilt here.
        if(resolvedDirection == null || title == null) {
            Context androidContext = c.U;
            Resources resources = androidContext.getResources();
            MaterializationInput input;
            // Without main text the input stays null, which forces the early exit below.
            if(textModel.hasText()) {
                input = TextProtoConverter.adjustTextSpans(textModel.getText(), locale, textAppearance);
            }
            else {
                input = null;
            }
            CharSequence fullText = TextLayoutUtils.buildText(locale, androidContext, input, spanConfig, textStyle, textAppearance, spans, linkHandler, clickHandler, singleLine, bold, italic, trimmed, 0, false);
            // Returns before the fallback at the end, so secondaryButton stays null instead of
            // taking componentLayout.e.b().
            if(input == null || TextUtils.isEmpty(fullText)) {
                resolvedDirection = null;
                title = null;
                data.secondaryButton = resolvedDirection;
                data.title = title;
                return;
            }
            // Secondary text serves as the ellipsis string; when it builds to empty, the single
            // U+2026 character is used.
            CharSequence ellipsis = TextLayoutUtils.buildText(locale, androidContext, (textModel.hasSecondaryText() ? TextProtoConverter.adjustTextSpans(textModel.getSecondaryText(), locale, textAppearance) : null), spanConfig, textStyle, textAppearance, spans, linkHandler, clickHandler, singleLine, bold, italic, trimmed, 0, false);
            if(TextUtils.isEmpty(ellipsis)) {
                ellipsis = "\u2026";
            }
            // With no limit, MAX_VALUE means the line-count check can never trigger.
            int maxLines = textModel.hasMaxLines() ? textModel.getMaxLines() : Integer.MAX_VALUE;
            int width = componentLayout.h() - componentLayout.e() - componentLayout.f();
            // Ellipsize mode 2 removes the ellipsis string entirely, even when secondary text was
            // given.
            if(input.isEllipsizeEnabled() && input.getEllipsizeMode() == 2) {
                ellipsis = "";
            }
            // An absent alignment becomes 6 before normalizing; normalized 2 maps to
            // ALIGN_OPPOSITE, 3 to ALIGN_CENTER, and anything else stays ALIGN_NORMAL.
            int alignmentValue = input.hasAlignment() ? input.getAlignment() : 6;
            Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
            switch(BehaviorUtils.normalizeAlignment(alignmentValue)) {
                case 2: {
                    alignment = Layout.Alignment.ALIGN_OPPOSITE;
                    break;
                }
                case 3: {
                    alignment = Layout.Alignment.ALIGN_CENTER;
                }
            }
            TextPaint paint = StringsHolder.createPaint(fullText, resources, ellipsis);
            StaticLayout staticLayout = StringsHolder.createLayout(fullText, paint, width, alignment, input);
            // Shortening order: an ellipsis spec wins, then the line limit, then the height limit;
            // a non-positive maxLines turns the line-limit check off.
            EllipsisSpec ellipsisSpec = StringsHolder.findHost(input);
            if(ellipsisSpec != null) {
                title = StringsHolder.ellipsize(ellipsis, fullText, input, maxLines, width, alignment, staticLayout, paint, c, spanConfig, textStyle, textAppearance, locale, spans, linkHandler, clickHandler, singleLine, bold, italic, trimmed, ellipsisSpec);
            }
            else if(maxLines > 0 && staticLayout.getLineCount() > maxLines) {
                title = StringsHolder.truncate(maxLines, staticLayout, fullText, ellipsis, paint, input, alignment);
            }
            else if(input.isEllipsizeEnabled() && staticLayout.getHeight() > componentLayout.a()) {
                // Average line height is used to count how many lines fit; for example, a height
                // of 120 over 4 lines gives 30, and a limit of 75 keeps (int)(75 / 30) = 2 lines.
                float heightPerLine = ((float)staticLayout.getHeight()) / staticLayout.getLineCount();
                title = StringsHolder.truncate((int)(componentLayout.a() / heightPerLine), staticLayout, fullText, ellipsis, paint, input, alignment);
            }
            else {
                title = null;
            }
            if(title == null) {
                title = null;
            }
            // When nothing was shortened, the full text is shown, so title is non-empty after this
            // branch.
            boolean empty = TextUtils.isEmpty(title);
            // Cleared so the value is always taken from componentLayout below whenever the text
            // was rebuilt here.
            resolvedDirection = null;
            if(empty) {
                title = fullText;
            }
        }
        if(resolvedDirection == null) {
            resolvedDirection = componentLayout.e.b();
        }
        data.secondaryButton = resolvedDirection;
        data.title = title;
    }

    @Override
    public final Object Z(Context context) {
        String[] array = StringsHolder.strings;
        // The two flags and selectability start false; f0 later sets selectable from isSelectable.
        MountedTextView textView = new MountedTextView(context);
        textView.selectable = false;
        textView.flag_two = false;
        textView.flag_three = false;
        return textView;
    }

    /**
     * Measures the text for the given specs, writing width to size.a and height to size.b, and
     * saves the shown text in message and the resolved value in primaryButton for Y.
     */
    @Override
    public final void e0(mu5 c, nff componentLayout, int widthSpec, int heightSpec, qrp size, l0e t) {
        TextModel textModel = this.text;
        ActionSource spanConfig = this.spanConfig;
        FontProvider textStyle = this.textStyle;
        LogSink textAppearance = this.textAppearance;
        ClickTarget locale = this.locale;
        Map spans = this.spans;
        LinkHandler linkHandler = this.linkHandler;
        ExtrasHolder clickHandler = this.clickHandler;
        boolean singleLine = this.isSingleLine;
        boolean bold = this.isBold;
        boolean italic = this.isItalic;
        boolean trimmed = this.trimWhitespace;
        String[] array = StringsHolder.strings;
        Context androidContext = c.U;
        Resources resources = androidContext.getResources();
        boolean hasText = textModel.hasText();
        CharSequence ellipsizedText = null;
        // Builds the text the same way as Y and f0, so all three produce the same characters and
        // spans.
        MaterializationInput input = hasText ? TextProtoConverter.adjustTextSpans(textModel.getText(), locale, textAppearance) : null;
        CharSequence fullText = TextLayoutUtils.buildText(locale, androidContext, input, spanConfig, textStyle, textAppearance, spans, linkHandler, clickHandler, singleLine, bold, italic, trimmed, 0, false);
        qxv resolvedDirection;
        CharSequence measuredText;
        if(input != null && !TextUtils.isEmpty(fullText)) {
            // As in Y, empty secondary text falls back to U+2026, and ellipsize mode 2 later
            // clears it.
            CharSequence ellipsis = TextLayoutUtils.buildText(locale, androidContext, (textModel.hasSecondaryText() ? TextProtoConverter.adjustTextSpans(textModel.getSecondaryText(), locale, textAppearance) : null), spanConfig, textStyle, textAppearance, spans, linkHandler, clickHandler, singleLine, bold, italic, trimmed, 0, false);
            if(TextUtils.isEmpty(ellipsis)) {
                ellipsis = "\u2026";
            }
            int maxLines;
            if(textModel.hasMaxLines()) {
                maxLines = textModel.getMaxLines();
            }
            else {
                maxLines = Integer.MAX_VALUE;
            }
            // For EXACTLY this is the final width; the other modes may change it below.
            int width = View.MeasureSpec.getSize(widthSpec);
            int alignmentValue = input.hasAlignment() ? input.getAlignment() : 6;
            Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
            switch(BehaviorUtils.normalizeAlignment(alignmentValue)) {
                case 2: {
                    alignment = Layout.Alignment.ALIGN_OPPOSITE;
                    break;
                }
                case 3: {
                    alignment = Layout.Alignment.ALIGN_CENTER;
                }
            }
            if(input.isEllipsizeEnabled() && input.getEllipsizeMode() == 2) {
                ellipsis = "";
            }
            TextPaint paint = StringsHolder.createPaint(fullText, resources, ellipsis);
            if(View.MeasureSpec.getMode(widthSpec) != View.MeasureSpec.EXACTLY) {
                float desiredWidth = Layout.getDesiredWidth(fullText, paint);
                // AT_MOST shrinks to the desired width, UNSPECIFIED grows to it.
                if(View.MeasureSpec.getMode(widthSpec) == View.MeasureSpec.AT_MOST && desiredWidth < width
                        || View.MeasureSpec.getMode(widthSpec) == View.MeasureSpec.UNSPECIFIED && desiredWidth > width) {
                    // Rounds up so the layout never wraps on a fraction; for example, a desired
                    // width of 212.4 under AT_MOST 300 gives 213.
                    width = (int)Math.ceil(desiredWidth);
                }
            }
            StaticLayout staticLayout = StringsHolder.createLayout(fullText, paint, width, alignment, input);
            int tooManyLines;
            // Checked on the unshortened layout; the flag also picks the fallback builder when no
            // shortened text is produced.
            if(maxLines > 0 && staticLayout.getLineCount() > maxLines) {
                tooManyLines = 1;
            }
            else {
                tooManyLines = 0;
            }
            EllipsisSpec ellipsisSpec = StringsHolder.findHost(input);
            CharSequence shortenedText;
            if(ellipsisSpec != null) {
                shortenedText = StringsHolder.ellipsize(ellipsis, fullText, input, maxLines, width, alignment, staticLayout, paint, c, spanConfig, textStyle, textAppearance, locale, spans, linkHandler, clickHandler, singleLine, bold, italic, trimmed, ellipsisSpec);
            }
            else if(tooManyLines != 0) {
                shortenedText = StringsHolder.truncate(maxLines, staticLayout, fullText, ellipsis, paint, input, alignment);
            }
            else {
                shortenedText = null;
            }
            // The layout is rebuilt from the shortened text so the reported size matches what is
            // shown.
            if(shortenedText != null) {
                staticLayout = StringsHolder.createLayout(shortenedText, paint, width, alignment, input);
                ellipsizedText = shortenedText;
            }
            else if(tooManyLines != 0) {
                // Without shortened text, the platform builder limits the lines itself and
                // ellipsizes at END when ellipsizing is off.
                StaticLayout.Builder builder = StaticLayout.Builder.obtain(fullText, 0, fullText.length(), paint, width).setMaxLines(maxLines).setEllipsize(input.isEllipsizeEnabled() ? TextLayoutUtils.toTruncateAt(input.getEllipsizeMode()) : TextUtils.TruncateAt.END);
                StringsHolder.applyLayoutOptions(builder, input, alignment);
                staticLayout = builder.build();
            }
            size.b = staticLayout.getHeight();
            size.a = staticLayout.getWidth();
            // An empty shortened result falls back to the full text, so message is never empty on
            // this path.
            measuredText = TextUtils.isEmpty(ellipsizedText) ? fullText : ellipsizedText;
            resolvedDirection = componentLayout.e.b();
        }
        else {
            // Zero size and both values null; Y sees the nulls and recomputes, reaching its own
            // empty-text exit.
            size.a = 0;
            size.b = 0;
            resolvedDirection = null;
            measuredText = null;
        }
        DialogData data = (DialogData)t;
        data.primaryButton = resolvedDirection;
        data.message = measuredText;
    }

    /**
     * Shows title on the view when it is non-empty; otherwise rebuilds the full text and ellipsis
     * and leaves line limiting to a layout-change listener.
     */
    @Override
    public final void f0(mu5 c, Object object, l0e t) {
        MountedTextView textView = (MountedTextView)object;
        TextModel text = this.text;
        ActionSource spanConfig = this.spanConfig;
        FontProvider textStyle = this.textStyle;
        LogSink textAppearance = this.textAppearance;
        ClickTarget locale = this.locale;
        Map spans = this.spans;
        LinkHandler linkHandler = this.linkHandler;
        ExtrasHolder clickHandler = this.clickHandler;
        boolean isSingleLine = this.isSingleLine;
        float lineHeight = this.lineHeight;
        float textSize = this.textSize;
        float letterSpacing = this.letterSpacing;
        Integer textColor = this.textColor;
        boolean isBold = this.isBold;
        boolean isItalic = this.isItalic;
        boolean trimmed = this.trimWhitespace;
        boolean shouldEllipsize = this.shouldEllipsize;
        Boolean linkify = this.linkify;
        boolean isSelectable = this.isSelectable;
        DialogData data = (DialogData)t;
        qxv resolvedDirection = data.secondaryButton;
        CharSequence mText = data.title;
        String[] array = StringsHolder.strings;
        // Opens a trace section that the endSection at the end closes, so that call must stay last
        // on every path.
        TraceSection.begin("TextViewComponentSpec.onMount " + (locale != null ? locale.describe("null") : "null"));
        Context androidContext = c.U;
        Resources resources = androidContext.getResources();
        if(mText != null && mText.length() > 0) {
            // SpannableString copies the spans of the text, so the ImageSpan objects found here
            // are the ones the view will draw.
            ImageSpan[] imageSpans = new SpannableString(mText).getSpans(0, mText.length(), ImageSpan.class);
            for(ImageSpan span : imageSpans) {
                Drawable drawable = span.getDrawable();
                if(drawable != null) {
                    // Each drawable gets a callback holding the view and the shown text.
                    DrawableCallback drawableCallback = new DrawableCallback();
                    drawableCallback.textView = textView;
                    drawableCallback.text = mText;
                    drawable.setCallback(drawableCallback);
                }
            }
            // Style is applied before the layout-change listener is added, so the listener sees
            // the styled view.
            StringsHolder.applyStyle(resources, textView, mText, text, lineHeight, textSize, letterSpacing, textColor, shouldEllipsize, linkify, resolvedDirection);
            TextLayoutAttacher layoutAttacher = new TextLayoutAttacher();
            layoutAttacher.text = mText;
            layoutAttacher.textView = textView;
            textView.addOnLayoutChangeListener(layoutAttacher);
        }
        else {
            // Same build as e0 and Y, used because no shown text was stored.
            CharSequence fullText = TextLayoutUtils.buildText(locale, androidContext, (text.hasText() ? TextProtoConverter.adjustTextSpans(text.getText(), locale, textAppearance) : null), spanConfig, textStyle, textAppearance, spans, linkHandler, clickHandler, isSingleLine, isBold, isItalic, trimmed, 0, false);
            CharSequence secondaryText = TextLayoutUtils.buildText(locale, androidContext, (text.hasSecondaryText() ? TextProtoConverter.adjustTextSpans(text.getSecondaryText(), locale, textAppearance) : null), spanConfig, textStyle, textAppearance, spans, linkHandler, clickHandler, isSingleLine, isBold, isItalic, trimmed, 0, false);
            // An empty secondary text means the U+2026 character is the ellipsis.
            CharSequence ellipsis = TextUtils.isEmpty(secondaryText) ? "\u2026" : secondaryText;
            ImageSpan[] imageSpans = new SpannableString(fullText).getSpans(0, fullText.length(), ImageSpan.class);
            for(ImageSpan span : imageSpans) {
                Drawable drawable = span.getDrawable();
                if(drawable != null) {
                    TextDrawableCallback textDrawableCallback = new TextDrawableCallback();
                    textDrawableCallback.textView = textView;
                    textDrawableCallback.text = fullText;
                    textDrawableCallback.ellipsizedText = ellipsis;
                    // The text model itself is handed to the callback as clientLogger.
                    textDrawableCallback.clientLogger = text;
                    drawable.setCallback(textDrawableCallback);
                }
            }
            StringsHolder.applyStyle(resources, textView, fullText, text, lineHeight, textSize, letterSpacing, textColor, shouldEllipsize, linkify, resolvedDirection);
            // The limit is read with no hasMaxLines check and passed to the listener along with
            // both texts.
            int maxLines = text.getMaxLines();
            LayoutChangeListener7 layoutChangeListener = new LayoutChangeListener7();
            layoutChangeListener.clientLogger = maxLines;
            layoutChangeListener.text = fullText;
            layoutChangeListener.ellipsizedText = ellipsis;
            layoutChangeListener.textView = textView;
            textView.addOnLayoutChangeListener(layoutChangeListener);
        }
        // Set after the text and style on both paths.
        textView.selectable = isSelectable;
        Trace.endSection();
    }

    @Override
    public final boolean j() {
        return true;
    }

    @Override
    public final void l(l0e to, l0e from) {
        ((DialogData)to).title = ((DialogData)from).title;
        ((DialogData)to).message = ((DialogData)from).message;
        ((DialogData)to).primaryButton = ((DialogData)from).primaryButton;
        ((DialogData)to).secondaryButton = ((DialogData)from).secondaryButton;
    }

    @Override
    public final int l0() {
        return 3;
    }

    @Override
    public final l0e o() {
        // A fresh DialogData whose four fields start unset, so Y rebuilds the text until e0 fills
        // them.
        return new DialogData();
    }
}
