/*
 * EditText bound to a text field model and style. bindState applies text, hint, sizes, typeface,
 * input type, IME action, focus and cursor tint. The focus, text-change and editor-action
 * callbacks turn user activity into commands sent through the style's command dispatcher. Each
 * command carries a request from buildRequest with the current text, focus, selection end,
 * grapheme count and, in multi-line mode, the line count. An optional history list of recent
 * texts, newest first, is filled by onTextChanged. bindState and resolveText read it so a recently
 * typed value wins over older rebound text. No callback dispatches anything while styleState is
 * null.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Stream;

public final class StyledEditText extends EditText implements TextView.OnEditorActionListener, View.OnFocusChangeListener {
    /**
     * Shared by all instances and applied whenever bindState sets a hint.
     */
    public static final ColorStateList HINT_COLOR = ColorStateList.valueOf(-3355444);
    /**
     * One static iterator serves every instance. BreakIterator is not safe for concurrent use, so
     * buildRequest must be called from a single thread; it resets the iterator's text on each
     * call.
     */
    public static final BreakIterator CHARACTER_BREAK_ITERATOR = BreakIterator.getCharacterInstance();
    /**
     * Passed to setFilters so no input filter can alter the text bindState writes next.
     */
    public static final InputFilter[] EMPTY_FILTERS = new InputFilter[0];
    /**
     * Scratch rectangle for setBackground's getPadding call. Only the boolean result is used.
     */
    public static final Rect TEMP_PADDING_RECT = new Rect();
    /**
     * For read-only fields, this listener is moved onto the focused view's tree observer and
     * detached when focus is lost.
     */
    public KeyboardVisibilityListener layoutListener;
	public TextStyle styleState;
	/**
	 * Line limit taken from the model's getTextSize. A value of 0 or less turns the limit off;
	 * otherwise onTextChanged reverts edits that exceed it.
	 */
	public int maxLineCount = 0;
    /**
     * Receives the line count after each change onTextChanged handles, and is written only when
     * the count differs.
     */
    public AtomicInteger lineCountRef;
    /**
     * Gates all of onTextChanged's extra work, including the text-change dispatch, not just the
     * history update.
     */
    public boolean historyEnabled;
    /**
     * Holds a List of recent texts, newest first. onTextChanged keeps it at ten entries.
     */
    public AtomicReference historyRef;
    /**
     * The last accepted text. Edits that exceed maxLineCount revert to it, and a callback whose
     * text equals it is skipped.
     */
    public CharSequence lastText = "";
    /**
     * Set once in bindState when emoji support applies. It makes onCreateInputConnection and
     * setKeyListener wrap their results.
     */
    public boolean inputConnectionEnabled;
    public EmojiInputHelper inputConnectionHelper;
    /**
     * When true, onEditorAction reports on any action id.
     */
    public boolean singleLineMode;
    public TextWatcher textWatcher;
    /**
     * When true, buildRequest adds the current line count to each request.
     */
    public boolean multiLine = false;
    /**
     * True when the editor action's command, or one it bundles, carries the input command
     * extension.
     */
    public boolean hasActionField;
    /**
     * When true, invalidate() calls are dropped instead of reaching the superclass.
     */
    public final boolean invalidateSuppressed;

    public StyledEditText(Context context, boolean suppressInvalidate) {
        super(context);
        invalidateSuppressed = suppressInvalidate;
    }

    @Override
	public final void invalidate() {
		if (!invalidateSuppressed) {
			super.invalidate();
		}
	}

    /**
     * Builds the params sent with each command. A ProtoString holding the text is placed in a
     * SenderState together with focus, selection end, grapheme count and, for multiLine views,
     * line count; each field sets its own presence bit. That SenderState is then stored as an
     * extension on a new outer SenderState. Callers pass actionType 0 for focus and text changes
     * and 21 for editor actions.
     */
    public static ElementParams buildRequest(StyledEditText view, String text, TextSpan configInternal, int actionType) {
        ElementParamsBuilder paramsBuilder = ExecutionContext.newParamsBuilder();
        paramsBuilder.setView(view);
        paramsBuilder.elementsConfig = configInternal;
        paramsBuilder.type = actionType;
        MessageBuilder2 textBuilder = new GenericBuilder(ProtoString.DEFAULT_INSTANCE);
        textBuilder.ensureMutable();
        ProtoString textMessage = (ProtoString)textBuilder.message;
        textMessage.getClass();
        // A null text throws here, before any field is set.
        Objects.requireNonNull(text);
        textMessage.bitField0 |= 1;
        textMessage.value = text;
        ProtoString builtText = (ProtoString)textBuilder.build();
        MessageBuilder3 stateBuilder = new MessageBuilder3(SenderState.defaultInstance);
        stateBuilder.ensureMutable();
        SenderState state = (SenderState)stateBuilder.message;
        state.getClass();
        state.senderInfo = builtText;
        state.bitField0 |= 1;
        stateBuilder.ensureMutable();
        SenderState focusState = (SenderState)stateBuilder.message;
        focusState.bitField0 |= 8;
        focusState.isActive = view.isFocused();
        // For a plain cursor this is the cursor position.
        int end = view.getSelectionEnd();
        stateBuilder.ensureMutable();
        SenderState selectionState = (SenderState)stateBuilder.message;
        selectionState.bitField0 |= 2;
        selectionState.state = end;
        // Count user-perceived characters rather than UTF-16 units.
        CHARACTER_BREAK_ITERATOR.setText(text);
        CHARACTER_BREAK_ITERATOR.first();
        int sequence = 0;
        // The loop counts boundaries after the first one. Example: "e" + combining accent + "x" is
        // three chars; next() returns 2, then 3, then DONE, so sequence is 2. Empty text gives 0.
        while (CHARACTER_BREAK_ITERATOR.next() != -1) {
            sequence++;
        }
        stateBuilder.ensureMutable();
        SenderState countState = (SenderState)stateBuilder.message;
        countState.bitField0 |= 16;
        countState.sequence = sequence;
        if (view.multiLine) {
            int lineCount = view.getLineCount();
            stateBuilder.ensureMutable();
            SenderState lineState = (SenderState)stateBuilder.message;
            lineState.bitField0 |= 64;
            lineState.version = lineCount;
        }
        SenderState builtState = (SenderState)stateBuilder.build();
        // A new outer builder is obtained through the message's NEW_BUILDER method, and the inner
        // state is attached as its extension.
        ProtoBuilder3 extensionBuilder = (ProtoBuilder3)((MessageBuilder2) SenderStateOuterClass$SenderState.a0.c(MethodToInvoke.NEW_BUILDER, null, null));
        extensionBuilder.setField(SenderState.senderStateExtension, builtState);
        paramsBuilder.senderState = (SenderStateOuterClass$SenderState)extensionBuilder.build();
        return paramsBuilder.build();
    }

    @Override
	public final void onFocusChange(View view, boolean hasFocus) {
		if (styleState != null) {
			if (styleState.fieldModel.isReadOnly() && layoutListener != null) {
				if (hasFocus) {
					ExceptionUtils.onFocusGained(this);
					KeyboardVisibilityListener listener = layoutListener;
					// Skipping re-attachment when this view is already the anchor keeps the
					// listener from being added twice to this tree observer.
					if (this != listener.anchorView) {
						listener.detach();
						getViewTreeObserver().addOnGlobalLayoutListener(listener);
						listener.anchorView = this;
					}
				} else {
					layoutListener.detach();
				}
			}
			TextStyle style = styleState;
			CommandHolder focusAction = style.focusAction;
			ActionSource actionSource = style.commandDispatcher;
			if (hasFocus && focusAction != null) {
				actionSource.dispatch(focusAction.getCommand(), buildRequest(this, getText().toString(),
						((ConversionContext3) styleState.baseContext).elementsConfigInternal, 0), 2).start();
			} else {
				CommandHolder blurAction = style.blurAction;
				if (!hasFocus && blurAction != null) {
					actionSource.dispatch(blurAction.getCommand(), buildRequest(this, getText().toString(),
							((ConversionContext3) styleState.baseContext).elementsConfigInternal, 0), 2).start();
				}
			}
		}
	}

    @Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		super.onTextChanged(s, start, before, count);
		if (historyEnabled) {
			if (historyRef != null) {
				List list = (List) historyRef.get();
				// Keep at most ten recent entries, newest first.
				if (list.size() == 10) {
					list.remove(9);
				}

				list.add(0, s.toString());
			}

			// A call where s is empty and start, before and count are all zero is ignored.
			if (styleState != null && (s.length() != 0 || start != 0 || before != 0 || count != 0)) {
				// setTextKeepState(lastText) below calls back into this method at once; this check
				// stops that second call from dispatching again.
				if (maxLineCount > 0 && lastText != null && lastText.toString().contentEquals(getText())) {
					return;
				}

				// Example: maxLineCount 3 and an edit that produces 4 lines restore lastText and
				// return without dispatching. The nested call then stops at the check above.
				if (maxLineCount > 0 && getLineCount() > maxLineCount && lastText != null) {
					setTextKeepState(lastText);
					return;
				}

				CommandHolder textChangeAction = styleState.textChangeAction;
				if (textChangeAction != null) {
					styleState.commandDispatcher.dispatch(textChangeAction.getCommand(), buildRequest(this, s.toString(),
							((ConversionContext3) styleState.baseContext).elementsConfigInternal, 0), 2)
							.start();
				}

				// A copy is stored, because s is the live buffer and later edits would otherwise
				// change lastText.
				lastText = new SpannableStringBuilder(s);
				int lineCount = getLineCount();
				if (lineCountRef != null && lineCount != lineCountRef.get()) {
					lineCountRef.set(lineCount);
				}
			}
		}
	}

	/**
	 * Applies a field model and style to the view. styleState is set first because later steps and
	 * the listeners read it. The current text is resolved against history before anything else
	 * changes. Sizes and styling come from ranges that start at 0. Next come input type and IME
	 * options, then focus, cursor tint and enabled state. Text is written last, and only when it
	 * differs from what is shown.
	 */
	public final void bindState(TextFieldModel fieldModel, TextStyle config) {
		// ABSENT serves as the empty optional. The text optional holds a value only for
		// dismissible models, and the hint optional only for separator models.
		CallStateHolder hint = AccountNames.ABSENT;
		styleState = config;
		CallStateHolder text;
		if (fieldModel.isDismissible()) {
			text = new ByteArrayOptional(fieldModel.getText());
		} else {
			text = hint;
		}

		CharSequence currentText = resolveText(fieldModel, historyRef);
		MaterializationInput fieldText;
		// Styling from the ranges is applied only when the text exists but has no value or an
		// empty value. The loop does not break, so each range starting at 0 applies in turn and
		// later ones override earlier ones.
		if (text.isPresent() && (((MaterializationInput) text.get()).hasNoValue()
				|| TextUtils.isEmpty(((MaterializationInput) text.get()).getValue()))) {
			fieldText = fieldModel.getText();

			for (int index = 0; index < fieldText.getCount(); ++index) {
				FilterRange range = fieldText.getRange(index);
				if (range != null && range.getStart() == 0) {
					if (range.getSizeValue() != 0.0F) {
						// Unit 2 sets the size in dip. Other units use setTextSize(float), which
						// takes sp.
						if (range.getUnit() == 2) {
							this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, range.getSizeValue());
						} else {
							this.setTextSize(range.getSizeValue());
						}
					}

					if (range.hasSpacing()) {
						this.setLetterSpacing(range.getSpacing());
					}

					if (range.hasColor()) {
						this.setTextColor(ColorStateList.valueOf(range.getColorValue()));
					}

					Context frameworkContext = this.getContext();
					Typeface resolved = TextLayoutUtils.resolveTypeface(frameworkContext,
							frameworkContext.getResources(), range, config.fontSet, config.fontConfig,
							config.baseContext, false, null);
					if (resolved != null) {
						this.setTypeface(resolved);
					}
				}
			}
		}

		// This second pass sets the size from the first range starting at 0 and stops there,
		// overriding the loop above. Without text or ranges it falls back to 14 sp. With ranges
		// but none starting at 0, the size is left unchanged.
		if (text.isPresent() && ((MaterializationInput) text.get()).getCount() > 0) {
			for (int index = 0; index < ((MaterializationInput) text.get()).getCount(); ++index) {
				FilterRange range = ((MaterializationInput) text.get()).getRange(index);
				if (range != null && range.getStart() == 0) {
					if (range.getSizeValue() != 0.0F) {
						if (range.getUnit() == 2) {
							this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, range.getSizeValue());
						} else {
							this.setTextSize(TypedValue.COMPLEX_UNIT_SP, range.getSizeValue());
						}
					}
					break;
				}
			}
		} else {
			this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
		}

		if (config.emojiEnabled && !inputConnectionEnabled
				&& EmojiSupport.initialized) {
			if (inputConnectionHelper == null) {
				inputConnectionHelper = new EmojiInputHelper(this);
			}

			inputConnectionEnabled = true;
			// The current listener is set again so that the overridden setKeyListener wraps it now
			// that inputConnectionEnabled is true.
			this.setKeyListener(this.getKeyListener());
		}

		if (fieldModel.isSeparator()) {
			MaterializationInput subtitle = fieldModel.getSubtitle();
			hint = new ByteArrayOptional(subtitle);
		}

		if (hint.isPresent()) {
			this.setHint(TextLayoutUtils.buildText(config.baseContext, this.getContext(), (MaterializationInput) hint.get(),
					config.commandDispatcher, config.fontSet, config.fontConfig, config.colorConfig, null,
					config.textOptions, config.emojiEnabled, false, false, false, 0, false));
			this.setHintTextColor(HINT_COLOR);
		}

		int inputType = 0;
		// The color option picks a starting flag value. The min-length option below ORs in further
		// bits.
		switch (BehaviorUtils.toOption(fieldModel.getColor())) {
		case 2:
			inputType = 16384;
			break;
		case 3:
			inputType = 8192;
			break;
		case 4:
			inputType = 4096;
			break;
		default:
			break;
		}

		switch (BehaviorUtils.toOption(fieldModel.getMinLength())) {
		case 2:
			inputType |= 2;
			break;
		case 3:
			inputType |= 3;
			break;
		case 4:
			inputType |= 8194;
			break;
		case 5:
		case 9:
			inputType |= 32;
			break;
		case 6:
			inputType |= 16;
			break;
		case 7:
			inputType |= 96;
			break;
		default:
			// Priority 1 gives exactly one line. Any other value allows at least one line, with
			// priority as the maximum; 0 or less means no limit. Example: priority 5 allows at
			// most 5 lines.
			int maxLines = fieldModel.getPriority();
			if (maxLines == 1) {
				this.setLines(1);
				inputType |= 1;
			} else {
				this.setMinLines(1);
				if (maxLines <= 1) {
					maxLines = Integer.MAX_VALUE;
				}

				this.setMaxLines(maxLines);
				inputType |= 131073;
			}
		}

		// IME action 6 is the default. It is kept when the icon option below is 5.
		int imeAction = 6;
		int rawInputType;
		// Without an editor action, the listener is cleared and both action flags reset, so an
		// earlier binding leaves nothing behind.
		if (styleState.editorAction == null) {
			this.setOnEditorActionListener(null);
			rawInputType = 0;
			singleLineMode = false;
			hasActionField = false;
		} else {
			boolean textLike = fieldModel.getMinLength() == 9 || fieldModel.getMinLength() == 2
					|| fieldModel.getMinLength() == 1;
			// Priority 1, or a min-length value other than 9, 2 or 1, makes any editor action id
			// report.
			singleLineMode = fieldModel.getPriority() == 1 || !textLike;

			// The editor action counts as a submit action when the command, or one of the
			// commands it bundles, carries the input command extension.
			boolean hasAction = false;
			GeneratedMessageLite$ExtendableMessage command = styleState.editorAction.getCommand();
			if (command != null) {
				MessageExtension inputExtension = InputCommand.inputExtension;
				command.B(inputExtension);
				ExtensionSet extensions = command.Y;
				ExtensionFieldInfo inputField = inputExtension.descriptor;
				// For a repeated descriptor, Failures.illegalArgument is called and bindState
				// returns without finishing the binding. The same applies at each hasField-style
				// check below.
				if (inputField.repeated) {
					Failures.illegalArgument("hasField() can only be called on non-repeated fields.");
					return;
				}

				if (extensions.fields.get(inputField) != null) {
					hasAction = true;
				} else {
					MessageExtension listExtension = CommandList.listExtension;
					ExtensionFieldInfo listField = listExtension.descriptor;
					command.B(listExtension);
					ExtensionSet listExtensions = command.Y;
					if (listField.repeated) {
						Failures.illegalArgument("hasField() can only be called on non-repeated fields.");
						return;
					}

					// If the command carries a command list instead, the list value is read under
					// the extension's rules: the default when unset, an element-wise converted
					// immutable list for repeated enum fields, or one converted value. Each
					// bundled command is then checked, and the first match ends the search.
					if (listExtensions.fields.get(listField) != null) {
						command.B(listExtension);
						Object value = command.Y.getField(listField);
						if (value == null) {
							value = listExtension.defaultValue;
						} else if (listField.repeated) {
							if (listField.type.javaType == ValueKind.ENUM) {
								EnumValueList converted = new EnumValueList();
								List rawValues = (List) value;
								converted.ensureCapacity(rawValues.size());
								for (Object rawValue : rawValues) {
									converted.add(listExtension.fromFieldSetType(rawValue));
								}
								converted.makeImmutable();
								value = converted;
							}
						} else {
							value = listExtension.fromFieldSetType(value);
						}

						Iterator commands = ((CommandList) value).commands.iterator();
						while (commands.hasNext()) {
							GeneratedMessageLite$ExtendableMessage nested = (CommandOuterClass$Command) commands.next();
							MessageExtension nestedExtension = InputCommand.inputExtension;
							nested.B(nestedExtension);
							ExtensionSet nestedExtensions = nested.Y;
							ExtensionFieldInfo nestedField = nestedExtension.descriptor;
							if (nestedField.repeated) {
								Failures.illegalArgument("hasField() can only be called on non-repeated fields.");
								return;
							}

							if (nestedExtensions.fields.get(nestedField) != null) {
								hasAction = true;
								break;
							}
						}
					}
				}
			}

			hasActionField = hasAction;
			this.setOnEditorActionListener(this);
			if (!singleLineMode) {
				if (hasActionField) {
					// A multi-line field with a submit action keeps only some bits of inputType
					// through the mask, applies them with setRawInputType below, and forces IME
					// action 6.
					rawInputType = inputType & 28787;
					this.setImeOptionsSafely(6);
				} else {
					if (textWatcher == null) {
						EditTextWatcher watcher = new EditTextWatcher();
						watcher.editText = this;
						textWatcher = watcher;
					}

					rawInputType = 0;
				}
			} else {
				rawInputType = 0;
			}
		}

		// setRawInputType is used when a raw type was computed. Otherwise setInputType is called
		// only when the type changed, which avoids rebuilding the key listener on every rebind.
		if (rawInputType != 0) {
			this.setRawInputType(rawInputType);
		} else if (inputType != this.getInputType()) {
			this.setInputType(inputType);
		}

		// The & -256 clears the low eight bits, which hold the IME action, and keeps the flag
		// bits.
		int imeOptions = this.getImeOptions() & -256;
		if (!fieldModel.isMultiline()) {
			// A non-multiline field without an action field gets no IME action. One with an action
			// field keeps the 6 set above.
			if (!hasActionField) {
				this.setImeOptionsSafely(imeOptions);
			}
		} else {
			// Icon options 0 to 4 map to actions 0, 2, 3, 4 and 5, and option 5 keeps 6. Any other
			// option throws.
			switch (BehaviorUtils.toOption(fieldModel.getIconRes())) {
			case 0:
				imeAction = 0;
				break;
			case 1:
				imeAction = 2;
				break;
			case 2:
				imeAction = 3;
				break;
			case 3:
				imeAction = 4;
				break;
			case 4:
				imeAction = 5;
				break;
			case 5:
				break;
			default:
				throw new RuntimeException((String) null, (Throwable) null);
			}

			this.setImeOptionsSafely(imeOptions | imeAction);
		}

		if (fieldModel.getMaxLength() == 2) {
			// ColorDrawable reports no padding, so the overridden setBackground also zeroes the
			// padding.
			this.setBackground(new ColorDrawable(0));
		}

		if (styleState.focusAction != null || styleState.blurAction != null) {
			this.setOnFocusChangeListener(this);
		}

		// Focus changes are posted so they run after the current pass. A task built with 0 is
		// posted when focus is wanted but not held, and one built with 1 when focus is held but
		// not wanted.
		boolean requestFocus = fieldModel.isUnderlined();
		boolean focused = this.isFocused();
		if (requestFocus) {
			if (!focused) {
				FocusToggleTask task = new FocusToggleTask((byte) 0);
				task.target = this;
				this.post(task);
			}
		} else if (focused) {
			FocusToggleTask task = new FocusToggleTask((byte) 1);
			task.target = this;
			this.post(task);
		}

		int cursorColor = fieldModel.getGravity();
		// A value of 0 means no tint. Otherwise the cursor drawable is filtered with SRC_IN in
		// this color, and the background is tinted with it.
		if (cursorColor != 0) {
			PorterDuffColorFilter cursorFilter = new PorterDuffColorFilter(cursorColor, PorterDuff.Mode.SRC_IN);
			Drawable cursorDrawable = this.getTextCursorDrawable();
			cursorDrawable.setColorFilter(cursorFilter);
			this.setTextCursorDrawable(cursorDrawable);
			ColorStateList tint = ColorStateList.valueOf(cursorColor);
			WeakHashMap viewProperties = Accessibility.viewProperties;
			this.setBackgroundTintList(tint);
		}

		this.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
		this.setGravity(Gravity.START);
		this.setEnabled(!fieldModel.isFocusable());
		// Read by onTextChanged; 0 turns the line limit off.
		maxLineCount = fieldModel.getTextSize();
		// The text is rewritten only when the field has text, a resolved value exists, and the
		// shown text differs from it. Alignment option 1 is left, 2 is right, 3 is centered, and
		// anything else is start.
		if (text.isPresent() && currentText != null && !this.getText().toString().equals(currentText.toString())) {
			int alignment = BehaviorUtils.toOption(((MaterializationInput) text.get()).getAlignment());
			if (alignment != 1) {
				if (alignment != 2) {
					if (alignment != 3) {
						this.setGravity(Gravity.START);
						this.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
					} else {
						this.setGravity(Gravity.CENTER_HORIZONTAL);
						this.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
					}
				} else {
					this.setGravity(Gravity.RIGHT);
					this.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
				}
			} else {
				this.setGravity(Gravity.LEFT);
			}

			this.setFilters(EMPTY_FILTERS);
			CharSequence builtText = TextLayoutUtils.buildText(styleState.baseContext, this.getContext(),
					(MaterializationInput) text.get(), styleState.commandDispatcher, styleState.fontSet,
					styleState.fontConfig, styleState.colorConfig, null, styleState.textOptions,
					styleState.emojiEnabled, false, false, false, 0, false);
			List history;
			if (historyRef != null) {
				history = (List) historyRef.get();
			} else {
				history = new ArrayList();
			}

			// When history is not empty, its newest entry differs from the built text, and the
			// built text appears somewhere in history, the newest entry is shown instead. Example:
			// history ["abc", "ab"] with built text "ab" shows "abc" with the cursor at 3. Built
			// text "xyz" is shown as is.
			if (!history.isEmpty() && !builtText.toString().contentEquals((CharSequence) history.get(0))) {
				Stream stream = history.stream().filter(new NonNullCharSequencePredicate());
				String builtString = builtText.toString();
				Objects.requireNonNull(builtString);
				ContentEqualsPredicate predicate = new ContentEqualsPredicate();
				predicate.expectedText = builtString;
				if (stream.anyMatch(predicate)) {
					CharSequence latest = (CharSequence) history.get(0);
					this.setTextKeepState(latest);
					this.setSelection(latest.length());
					return;
				}
			}

			this.setTextKeepState(builtText);
			// The cursor is placed at the end of the new text.
			this.setSelection(builtText.length());
		}
	}

	@SuppressWarnings("unchecked")
	public static CharSequence resolveText(TextFieldModel fieldModel, AtomicReference historyRef) {
		CharSequence resolved;
		if (historyRef != null && !((List) historyRef.get()).isEmpty()) {
			List history = (List) historyRef.get();
			String currentValue;
			if (fieldModel.isDismissible() && fieldModel.getText().hasNoValue()) {
				currentValue = fieldModel.getText().getValue();
				resolved = currentValue;
			} else {
				currentValue = null;
				resolved = null;
			}

			if (resolved == null) {
				resolved = (CharSequence) history.get(0);
			} else {
				Stream stream = history.stream().filter(new NonNullCharSequencePredicate());
				ContentEqualsPredicate predicate = new ContentEqualsPredicate();
				predicate.expectedText = currentValue;
				if (stream.anyMatch(predicate)) {
					resolved = (CharSequence) history.get(0);
				}
			}
		} else if (fieldModel.isDismissible() && fieldModel.getText().hasNoValue()) {
			resolved = fieldModel.getText().getValue();
		} else {
			resolved = "";
		}

		return resolved;
	}

    @Override
	public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
		if (styleState == null) {
			return false;
		} else if (styleState.editorAction == null) {
			return false;
		} else if (singleLineMode || hasActionField) {
			this.reportText();
			return true;
		} else {
			int imeOpts = this.getImeOptions() & 255;
			if (actionId == 0 || actionId != 6 && actionId != imeOpts) {
				return false;
			} else {
				this.reportText();
				return true;
			}
		}
	}

    /**
     * Reads styleState without a null check, so it may only run after bindState. The request uses
     * action type 21.
     */
    public final void reportText() {
		TextStyle style = styleState;
		CommandHolder editorAction = style.editorAction;
		if (editorAction != null) {
			style.commandDispatcher.dispatch(editorAction.getCommand(), buildRequest(this, getText().toString(),
					((ConversionContext3) styleState.baseContext).elementsConfigInternal, 21), 2).start();
		}

	}

    /**
     * The input method is restarted only when the options actually changed, so the keyboard picks
     * up a new action without restarting on identical calls.
     */
    public final void setImeOptionsSafely(int options) {
		int previousOptions = this.getImeOptions();
		this.setImeOptions(options);
		if (previousOptions != options) {
			InputMethodManager inputManager = (InputMethodManager) this.getContext().getSystemService("input_method");
			if (inputManager != null) {
				inputManager.restartInput(this);
			}
		}

	}

    @Override
	public final InputConnection onCreateInputConnection(EditorInfo editorInfo) {
		InputConnection base = super.onCreateInputConnection(editorInfo);
		if (inputConnectionEnabled) {
			EmojiInputHelper helper = inputConnectionHelper;
			if (helper == null) {
				helper = new EmojiInputHelper(this);
				inputConnectionHelper = helper;
			}

			return helper.wrapInputConnection(base, editorInfo);
		} else {
			return base;
		}
	}

    @Override
	public final void setBackground(Drawable background) {
		if (background != null) {
			background.mutate();
			if (!background.getPadding(TEMP_PADDING_RECT)) {
				this.setPadding(0, 0, 0, 0);
			}
		} else {
			this.setPadding(0, 0, 0, 0);
		}

		super.setBackground(background);
	}

    @Override
	public final void setKeyListener(KeyListener listener) {
		KeyListener wrapped = listener;
		if (inputConnectionEnabled && listener != null) {
			if (inputConnectionHelper == null) {
				inputConnectionHelper = new EmojiInputHelper(this);
			}

			if (!(listener instanceof KeyListenerWrapper)) {
				KeyListenerWrapper wrapper = new KeyListenerWrapper();
				wrapper.delegate = listener;
				wrapped = wrapper;
			}
		}

		super.setKeyListener(wrapped);
	}
}
