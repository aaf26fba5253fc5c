/*
 * Applies a full set of text-input properties to an EditText in one call. It adjusts the input
 * type for multiline and disabled states, restarts the input method only when IME options change,
 * and replaces text only when it differs. Static fields hold shared values, including the empty
 * filter array and the scratch padding rect used here.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.ArrowKeyMovementMethod;
import android.text.method.MovementMethod;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.List;
import java.util.Objects;

public abstract class EditTextStyler {
    public static final ColorDrawable transparentDrawable = new ColorDrawable(Color.TRANSPARENT);
    public static final ColorStateList blackTextColors = ColorStateList.valueOf(-16777216);
    public static final ColorStateList grayTextColors = ColorStateList.valueOf(-3355444);
    public static final String emptyString = "";
    public static final String emptyHint = "";
    public static final ColorDrawable defaultBackground = transparentDrawable;
    public static final Typeface defaultTypeface = Typeface.DEFAULT;
    public static final MovementMethod arrowKeyMovement = ArrowKeyMovementMethod.getInstance();
    public static final Rect paddingRect = new Rect();
    public static final InputFilter[] noFilters = new InputFilter[0];

    public static void applyStyle(ComponentContext2 c, EditText editText, CharSequence hint, Drawable background, int textShadowColor, ColorStateList textColor, ColorStateList textColorHint, Integer highlightColor, int fontSize, Typeface typeface, int textAlignment, int gravity, boolean enabled, int inputType, int inputTypeRawMask, int imeOptions, List inputFilters, boolean isMultiline, TextUtils.TruncateAt ellipsize, int minLines, int maxLines, int cursorDrawableRes, MovementMethod movementMethod, CharSequence value, boolean bindSelection, int cursorColor) {
        int inputType2;
        // A fontSize of -1 selects 14 sp; any other value is taken in pixels.
        if (fontSize == -1) {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        } else {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        }
        if (isMultiline) {
            // 131073 is TYPE_CLASS_TEXT plus TYPE_TEXT_FLAG_MULTI_LINE: multiline adds both bits
            // and single-line clears both, including the text class bit, while the caller's other
            // bits survive either way.
            inputType2 = inputType | 131073;
            editText.setMinLines(minLines);
            editText.setMaxLines(maxLines);
        } else {
            inputType2 = inputType & -131073;
            editText.setLines(1);
        }
        // A disabled field gets input type 0, which replaces everything computed above.
        int inputType3 = enabled ? inputType2 : 0;
        // A non-zero raw mask is applied in place of the computed type, which is then ignored.
        if (inputTypeRawMask != 0) {
            editText.setRawInputType(inputTypeRawMask);
        } else if (inputType3 != editText.getInputType()) {
            editText.setInputType(inputType3);
        }
        if (inputFilters != null) {
            editText.setFilters((InputFilter[]) inputFilters.toArray(new InputFilter[inputFilters.size()]));
        } else {
            editText.setFilters(noFilters);
        }
        editText.setHint(hint);
        editText.setBackground(background);
        // Padding is zeroed when there is no background or it defines none; paddingRect is only
        // scratch space for getPadding and is shared by every call.
        if (background == null || !background.getPadding(paddingRect)) {
            editText.setPadding(0, 0, 0, 0);
        }
        editText.setShadowLayer(0.0f, 0.0f, 0.0f, textShadowColor);
        editText.setTypeface(typeface, Typeface.NORMAL);
        editText.setGravity(gravity);
        editText.setFocusable(enabled);
        editText.setFocusableInTouchMode(enabled);
        editText.setLongClickable(enabled);
        editText.setCursorVisible(enabled);
        editText.setTextColor(textColor);
        editText.setHintTextColor(textColorHint);
        if (highlightColor != null) {
            editText.setHighlightColor(highlightColor.intValue());
        }
        editText.setMovementMethod(movementMethod);
        // The old options are read before setting so that the input method is restarted only on a
        // real change.
        int oldImeOptions = editText.getImeOptions();
        editText.setImeOptions(imeOptions);
        if (oldImeOptions != imeOptions) {
            ((InputMethodManager) c.context.getSystemService("input_method")).restartInput(editText);
        }
        editText.setError(null, null);
        if (cursorDrawableRes != -1) {
            editText.setTextCursorDrawable(cursorDrawableRes);
        }
        editText.setEllipsize(ellipsize);
        editText.setTextAlignment(textAlignment);
        // Text is replaced only when its string content differs, so an identical value leaves the
        // current cursor alone; after a replacement the caret moves to the end unless
        // bindSelection is set.
        if (value != null && !Objects.equals(editText.getText().toString(), value.toString())) {
            editText.setText(value);
            if (!bindSelection) {
                editText.setSelection(editText.getText().toString().length());
            }
        }
        // A cursorColor of 0 leaves the cursor untouched; otherwise the current cursor drawable is
        // tinted with SRC_IN and set again, and the same color tints the background.
        if (cursorColor != 0) {
            PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(cursorColor, PorterDuff.Mode.SRC_IN);
            Drawable textCursorDrawable = editText.getTextCursorDrawable();
            textCursorDrawable.setColorFilter(colorFilter);
            editText.setTextCursorDrawable(textCursorDrawable);
            editText.setBackgroundTintList(ColorStateList.valueOf(cursorColor));
        }
    }
}
