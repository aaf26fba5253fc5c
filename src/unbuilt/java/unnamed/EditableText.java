/*
 * Renders an editable text input node: resolveWithoutIndex turns the textProperties data source
 * and the command props into a NodeSpec built by ComponentBuilder2, and the events it registers
 * come back through dispatchAction, which routes each slot id to onLayoutReady, onTextChanged,
 * onInputCommand, onFocusChanged, onRichContentCommitted or error reporting. Per-instance state
 * lives in an EventBindingState that onAttach fills with a TextBuffer, atomic flags and listener
 * holders, and copyState hands those same objects to each new state, so handlers and later
 * resolves share them. The TextBuffer links user edits to rendering: onTextChanged pushes typed
 * text onto its history, and resolve checks incoming model text against that history and the last
 * model text to choose whether to keep the key or issue a new key and value. onDetach removes the
 * focus and keyboard listeners that the layout and focus handlers install.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.Layout;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class EditableText extends BaseNode {
    /**
     * Used only by onRichContentCommitted, where a SchedulerStep on this scheduler sits between
     * the share step and the send step of the content pipeline; a null value fails checkNotNull
     * there.
     */
    @Comparison(type = 13)
    @Prop(resType = ResType.NONE)
    public Scheduler2 observeScheduler;
    /**
     * Used only by onRichContentCommitted, which schedules the content load step directly on it; a
     * null value fails checkNotNull before anything is scheduled.
     */
    @Comparison(type = 13)
    @Prop(resType = ResType.NONE)
    public Scheduler2 subscribeScheduler;
    /**
     * Dispatches every command this node sends (text change, focus, editor action, and the rich
     * content send step) and is also passed to span building.
     */
    @Comparison(type = 13)
    @Prop(resType = ResType.NONE)
    public CommandDispatcher renderer;
    /**
     * Passed to command parameters, typeface resolution, span building and error reports; each
     * dispatching handler casts it to ClientContext3 to read elementsConfigInternal, so it must be
     * that type whenever a command is sent.
     */
    @Comparison(type = 13)
    @Prop(resType = ResType.NONE)
    public BaseContext hostContext;
    @Comparison(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean isCompact;
    /**
     * Read throughout resolve and the handlers; its accessors matter by what the code does with
     * their results, e.g. getGravity() supplies a text color and getPriority() a line limit.
     */
    @Comparison(type = 13)
    @Prop(resType = ResType.NONE)
    public DataSource textProperties;
    /**
     * When true, resolve adds an EditTextBehavior plugin ahead of the text binding plugin.
     */
    @Comparison(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean hasDefaultBehavior;
    /**
     * Forwarded into every buildParams call and into InputCommandAction; the node's singleLine
     * flag does not come from it but from getPriority().
     */
    @Comparison(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean isSingleLine;
    /**
     * Enables emoji on the node only together with the global EmojiCompatInitializer flag, and is
     * forwarded to span building.
     */
    @Comparison(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean useNativeFont;
    /**
     * When true, onFocusChanged stores focus in the state's isReady flag, a focus handler is
     * always registered, and resolve compares that stored value with isUnderlined() before posting
     * a ScheduledRequestRunnable.
     */
    @Comparison(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean trackFocus;
    /**
     * Read only in onFocusChanged: on focus loss it hides the soft keyboard for the view's window.
     */
    @Comparison(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean hideKeyboardOnDetach;
    @Comparison(type = 13)
    @Prop(resType = ResType.NONE)
    public ExtrasHolder textStyleProvider;
    @Comparison(type = 13)
    @Prop(resType = ResType.NONE)
    public EventSink errorReporter;
    /**
     * Passed as the second focus command, so onFocusChanged dispatches it when focus is lost.
     */
    @Comparison(type = 13)
    @Prop(resType = ResType.NONE)
    public CommandHolder onTap;
    /**
     * A text change event is registered only when this is non-null; onTextChanged dispatches it
     * unless the line limit rejects the edit.
     */
    @Comparison(type = 13)
    @Prop(resType = ResType.NONE)
    public CommandHolder onTextChange;
    /**
     * Passed as the first focus command, so onFocusChanged dispatches it when focus is gained.
     */
    @Comparison(type = 13)
    @Prop(resType = ResType.NONE)
    public CommandHolder onBeginEdit;
    /**
     * Resolve wires this either as an editor action event or as an InputCommandAction behavior,
     * depending on the input class from getMinLength(), getPriority() and the extensions on the
     * command.
     */
    @Comparison(type = 13)
    @Prop(resType = ResType.NONE)
    public CommandHolder onInputCommand;
    /**
     * Passed through to TextLayoutUtils.buildSpannedText for both the text and the hint.
     */
    @Comparison(type = 13)
    @Prop(resType = ResType.NONE)
    public java.util.Map spanCache;
    @Comparison(type = 13)
    @Prop(resType = ResType.NONE)
    public FontProvider typefaceResolver;

    public EditableText(String s) {
        super(s);
    }

    @Override
    public final boolean isRetainable() {
        return true;
    }

    @Override
    public final boolean isAsync() {
        return true;
    }

    /**
     * lastResult is emptied with getAndSet so a repeated detach finds nothing to remove; the focus
     * listener is unhooked from the view tree observer only if it still holds a view. The keyboard
     * listener is detached and dropped only when the data source is read only, the same condition
     * under which onAttach creates it.
     */
    @Override
    public final void onDetach(RenderContext renderContext) {
        EventBindingState state = getState(renderContext);
        DataSource dataSource = textProperties;
        java.util.concurrent.atomic.AtomicReference lastResult = state.lastResult;
        java.util.concurrent.atomic.AtomicReference pendingRequest = state.pendingRequest;
        FocusListener l = (FocusListener) lastResult.getAndSet(null);
        if (l != null) {
            android.view.View v = l.view;
            if (v != null) {
                v.getViewTreeObserver().removeOnWindowFocusChangeListener(l);
                l.view = null;
            }
        }
        if (dataSource.isReadOnly()) {
            KeyboardVisibilityListener listener = (KeyboardVisibilityListener) pendingRequest.get();
            if (listener != null) {
                listener.detach();
                pendingRequest.set(null);
            }
        }
    }

    /**
     * Builds fresh state per attach: the TextBuffer starts with an empty history and a new
     * "v09"-prefixed id from the shared counter, so keys differ across attaches. isReady starts
     * false and isClosed true, which lets onLayoutReady's getAndSet(false) run its focus request
     * once per attach. A TextBinding exists only when getTextSize() is positive; otherwise
     * callbackHandler is left untouched.
     */
    @Override
    public final void onAttach(RenderContext renderContext) {
        TextBinding binding;
        EventBindingState state = getState(renderContext);
        DataSource dataSource = textProperties;
        TextBuffer listener = new TextBuffer();
        listener.history = new ArrayList<>();
        listener.fallbackText = null;
        listener.id = "v09" + EditableTextUtils.idCounter.incrementAndGet();
        if (dataSource.getTextSize() > 0) {
            TextBinding binding1 = new TextBinding();
            binding1.buffer = listener;
            binding = binding1;
        } else {
            binding = null;
        }

        AtomicBoolean isReady = new AtomicBoolean(false);
        AtomicBoolean isClosed = new AtomicBoolean(true);
        AtomicReference pendingRequest = dataSource.isReadOnly()
                ? new AtomicReference(new KeyboardVisibilityListener())
                : new AtomicReference(null);
        AtomicReference lastResult = new AtomicReference((FocusListener) null);

        state.listener = listener;
        state.pendingRequest = pendingRequest;
        state.isClosed = isClosed;
        state.isReady = isReady;
        state.lastResult = lastResult;

        if (binding != null) {
            state.callbackHandler = binding;
        }
    }

    /**
     * Casts the holder's state without a check, relying on createState having produced an
     * EventBindingState.
     */
    public static EventBindingState getState(RenderContext renderContext) {
        return (EventBindingState) renderContext.stateHolder.state;
    }

    @Override
    public final NodeState2 createState() {
        return new EventBindingState();
    }

    /**
     * Slot ids 1803022739, 378110312, 378376578, -1974694341 and -1033470818 match the createEvent
     * calls in resolveWithoutIndex, and each fixes the event object type and the args layout:
     * args[0] is the RenderContext in every branch, followed by the command holders given at
     * creation. The editor action and focus branches return their handler's result; any unknown
     * slot returns null.
     */
    @Override
    public final Object dispatchAction(HostView hostView, Object obj) {
        if (hostView.slot == 1803022739) {
            ViewPair viewPair = (ViewPair) obj;
            ((EditableText) hostView.dispatcher).onLayoutReady((RenderContext)hostView.args[0], viewPair.secondaryView);
            return null;
        } else if (hostView.slot == 378110312) {
            TextChange textChange = (TextChange) obj;
            ((EditableText) hostView.dispatcher).onTextChanged((RenderContext)hostView.args[0], (CommandHolder)hostView.args[1], textChange.view, textChange.text);
            return null;
        } else if (hostView.slot == 378376578) {
            TextViewHolder textViewHolder = (TextViewHolder) obj;
            return ((EditableText) hostView.dispatcher).onInputCommand((RenderContext)hostView.args[0], (CommandHolder)hostView.args[1], textViewHolder.textView);
        } else if (hostView.slot == -1974694341) {
            FocusEvent focusEvent = (FocusEvent) obj;
            return ((EditableText) hostView.dispatcher).onFocusChanged((RenderContext)hostView.args[0], (CommandHolder)hostView.args[1], (CommandHolder)hostView.args[2], focusEvent.view, focusEvent.hasFocus);
        } else if (hostView.slot == -1033470818) {
            RichContentEvent richContentEvent = (RichContentEvent) obj;
            return ((EditableText) hostView.dispatcher).onRichContentCommitted((RenderContext)hostView.args[0], richContentEvent.view, richContentEvent.contentInfo, richContentEvent.flags);
        } else if (hostView.slot != -1048037474) {
            return null;
        } else {
            ComponentTreeResult componentTreeResult = (ComponentTreeResult) obj;
            ErrorHandler2.reportError((RenderContext)hostView.args[0], componentTreeResult);
            return null;
        }
    }

    /**
     * Copies references, not contents, so the old and new state share one TextBuffer, the same
     * atomic flags and the same listener holders; an update through either is seen by both.
     */
    @Override
    public final void copyState(NodeState2 state1, NodeState2 state2) {
        EventBindingState source = (EventBindingState) state1;
        EventBindingState target = (EventBindingState) state2;
        target.pendingRequest = source.pendingRequest;
        target.isReady = source.isReady;
        target.isClosed = source.isClosed;
        target.listener = source.listener;
        target.callbackHandler = source.callbackHandler;
        target.lastResult = source.lastResult;
    }

    /**
     * Builds the spec in a fixed order: defaults, background and color, emoji, text model and key,
     * hint, events, input type, focus request or bind handler, entry event, highlight color,
     * editor action wiring, then labels and plugins. Later steps overwrite earlier ones, e.g.
     * gravity from the alignment switch and alignment reapplied for multiline fields.
     */
    @Override
    public final LayoutNode resolveWithoutIndex(RenderContext renderContext) {
        EventBindingState state = getState(renderContext);
        DataSource dataSource = textProperties;
        CommandHolder onTextChanged = onTextChange;
        CommandHolder onBeginEditing = onBeginEdit;
        CommandHolder onTap = this.onTap;
        CommandHolder onInputCommand = this.onInputCommand;
        FontProvider typefaceResolver = this.typefaceResolver;
        EventSink errorReporter = this.errorReporter;
        ExtrasHolder textStyleProvider = this.textStyleProvider;
        boolean useNativeFont = this.useNativeFont;
        boolean isCompact = this.isCompact;
        boolean trackFocus = this.trackFocus;
        boolean hasDefaultBehavior = this.hasDefaultBehavior;
        boolean isSingleLine = this.isSingleLine;
        CommandDispatcher renderer = this.renderer;
        BaseContext hostContext = this.hostContext;
        java.util.Map spanCache = this.spanCache;
        TextBuffer textBuffer = state.listener;
        java.util.concurrent.atomic.AtomicBoolean isFocused = state.isReady;
        TextBinding callbackHandler = state.callbackHandler;
        // Defaults for every field later steps may override; the lists start as the shared
        // immutable Collections.EMPTY_LIST, which is why later code replaces an empty list instead
        // of adding to it.
        NodeSpec node = new NodeSpec("TextInput");
        node.width = -1;
        node.skipFocus = true;
        node.gravity = 8388627;
        node.hint = EditTextStyler.emptyString;
        node.hintTextColor = EditTextStyler.grayTextColors;
        node.alignment = 0;
        node.value = EditTextStyler.emptyHint;
        node.background = EditTextStyler.defaultBackground;
        node.plugins = Collections.EMPTY_LIST;
        node.inputType = 1;
        node.maxLines = Integer.MAX_VALUE;
        node.focusable = true;
        node.movementMethod = EditTextStyler.arrowKeyMovement;
        node.singleLine = false;
        node.inputFlags = 0;
        node.labels = Collections.EMPTY_LIST;
        node.shadowColor = -7829368;
        node.lines = 1;
        node.textColors = EditTextStyler.blackTextColors;
        node.fontSize = -1;
        node.behaviors = Collections.EMPTY_LIST;
        node.typeface = EditTextStyler.defaultTypeface;
        // builder.target and node are the same object here, so writes through either reach the
        // built spec.
        ComponentBuilder2 builder = new ComponentBuilder2(renderContext, 0, 0, node);
        builder.target = node;
        builder.injector = renderContext;
        Context context = renderContext.context;
        Resources resources = context.getResources();
        // Only getMaxLength() == 2 selects a transparent background; any other value keeps the
        // default drawable.
        if (dataSource.getMaxLength() == 2) {
            node.background = new ColorDrawable(Color.TRANSPARENT);
        }
        // A nonzero getGravity() value is used as the text color; zero leaves the default
        // textColors in charge.
        if (dataSource.getGravity() != 0) {
            node.textColor = dataSource.getGravity();
        }
        boolean emojiLoaded = useNativeFont && EmojiCompatInitializer.initialized;
        node.emojiEnabled = emojiLoaded;

        String spannedText;
        // The text model is applied only when isDismissible() is true; otherwise the key stays
        // null, which later blocks the focus request post and the entry event lookup.
        if (dataSource.isDismissible()) {
            MaterializationInput model = dataSource.getText();
            int i = 0;
            // Only the first non-null span of type 0 sets font size and typeface, then the loop
            // stops. Size unit 2 converts through the builder's toPixels; any other unit treats
            // the value as sp, converts it with the display metrics and passes the result through
            // pxToDp. This span's typeface applies only when the model has no non-empty hint.
            while (true) {
                if (i >= model.getSpanCount()) {
                    break;
                }
                FilterRange spanInfo = model.getSpan(i);
                if (spanInfo == null || spanInfo.getType() != 0) {
                    i++;
                } else {
                    if (spanInfo.getSizeValue() != 0.0f) {
                        if (spanInfo.getSizeUnit() == 2) {
                            node.fontSize = builder.dimensions.toPixels(spanInfo.getSizeValue());
                        } else {
                            node.fontSize = DimensionUtils2.pxToDp(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spanInfo.getSizeValue(), builder.dimensions.resources.getDisplayMetrics()));
                        }
                    }
                    if (!model.hasHint() || TextUtils.isEmpty(model.getHint())) {
                        Typeface typeface = TextLayoutUtils.resolveTypeface(context, resources, spanInfo, typefaceResolver, errorReporter, hostContext, isCompact, null);
                        if (typeface != null) {
                            node.typeface = typeface;
                        }
                    }
                    break;
                }
            }
            // Builds the displayed text with the same span settings the hint uses below.
            CharSequence newText = TextLayoutUtils.buildSpannedText(hostContext, context, model, renderer, typefaceResolver, errorReporter, spanCache, null, textStyleProvider, useNativeFont, false, false, false, 0, false);
            // When the model has spans, a nonzero color on span 0 becomes the whole field's text
            // color, and every ForegroundColorSpan is removed from a SpannableString result so no
            // range overrides it; other CharSequence types keep their spans.
            if (EditableTextUtils.hasSpans(model)) {
                FilterRange span1 = model.getSpan(0);
                long colorValue = span1.getColorValue();
                if (colorValue != 0) {
                    ColorStateList textColor = ColorStateList.valueOf((int) colorValue);
                    node.textColors = textColor;
                }
                if (newText instanceof SpannableString) {
                    SpannableString spannableString = (SpannableString) newText;
                    ForegroundColorSpan[] existing = (ForegroundColorSpan[]) spannableString.getSpans(0, spannableString.length(), ForegroundColorSpan.class);
                    for (ForegroundColorSpan span : existing) {
                        spannableString.removeSpan(span);
                    }
                }
            }
            // Span 0's typeface, when it resolves, overrides whatever the scan above chose,
            // whether or not there is a hint.
            if (EditableTextUtils.hasSpans(model)) {
                FilterRange span2 = model.getSpan(0);
                Typeface typeface2 = TextLayoutUtils.resolveTypeface(context, resources, span2, typefaceResolver, errorReporter, hostContext, isCompact, null);
                if (typeface2 != null) {
                    node.typeface = typeface2;
                }
            }
            // The key is chosen under the buffer lock, consistent with onTextChanged's pushes.
            // Text equal to the last model text keeps the id. Text found in history keeps the id
            // after trimming, e.g. history ["ab","a"] and text "a": index 1, entries at index 1
            // removed until the size is 1, leaving ["ab"]. Any other text gets a fresh "v09" id.
            // fallbackText always becomes the new text.
            String previousId = textBuffer.id;
            String text = newText.toString();
            synchronized (textBuffer) {
                String fallbackText = textBuffer.fallbackText;
                textBuffer.fallbackText = text;
                if (text.equals(fallbackText)) {
                    spannedText = textBuffer.id;
                } else {
                    int match = textBuffer.history.indexOf(text);
                    if (match > -1) {
                        // Drop the matched entry together with every older one behind it
                        do {
                            textBuffer.history.remove(match);
                        } while (match < textBuffer.history.size());
                        spannedText = textBuffer.id;
                    } else {
                        String key = "v09" + EditableTextUtils.idCounter.incrementAndGet();
                        textBuffer.id = key;
                        spannedText = key;
                    }
                }
            }
            // node.value is set only when the key changed; with a kept key the spec carries its
            // default value rather than the model text.
            if (!previousId.equals(spannedText)) {
                node.value = newText;
            }
            builder.setKey(spannedText);
            NodeSpec target = builder.target;
            // Alignment values 1, 2 and 3 set gravity to 3, 5 and 1; any other value sets 8388611
            // and also lines to 5, so only that branch changes the line count from its default of
            // 1.
            switch (NumberUtil.toValue(model.getAlignment())) {
                case 1:
                    target.gravity = 3;
                    break;
                case 2:
                    target.gravity = 5;
                    break;
                case 3:
                    target.gravity = 1;
                    break;
                default:
                    target.gravity = 8388611;
                    target.lines = 5;
                    break;
            }
            // Every ellipsize mode except 2 sets ellipsize from the mode; mode 1 then overwrites
            // it with the value derived from getMarqueeMode().
            if (model.getEllipsizeMode() != 2) {
                NodeSpec ellipsizeTarget = builder.target;
                ellipsizeTarget.ellipsize = TextLayoutUtils.toEllipsize(model.getEllipsizeMode());
            }
            if (model.getEllipsizeMode() == 1) {
                NodeSpec marqueeTarget = builder.target;
                marqueeTarget.ellipsize = TextLayoutUtils.toMarquee(model.getMarqueeMode());
            }
        } else {
            spannedText = null;
        }
        // When isSeparator() is true, the subtitle, built with the same span settings as the text,
        // becomes the hint.
        if (dataSource.isSeparator()) {
            node.hint = TextLayoutUtils.buildSpannedText(hostContext, context, dataSource.getSubtitle(), renderer, typefaceResolver, errorReporter, spanCache, null, textStyleProvider, useNativeFont, false, false, false, 0, false);
        }
        if (onTextChanged != null) {
            builder.target.onTextChangeEvent = LayoutNode.createEvent(EditableText.class, "EditableText", renderContext, 378110312, new Object[]{renderContext, onTextChanged});
        }
        // The event args pack onBeginEdit before onTap, which onFocusChanged receives as its gain
        // and loss commands; bit 0x20000 is set in the style flags alongside the handler.
        if (onBeginEditing != null || onTap != null || trackFocus || dataSource.isReadOnly()) {
            HostView focusHandler = LayoutNode.createEvent(EditableText.class, "EditableText", renderContext, -1974694341, new Object[]{renderContext, onBeginEditing, onTap});
            StyleState styleState = builder.node.getOrCreateStyle().getStyleState();
            styleState.flags |= 0x20000L;
            styleState.focusChangeHandler = focusHandler;
        }
        // Example: getColor() mapping to 2 gives 16384; getMinLength() mapping to 6 ORs in 16,
        // giving 16400; isItalic() adds 524288, giving 540688. The default class ORs in 1 and,
        // when getPriority() is not 1, turns on singleLine, with a priority above 1 also used as
        // maxLines; a priority of 0 or below keeps the default maxLines.
        int color = 0;
        switch (NumberUtil.toValue(dataSource.getColor())) {
            case 2:
                color = 16384;
                break;
            case 3:
                color = 8192;
                break;
            case 4:
                color = 4096;
                break;
        }
        int type = color;
        switch (NumberUtil.toValue(dataSource.getMinLength())) {
            case 2:
                type |= 2;
                break;
            case 3:
                type |= 3;
                break;
            case 4:
                type |= 8194;
                break;
            case 5:
            case 9:
                type |= 32;
                break;
            case 6:
                type |= 16;
                break;
            case 7:
                type |= 96;
                break;
            default:
                type |= 1;
                if (dataSource.getPriority() != 1) {
                    builder.target.singleLine = true;
                    if (dataSource.getPriority() > 1) {
                        builder.target.maxLines = dataSource.getPriority();
                        break;
                    }
                }
                break;
        }
        if (dataSource.isItalic()) {
            type |= 524288;
        }
        builder.target.inputType = type;
        // Posts a ScheduledRequestRunnable when focus is tracked, isPressed() holds, the stored
        // focus differs from isUnderlined() and a key exists; otherwise underlined or enabled
        // registers the bind handler that reaches onLayoutReady. The two are exclusive, so a pass
        // that posts registers no bind handler.
        if (trackFocus && dataSource.isPressed() && dataSource.isUnderlined() != isFocused.get() && spannedText != null) {
            Handler mainHandler = EditableTextUtils.mainHandler;
            ScheduledRequestRunnable request = new ScheduledRequestRunnable();
            request.dataSource = dataSource;
            request.renderContext = renderContext;
            request.key = spannedText;
            mainHandler.post(request);
        } else if (dataSource.isUnderlined() || dataSource.isEnabled()) {
            builder.setViewBindHandler(LayoutNode.createEvent(EditableText.class, "EditableText", renderContext, 1803022739, new Object[]{renderContext}));
        }
        // A focusable field with a key looks up the handler registered under that key and attaches
        // it with an empty ComponentHolder; an exception is rethrown only when the handle has no
        // render context, otherwise it is reported and resolve continues.
        builder.target.skipFocus = !dataSource.isFocusable();
        if (dataSource.isFocusable() && spannedText != null) {
            LayoutHandle eventHandle = LayoutNode.findEventHandler(renderContext, -50354224, spannedText);
            if (eventHandle != null) {
                ComponentHolder entryEvent = new ComponentHolder();
                if (eventHandle.node != null) {
                    try {
                        eventHandle.node.attach(eventHandle, entryEvent);
                    } catch (Exception e) {
                        if (eventHandle.renderContext == null) {
                            throw e;
                        }
                        ErrorHandler2.reportException(eventHandle.renderContext, e);
                    }
                }
            }
        }
        // A theme attribute holding a resource reference is resolved with getColor, otherwise its
        // raw data is used. A missing resource records an event with retryCount 21 and the
        // resource id in hex (id 255 gives tag "ff"), and leaves the color at 0; 0, whether
        // resolved or from failure, leaves highlightColor unset.
        TypedValue typedValue = new TypedValue();
        int highlightColor = 0;
        if (context.getTheme().resolveAttribute(android.R.attr.textColorHighlight, typedValue, true)) {
            try {
                highlightColor = typedValue.resourceId != 0 ? context.getColor(typedValue.resourceId) : typedValue.data;
            } catch (Resources.NotFoundException e2) {
                MessageBuilder detailsBuilder = new ConfigMessageBuilder(ConfigMessage2.DEFAULT_INSTANCE);
                detailsBuilder.copyOnWrite();
                ConfigMessage2 details = (ConfigMessage2) detailsBuilder.instance;
                details.retryCount = 21;
                details.bitField |= 2;
                String hexString = Integer.toHexString(typedValue.resourceId);
                detailsBuilder.copyOnWrite();
                ConfigMessage2 taggedDetails = (ConfigMessage2) detailsBuilder.instance;
                Objects.requireNonNull(hexString);
                taggedDetails.bitField |= 256;
                taggedDetails.tag = hexString;
                errorReporter.recordEvent((ConfigMessage2) detailsBuilder.build(), hostContext, e2, null, "Highlight Color (attribute = android.R.attr.textColorHighlight) is associated with undefined.");
                highlightColor = 0;
            }
        }
        if (highlightColor != 0) {
            builder.target.highlightColor = Integer.valueOf(highlightColor);
        }
        // For multiline fields icon values 0 to 5 map to placements 0, 2, 3, 4, 5, 6, and any
        // other value throws, aborting resolve; single-line fields use 0.
        int placement;
        if (dataSource.isMultiline()) {
            switch (NumberUtil.toValue(dataSource.getIconRes())) {
                case 0:
                    placement = 0;
                    break;
                case 1:
                    placement = 2;
                    break;
                case 2:
                    placement = 3;
                    break;
                case 3:
                    placement = 4;
                    break;
                case 4:
                    placement = 5;
                    break;
                case 5:
                    placement = 6;
                    break;
                default:
                    throw new RuntimeException(null, null);
            }
        } else {
            placement = 0;
        }
        // isInputEvent is true only for getMinLength() values 9, 2 or 1; a priority of 1 or any
        // other value wires the command directly as an editor action, skipping the extension
        // checks.
        if (onInputCommand != null) {
            boolean isInputEvent = true;
            if (!(dataSource.getMinLength() == 9 || dataSource.getMinLength() == 2 || dataSource.getMinLength() == 1)) {
                isInputEvent = false;
            }
            if (dataSource.getPriority() == 1 || !isInputEvent) {
                builder.target.onEditorActionEvent = LayoutNode.createEvent(EditableText.class, "EditableText", renderContext, 378376578, new Object[]{renderContext, onInputCommand});
            } else {
                // The command is handled as an editor action only when it carries the target extension,
                // either directly or inside its nested command list
                GeneratedMessageLite$ExtendableMessage message = onInputCommand.getCommand();
                // Each hasField-style check below calls ProtoErrors.illegalArgument and makes
                // resolve return null, building no node, if the descriptor is repeated.
                boolean hasTargetCommand = false;
                if (message != null) {
                    ExtensionKey targetKey = CommandExtensions.targetExtension;
                    message.verifyExtensionContainingType(targetKey);
                    ExtensionFieldSet extensions = message.extensions;
                    ExtensionInfo targetInfo = targetKey.descriptor;
                    if (targetInfo.repeated) {
                        ProtoErrors.illegalArgument("hasField() can only be called on non-repeated fields.");
                        return null;
                    }
                    if (extensions.fields.get(targetInfo) != null) {
                        hasTargetCommand = true;
                    } else {
                        ExtensionKey listKey = CommandList.commandsExtension;
                        message.verifyExtensionContainingType(listKey);
                        ExtensionFieldSet listExtensions = message.extensions;
                        ExtensionInfo listInfo = listKey.descriptor;
                        if (listInfo.repeated) {
                            ProtoErrors.illegalArgument("hasField() can only be called on non-repeated fields.");
                            return null;
                        }
                        if (listExtensions.fields.get(listInfo) != null) {
                            message.verifyExtensionContainingType(listKey);
                            ExtensionFieldSet valueExtensions = message.extensions;
                            ExtensionInfo valueInfo = listKey.descriptor;
                            // Reads the list extension like a protobuf getExtension: a missing
                            // value falls back to the default, a repeated enum value is converted
                            // into an immutable list, a singular value goes through convertValue;
                            // the result is taken as a CommandList and scanning stops at the first
                            // command carrying the target extension.
                            Object value = valueExtensions.getField(valueInfo);
                            if (value == null) {
                                value = listKey.defaultValue;
                            } else if (valueInfo.repeated) {
                                if (valueInfo.fieldType.javaType == ValueKind.ENUM) {
                                    ExtensionValueList converted = new ExtensionValueList();
                                    List rawValues = (List) value;
                                    converted.ensureCapacity(rawValues.size());
                                    for (Object element : rawValues) {
                                        converted.add(listKey.convertValue(element));
                                    }
                                    converted.makeImmutable();
                                    value = converted;
                                }
                            } else {
                                value = listKey.convertValue(value);
                            }
                            Iterator iterator = ((CommandList) value).commands.iterator();
                            while (iterator.hasNext()) {
                                GeneratedMessageLite$ExtendableMessage command = (CommandOuterClass$Command) iterator.next();
                                ExtensionKey commandKey = CommandExtensions.targetExtension;
                                command.verifyExtensionContainingType(commandKey);
                                ExtensionFieldSet commandExtensions = command.extensions;
                                ExtensionInfo commandInfo = commandKey.descriptor;
                                if (commandInfo.repeated) {
                                    ProtoErrors.illegalArgument("hasField() can only be called on non-repeated fields.");
                                    return null;
                                }
                                if (commandExtensions.fields.get(commandInfo) != null) {
                                    hasTargetCommand = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                // With a target command, alignment becomes the placement (multiline) or 6 and
                // inputFlags copies the full input type before the editor action is wired;
                // otherwise an InputCommandAction behavior runs the command, and the EMPTY_LIST
                // default is first swapped for an ArrayList because the shared empty list rejects
                // add.
                if (hasTargetCommand) {
                    boolean multiline = dataSource.isMultiline();
                    NodeSpec target = builder.target;
                    if (multiline) {
                        target.alignment = (byte) placement;
                        target.inputFlags = type;
                    } else {
                        target.alignment = 6;
                        target.inputFlags = type;
                    }
                    builder.target.onEditorActionEvent = LayoutNode.createEvent(EditableText.class, "EditableText", renderContext, 378376578, new Object[]{renderContext, onInputCommand});
                } else {
                    InputCommandAction inputCommandAction = new InputCommandAction();
                    inputCommandAction.command = onInputCommand;
                    inputCommandAction.renderer = renderer;
                    inputCommandAction.context = hostContext;
                    inputCommandAction.singleLine = isSingleLine;
                    if (builder.target.behaviors == Collections.EMPTY_LIST) {
                        builder.target.behaviors = new ArrayList();
                    }
                    builder.target.behaviors.add(inputCommandAction);
                }
            }
        }
        // Reapplies the placement after the command wiring; single-line fields keep alignment 0 or
        // the 6 set above.
        if (dataSource.isMultiline()) {
            builder.target.alignment = (byte) placement;
        }
        // Plugin order is the default behavior first, then the TextBinding from onAttach, which
        // exists only if getTextSize() was positive at attach.
        ArrayList plugins = new ArrayList<>();
        if (hasDefaultBehavior) {
            EditTextBehavior defaultBehaviorPlugin = new EditTextBehavior();
            plugins.add(defaultBehaviorPlugin);
        }
        if (callbackHandler != null) {
            plugins.add(callbackHandler);
        }
        // Adds one label per index below getStartOffset(), e.g. 3 gives labels for 0, 1 and 2. The
        // rich content event is registered only when labels exist and isClickable() is true;
        // onRichContentCommitted logs an internal error if isClickable() is false when it fires.
        if (dataSource.getStartOffset() > 0) {
            ArrayList labels = new ArrayList();
            for (int i = 0; i < dataSource.getStartOffset(); i++) {
                labels.add(dataSource.getLabelForIndex(i));
            }
            if (builder.target.labels.isEmpty()) {
                builder.target.labels = labels;
            } else {
                builder.target.labels.addAll(labels);
            }
            if (dataSource.isClickable()) {
                builder.target.beginEditEvent = LayoutNode.createEvent(EditableText.class, "EditableText", renderContext, -1033470818, new Object[]{renderContext});
            }
        }
        // An empty plugin list, including the immutable default, is replaced outright; a non-empty
        // one is appended to.
        if (builder.target.plugins.isEmpty()) {
            builder.target.plugins = plugins;
        } else {
            builder.target.plugins.addAll(plugins);
        }
        return builder.build();
    }

    /**
     * Reached through the bind handler with the pair's secondary view; only EditText views are
     * handled. When enabled, the getGravity() color tints the selection handles through an SRC_IN
     * filter and, with alpha 128 via withAlpha, sets the highlight; the left and right handles are
     * tinted only if both exist. The focus request runs once per attach because isClosed starts
     * true and getAndSet(false) lets only the first call through; the FocusListener stays in
     * lastResult so onDetach can remove it.
     */
    void onLayoutReady(final RenderContext renderContext, final View view) {
        EventBindingState state = EditableText.getState(renderContext);
        DataSource dataSource = this.textProperties;
        AtomicBoolean isClosed = state.isClosed;
        AtomicReference lastResult = state.lastResult;
        if (view instanceof EditText) {
            EditText editText = (EditText) view;
            if (dataSource.isEnabled()) {
                int intValue = dataSource.getGravity();
                android.graphics.PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(intValue, PorterDuff.Mode.SRC_IN);
                editText.setHighlightColor(ColorUtils5.withAlpha(intValue, 128));
                Drawable handleCenter = editText.getTextSelectHandle();
                Drawable handleLeft = editText.getTextSelectHandleLeft();
                Drawable handleRight = editText.getTextSelectHandleRight();
                if (handleCenter != null) {
                    handleCenter.setColorFilter(colorFilter);
                }
                if (handleLeft != null && handleRight != null) {
                    handleLeft.setColorFilter(colorFilter);
                    handleRight.setColorFilter(colorFilter);
                }
            }
            if (dataSource.isUnderlined() && isClosed.getAndSet(false)) {
                if (lastResult.get() == null) {
                    lastResult.set(new FocusListener());
                }
                FocusListener l = (FocusListener) lastResult.get();
                FocusRunnable focusRunnable = new FocusRunnable();
                focusRunnable.view = view;
                focusRunnable.focusListener = l;
                view.post(focusRunnable);
            }
        }
    }

    /**
     * Stores the EditText on the binding plugin, then pushes the text to the front of the history
     * under the lock, so index 0 is always the newest edit, the order resolve's trimming relies
     * on. The line limit applies only when getTextSize() is positive and both the view's line
     * count and its layout's line count exceed it; a null layout accepts the edit. A null command
     * only updates the history.
     */
    Object onTextChanged(RenderContext renderContext, CommandHolder commandHolder, EditText editText, String text) {
        boolean isInputLineLimit;
        EventBindingState state = EditableText.getState(renderContext);
        DataSource dataSource = this.textProperties;
        CommandDispatcher renderer = this.renderer;
        BaseContext hostContext = this.hostContext;
        boolean isSingleLine = this.isSingleLine;
        TextBuffer listener = state.listener;
        TextBinding callbackHandler = state.callbackHandler;
        if (callbackHandler != null) {
            callbackHandler.editText = editText;
        }
        synchronized (listener) {
            listener.history.add(0, text);
        }
        if (commandHolder != null) {
            if (dataSource.getTextSize() > 0 && editText.getLineCount() > dataSource.getTextSize()) {
                Layout layout = editText.getLayout();
                if (dataSource.getTextSize() <= 0 || layout == null) {
                    isInputLineLimit = false;
                } else {
                    isInputLineLimit = layout.getLineCount() > dataSource.getTextSize();
                }
                if (isInputLineLimit) {
                    // Too many lines: restore the last accepted text and selection
                    synchronized (listener) {
                        // The reset text is pendingText when a selection start was recorded, else
                        // the last model text, else empty. Example: reset "abc" (length 3),
                        // selectionStart 5, selectionEnd 2 clamp to 3 and 2; since start exceeds
                        // end the selection becomes 2 to 2. The rejected text is then popped from
                        // the history head so resolve cannot match it.
                        String reset = null;
                        if (listener.pendingText != null && listener.selectionStart != -1) {
                            reset = listener.pendingText;
                        } else if (listener.fallbackText != null) {
                            reset = listener.fallbackText;
                        }
                        if (reset == null) {
                            reset = "";
                        }
                        editText.setText(reset);
                        int length = reset.length();
                        int start = Math.max(0, Math.min(listener.selectionStart, length));
                        int end = Math.max(0, Math.min(listener.selectionEnd, length));
                        editText.setSelection(start > end ? end : start, end);
                        if (!listener.history.isEmpty() && listener.history.get(0).equals(text)) {
                            listener.history.remove(0);
                        }
                    }
                    return null;
                }
            }
            // Accepted edits dispatch the command with parameters built from the EditText and the
            // host's elementsConfigInternal.
            renderer.dispatchCommand(commandHolder.getCommand(), EditableTextUtils.buildParams(editText, isSingleLine, ((ClientContext3) hostContext).elementsConfigInternal, 0), 2).execute();
            return null;
        }
        return null;
    }

    /**
     * commandHolder is onBeginEdit and commandHolder2 is onTap, per the args packed in resolve.
     * isReady is written only when trackFocus is set. For read-only sources the keyboard listener
     * follows focus: on gain it is moved to this view's global layout observer unless already
     * there, on loss it is detached but kept in pendingRequest so a later gain can reattach it;
     * onDetach drops it.
     */
    Object onFocusChanged(RenderContext renderContext, CommandHolder commandHolder, CommandHolder commandHolder2, View view, boolean hasFocus) {
        EventBindingState state = EditableText.getState(renderContext);
        CommandDispatcher renderer = this.renderer;
        BaseContext hostContext = this.hostContext;
        boolean trackFocus = this.trackFocus;
        DataSource dataSource = this.textProperties;
        boolean hideKeyboardOnDetach = this.hideKeyboardOnDetach;
        boolean isSingleLine = this.isSingleLine;
        AtomicReference pendingRequest = state.pendingRequest;
        AtomicBoolean isFocused = state.isReady;
        if (trackFocus) {
            isFocused.set(hasFocus);
        }
        if (dataSource.isReadOnly()) {
            KeyboardVisibilityListener listener = (KeyboardVisibilityListener) pendingRequest.get();
            if (listener != null) {
                if (hasFocus) {
                    ViewChecks.check(view);
                    if (view != listener.anchorView) {
                        listener.detach();
                        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
                        listener.anchorView = view;
                    }
                } else {
                    listener.detach();
                }
            }
        }
        if (hasFocus) {
            if (commandHolder != null) {
                renderer.dispatchCommand(commandHolder.getCommand(), EditableTextUtils.buildParams(view, isSingleLine, ((ClientContext3) hostContext).elementsConfigInternal, 0), 2).execute();
            }
        } else {
            if (hideKeyboardOnDetach) {
                InputMethodManager impl = (InputMethodManager) view.getContext().getSystemService("input_method");
                if (impl != null) {
                    impl.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            if (commandHolder2 != null) {
                renderer.dispatchCommand(commandHolder2.getCommand(), EditableTextUtils.buildParams(view, isSingleLine, ((ClientContext3) hostContext).elementsConfigInternal, 0), 2).execute();
            }
        }
        return null;
    }

    /**
     * Returns true only when both the command and the view are present and the command was
     * dispatched; this handler passes 21 to buildParams where the others pass 0.
     */
    Object onInputCommand(RenderContext renderContext, CommandHolder commandHolder, TextView textView) {
        CommandDispatcher renderer = this.renderer;
        BaseContext hostContext = this.hostContext;
        boolean isSingleLine = this.isSingleLine;
        boolean handled = false;
        if (commandHolder != null && textView != null) {
            renderer.dispatchCommand(commandHolder.getCommand(), EditableTextUtils.buildParams(textView, isSingleLine, ((ClientContext3) hostContext).elementsConfigInternal, 21), 2).execute();
            handled = true;
        }
        return Boolean.valueOf(handled);
    }

    /**
     * Returns false when isClickable() is false, the content has no URI, or flag bit 1 asks for a
     * permission request that throws; each case is logged. Otherwise it returns true as soon as
     * the pipeline is subscribed, and later results and failures arrive through the ErrorCallback.
     */
    Object onRichContentCommitted(RenderContext renderContext, View view, ClipDescriptionHolder clipDescriptionHolder, int flags) {
        boolean handled;
        DataSource dataSource = this.textProperties;
        CommandDispatcher renderer = this.renderer;
        BaseContext hostContext = this.hostContext;
        EventSink errorReporter = this.errorReporter;
        Scheduler2 subscribeScheduler = this.subscribeScheduler;
        Scheduler2 observeScheduler = this.observeScheduler;
        LogTypes dataEvent = LogTypes.LOG_TYPE_INTERNAL_ERROR;
        if (!dataSource.isClickable()) {
            errorReporter.log(dataEvent, hostContext, "OnRichContentSendAction is null. This should NEVER happen as rich content functions shouldn't be enabled without a valid action. Review the EditableTextSpec implementation.");
        } else {
            Uri uri = clipDescriptionHolder.clipSource.info.getContentUri();
            if (uri == null) {
                errorReporter.log(dataEvent, hostContext, "Content URI is unexpectedly null. This should NEVER happen and represents a breach in contract from the IME (consider reporting a bug to the IME and/or review integration point).");
            } else {
                if ((flags & 1) != 0) {
                    try {
                        clipDescriptionHolder.clipSource.info.requestPermission();
                    } catch (RuntimeException e) {
                        errorReporter.recordLog(dataEvent, hostContext, e, null, "InputContentInfoCompat#requestPermission() failed. This is usually due to developer error, but could also be due e.g. trying to access files after permission is revoked. Review the EditableTextSpec implementation.");
                        handled = false;
                        return Boolean.valueOf(handled);
                    }
                }
                handled = true;
                Context applicationContext = view.getContext().getApplicationContext();
                ContentRequest contentRequest = new ContentRequest();
                contentRequest.context = applicationContext;
                contentRequest.uri = uri;
                RequestWrapper wrapper = new RequestWrapper();
                wrapper.request = contentRequest;
                Preconditions4.checkNotNull("scheduler is null", subscribeScheduler);
                InsertAction insertAction = new InsertAction();
                insertAction.flags = flags;
                insertAction.clip = clipDescriptionHolder;
                insertAction.log = errorReporter;
                insertAction.context = hostContext;
                ShareItemFactory shareItemFactory = new ShareItemFactory();
                shareItemFactory.shareTarget = clipDescriptionHolder;
                shareItemFactory.fileCache = errorReporter;
                shareItemFactory.dataSource = dataSource;
                shareItemFactory.uriResolver = hostContext;
                Preconditions4.checkNotNull("scheduler is null", observeScheduler);
                SenderStateMapper2 senderMapper = new SenderStateMapper2();
                senderMapper.view = view;
                senderMapper.host = hostContext;
                senderMapper.factory = renderer;
                ErrorCallback errorCallback = new ErrorCallback();
                errorCallback.errorReporter = errorReporter;
                errorCallback.hostContext = hostContext;
                // The pipeline is built from the terminal end outward: TimeoutCompletable over
                // ErrorCallback, SendStep with the view and renderer, SchedulerStep on
                // observeScheduler, ShareStep, InsertStep, then ContentLoadStep; each downstream
                // receives onSubscribe before the next outer step is created.
                TimeoutCompletable errorObserver = new TimeoutCompletable();
                errorObserver.upstream = errorCallback;
                // Load the content on the subscribe scheduler, then insert, share and send it on the observe scheduler
                try {
                    SendStep sendStep = new SendStep();
                    sendStep.downstream = errorObserver;
                    sendStep.mapper = senderMapper;
                    errorObserver.onSubscribe(sendStep);
                    try {
                        SchedulerStep schedulerStep = new SchedulerStep();
                        schedulerStep.downstream = sendStep;
                        schedulerStep.scheduler = observeScheduler;
                        try {
                            ShareStep shareStep = new ShareStep();
                            shareStep.downstream = schedulerStep;
                            shareStep.mapper = shareItemFactory;
                            try {
                                InsertStep insertStep = new InsertStep();
                                insertStep.downstream = shareStep;
                                insertStep.action = insertAction;
                                try {
                                    ContentLoadStep loadStep = new ContentLoadStep();
                                    loadStep.downstream = insertStep;
                                    loadStep.source = wrapper;
                                    // The TaskHandle is given to loadStep before insertStep
                                    // receives it, and the result of scheduleDirect is then stored
                                    // into it through TaskHandles.replace.
                                    TaskHandle task = loadStep.task = new TaskHandle();
                                    insertStep.onSubscribe(loadStep);
                                    TaskHandles.replace(task, subscribeScheduler.scheduleDirect(loadStep));
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    FatalErrors.throwIfFatal(e);
                                    NullPointerException failure = new NullPointerException("subscribeActual failed");
                                    failure.initCause(e);
                                    throw failure;
                                }
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                FatalErrors.throwIfFatal(e);
                                NullPointerException failure = new NullPointerException("subscribeActual failed");
                                failure.initCause(e);
                                throw failure;
                            }
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            FatalErrors.throwIfFatal(e);
                            NullPointerException failure = new NullPointerException("subscribeActual failed");
                            failure.initCause(e);
                            throw failure;
                        }
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        FatalErrors.throwIfFatal(e);
                        NullPointerException failure = new NullPointerException("subscribeActual failed");
                        failure.initCause(e);
                        throw failure;
                    }
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    FatalErrors.throwIfFatal(e);
                    ErrorHooks.onError(e);
                    NullPointerException failure = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                    failure.initCause(e);
                    throw failure;
                }
                return Boolean.valueOf(handled);
            }
        }
        // Reached only when isClickable() is false or the content URI is null.
        handled = false;
        return Boolean.valueOf(handled);
    }
}
