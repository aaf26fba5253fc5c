/*
 * Drives editing of PDF form widgets on a page. onWidgetTapped routes a tap by the widget's type
 * value to one of three paths: a direct edit launch, a single- or multi-choice dialog, or
 * showTextEditor, which builds an EditText overlay sized to the widget bounds. Edits travel as
 * FormEditInfo objects through a SaveEditCoroutine launched in scope, and the dialogs and the
 * overlay report back through listener objects that hold a reference to this controller.
 * activeField is the shared state: showTextEditor sets it and hands it to listener, submitEdit
 * posts follow-up work to its view, and onFocusLost tears it down and clears it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.InputFilter;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.pdf.models.FormEditInfo;
import androidx.pdf.models.FormWidgetInfo;
import androidx.pdf.models.ListItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Manages inline form field editing within a PDF page view.
 *
 * <p>This module handles creating positioned {@code EditText} overlays for PDF form
 * fields, showing choice dialogs for list widgets, launching form edits and
 * managing the input lifecycle of the active field.</p>
 *
 * @see FormWidgetInfo
 * @see FormEditInfo
 */
public final class FormFieldController {

    /**
     * Source of the input-method system service and of the dialogs and their strings.
     */
    public Context context;
    /**
     * Supplies the context used to create the EditText and the padding placed around it.
     */
    public FormStyle config;
    /**
     * Cast to PdfViewCallback; it is given the new FormFieldState when an editor opens and null
     * when focus is lost.
     */
    public Function1 listener;
    /**
     * Scope in which every SaveEditCoroutine of this class is launched.
     */
    public LaunchScope scope;
    /**
     * Field currently being edited inline, or null when no overlay is open; showTextEditor sets it
     * and onFocusLost clears it.
     */
    public FormFieldState activeField;
    /**
     * May be null, in which case onFocusLost skips the autofill exit notification.
     */
    public DelegateHolder4 autofillHolder;
    public FormHost formHost;

    /**
     * Launches a text edit and, if a field is active, posts a follow-up task to its view.
     */
    public final void submitEdit(int pageNumber, int index, String text) {
        // The same FormEditInfo is both sent through the coroutine and kept on the callback, so
        // both refer to one edit.
        FormEditInfo info = new FormEditInfo(pageNumber, index, 2, null, text, null, 40);
        Coroutines.launch(
                scope, null, 0, new SaveEditCoroutine(this, info, null), 3);
        FormEditCallback callback = new FormEditCallback();
        callback.owner = this;
        callback.page = pageNumber;
        callback.index = index;
        callback.editInfo = info;
        // Without an open editor nothing is posted and only the coroutine runs. Posting through
        // the view's queue runs the callback on the UI thread after the current work finishes.
        FormFieldState field = activeField;
        if (field != null) {
            View view = field.editText;
            DeferredRefresh refresh = new DeferredRefresh();
            refresh.task = callback;
            view.post(refresh);
        }
    }

    /**
     * Releases focus from the current form field and removes the overlay.
     */
    public final void onFocusLost(FormFieldState field) {
        // Autofill is told that the virtual view was exited before focus is cleared.
        DelegateHolder4 holder = autofillHolder;
        if (holder != null) {
            FormWidgetInfo widgetInfo = field.widgetInfo;
            // Packs field.index, which showTextEditor fills with the page number, into the upper
            // 16 bits and the widget's V value into the lower 16. For page 2 and widget 5 this
            // gives 2 << 16 | 5 = 131077; only the low 16 bits of V survive the mask.
            int virtualId = field.index << 16 | (widgetInfo.V & 0xFFFF);
            AutofillSession session = holder.delegate;
            AutofillManager mgr = (AutofillManager) session.manager.getValue();
            // The manager may be null, and then no exit notification is sent.
            if (mgr != null) {
                mgr.notifyViewExited(session.view, virtualId);
            }
        }
        // Focus is cleared and the keyboard hidden using the EditText's window token, and this
        // happens before the listener is told to drop the field.
        field.editText.clearFocus();
        View et = field.editText;
        ((InputMethodManager) context.getSystemService("input_method"))
                .hideSoftInputFromWindow(et.getWindowToken(), 0);
        ((PdfViewCallback) listener).accept(null);
        // Cleared last so that later submitEdit calls stop posting to this field's view.
        activeField = null;
    }

    /**
     * Called when the user taps on a form widget. Branches by widget type:
     * <ul>
     *   <li>Types 1–3: launch an edit at the widget center</li>
     *   <li>Type 4: show a single-choice dialog</li>
     *   <li>Type 5: show a multi-choice or single-choice dialog</li>
     *   <li>Type 6: show the inline text editor</li>
     * </ul>
     * Read-only widgets are ignored.
     */
    public final void onWidgetTapped(HitResult hit, FormWidgetInfo info) {
        if (info.Z) {
            return;
        }
        int page = hit.page;
        int widgetType = info.U;

        // Opens the editor with no override, so the widget's own X text is used as the starting
        // value.
        if (widgetType == 6) {
            showTextEditor(page, info, null);
            return;
        }
        if (widgetType == 5) {
            boolean multiSelect = info.b0;
            List options = info.f0;
            // Each option's V flag seeds the checked array, and its U value becomes the label at
            // the same position.
            if (multiSelect) {
                Context ctx = context;
                int n = options.size();
                boolean[] selected = new boolean[n];
                for (int i = 0; i < n; i++) {
                    selected[i] = ((ListItem) options.get(i)).V;
                }
                ArrayList labels = new ArrayList(CollectionUtils2.capacity(options, 10));
                Iterator iterator = options.iterator();
                while (iterator.hasNext()) {
                    labels.add(((ListItem) iterator.next()).U);
                }
                DialogBuilder builder = new DialogBuilder(ctx, 0);
                // A String[] is also a CharSequence[] through array covariance, so this cast
                // succeeds.
                CharSequence[] labelArray = (CharSequence[]) labels.toArray(new String[0]);
                MultiChoiceListener dialog = new MultiChoiceListener();
                dialog.checked = selected;
                builder.setItems(labelArray, selected, dialog);
                String okText = ctx.getString(2132019004);
                DialogOkListener ok = new DialogOkListener();
                ok.owner = this;
                ok.page = page;
                ok.widgetInfo = info;
                // The same selected array goes to both the item listener and the OK listener, so
                // the OK listener reads whatever checks were stored in it.
                ok.checked = selected;
                builder.setPositiveButton(okText, ok);
                builder.show();
                return;
            }
            // Single-select lists of this type never get the extra leading option.
            showChoiceDialog(page, info, false);
            return;
        }
        // Types outside 1 to 6 fall through this branch and nothing happens.
        if (widgetType != 4) {
            if (widgetType == 1 || widgetType == 2 || widgetType == 3) {
                int index = info.V;
                // The edit targets the center of the W rectangle: bounds from 10,20 to 50,40 give
                // a hit at 30,30.
                HitResult atCenter =
                        new HitResult(
                                page, info.W.centerX(), info.W.centerY());
                FormEditInfo editInfo =
                        new FormEditInfo(page, index, 0, atCenter, null, null, 48);
                Coroutines.launch(scope, null, 0, new SaveEditCoroutine(this, editInfo, null), 3);
            }
        } else {
            // For this type the a0 flag decides whether the extra leading option is offered.
            showChoiceDialog(page, info, info.a0);
        }
    }

    /**
     * Shows a single-choice list for a choice widget.
     * If {@code allowNone} is true, an extra leading option is added.
     */
    public final void showChoiceDialog(int pageNumber, FormWidgetInfo info, boolean allowNone) {
        Context ctx = context;
        List items = info.f0;
        Collection choiceLabels;
        // The extra option is a single string placed before the item labels, so every item label
        // moves one position down.
        if (allowNone) {
            List none = Collections.singletonList(ctx.getString(2132018970));
            ArrayList labels = new ArrayList(CollectionUtils2.capacity(items, 10));
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                labels.add(((ListItem) iterator.next()).U);
            }
            choiceLabels = CollectionUtils.concat(none, labels);
        } else {
            ArrayList labels = new ArrayList(CollectionUtils2.capacity(items, 10));
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                labels.add(((ListItem) iterator.next()).U);
            }
            choiceLabels = labels;
        }
        // Index of the first selected item, or -1 if none is selected
        Iterator iterator = items.iterator();
        int currentIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                currentIndex = -1;
                break;
            }
            // Counting stops at the first item whose V is true: for items [a, b selected, c] the
            // index is 1.
            if (((ListItem) iterator.next()).V) {
                break;
            }
            currentIndex++;
        }
        IntValueHolder2 selected = new IntValueHolder2();
        // Shifts past the leading option when it is present. The example above becomes 2, and with
        // no selected item the -1 becomes 0, which checks the leading option.
        selected.value = allowNone ? currentIndex + 1 : currentIndex;
        DialogBuilder builder = new DialogBuilder(ctx, 0);
        CharSequence[] labelArray = (CharSequence[]) choiceLabels.toArray(new String[0]);
        int checkedItem = selected.value;
        // radio and ok get the same IntValueHolder2, so any value the item listener stores there
        // is what the OK listener reads; ok also receives allowNone.
        DialogSelectListener radio = new DialogSelectListener();
        radio.selection = selected;
        builder.setSingleChoiceItems(labelArray, checkedItem, radio);
        String okText = ctx.getString(2132019004);
        FormWidgetDialogListener ok = new FormWidgetDialogListener();
        ok.allowNone = allowNone;
        ok.selection = selected;
        ok.owner = this;
        ok.page = pageNumber;
        ok.widgetInfo = info;
        builder.setPositiveButton(okText, ok);
        builder.show();
    }

    /**
     * Shows an inline text editor overlay for a text-like form widget.
     * Configures EditText properties and IME options, then posts a
     * follow-up task to the new view.
     */
    public final void showTextEditor(
            int pageNumber, FormWidgetInfo info, String initialValue) {
        FormStyle cfg = config;
        WidgetEditState editState = new WidgetEditState();
        editState.owner = this;
        editState.page = pageNumber;
        editState.widgetInfo = info;
        Rect bounds = info.W;
        int type = info.U;
        // Only types 6 and 4 are accepted. Any other type fails the requirement, and no editor is
        // created or registered.
        if (type != 6 && type != 4) {
            Requirements.fail("Failed requirement.");
            return;
        }
        Context ctx = cfg.context;
        EditText editText = new EditText(ctx);
        editText.setBackgroundResource(2131296987);
        editText.setTextColor(Color.BLACK);
        int pad = cfg.padding;
        // Left, top and right get pad, while the bottom padding is 0.
        editText.setPadding(pad, pad, pad, 0);
        boolean isMultiline = info.c0;
        // The overlay is the widget bounds grown by pad on each side: with pad 4, a 100 by 20
        // widget gets 108 by 28.
        editText.setLayoutParams(
                new ViewGroup.LayoutParams(
                        bounds.width() + (pad << 1), bounds.height() + (pad << 1)));
        int maxLen = info.d0;
        // A positive d0 caps the text length; zero or a negative value installs no filter.
        editText.setFilters(
                maxLen > 0 ? new InputFilter[] {new InputFilter.LengthFilter(maxLen)} : new InputFilter[0]);
        editText.setGravity(Gravity.CENTER_VERTICAL);
        editText.setInputType(isMultiline ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE : InputType.TYPE_CLASS_TEXT);
        // The starting text is chosen in this order: the explicit initialValue, then the widget's
        // X text, then an empty string.
        String textValue = initialValue != null ? initialValue : info.X;
        if (textValue == null) {
            textValue = "";
        }
        // The text size starts at the bounds height and is never below 6. When e0 is effectively
        // zero (under 0.01), multiline fields are capped at 16 and single-line fields keep that
        // size; otherwise the smaller of e0 and that size wins. With height 40: multiline gives
        // 16, single-line gives 40, and e0 12 gives 12. With height 4 and e0 12 the result is 6.
        float fontSize = info.e0;
        float textSize = Math.max(6.0F, bounds.height());
        if (Math.abs(fontSize) < 0.01F) {
            textSize =
                    isMultiline
                            ? Math.min(textSize, 16.0F)
                            : textSize;
        } else {
            textSize = Math.min(fontSize, textSize);
        }
        editText.setText(textValue);
        // Places the cursor after the existing text.
        editText.setSelection(editText.length());
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // The watcher is attached after setText, so the initial text never reaches it.
        TextWatchAdapter watcher = new TextWatchAdapter();
        watcher.state = editState;
        editText.addTextChangedListener(watcher);
        // Read back after setTextSize, so the stored size is the pixel size the EditText reports.
        float actualTextSize = editText.getTextSize();
        FormFieldState field = new FormFieldState();
        field.editText = editText;
        field.fontSize = actualTextSize;
        // The page number goes into index, which onFocusLost uses as the high half of the autofill
        // virtual id.
        field.index = pageNumber;
        field.widgetInfo = info;
        EditorActionListener editorListener = new EditorActionListener();
        editorListener.owner = this;
        editorListener.field = field;
        editText.setOnEditorActionListener(editorListener);
        ((PdfViewCallback) listener).accept(field);
        activeField = field;
        // The FormRefresher runs later through the view's message queue, after the EditText has
        // already been handed to the listener.
        FormRefresher refresher = new FormRefresher();
        refresher.owner = this;
        refresher.page = pageNumber;
        refresher.widgetInfo = info;
        DeferredRefresh refresh = new DeferredRefresh();
        refresh.task = refresher;
        editText.post(refresh);
    }
}
