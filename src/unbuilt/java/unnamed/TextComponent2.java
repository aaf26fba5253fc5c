/*
 * Drives an editable styled text view through measurement, binding and updates, keeping
 * per-instance data in two holders. A TextComponentState holder keeps a line counter, a previous
 * line counter and a history list that the mounted view shares; applyToView dereferences the
 * counters directly, so initRenderState must have created them first. populateState copies the
 * node's width, height and text direction into a TextLayoutState, which applyToView then pushes
 * onto the view along with every style. bindView and unbindView attach and detach the text watcher
 * and input session, while isContentEqual and shouldUpdate decide whether props or state changed
 * enough to redo work.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Stream;

/**
 * Each prop is a public field that isContentEqual checks null-safely. Seven use equals(),
 * fontMetrics and the four ClickAction styles use reference comparison, and the two booleans use
 * ==.
 */
public final class TextComponent2 extends NamedFunctionExpression {
   /**
    * Text model read at every stage. measureView resolves the displayed text from it, and
    * applyToView reads its subtitle and text for ellipsizing and alignment. shouldUpdate runs its
    * text checks only when both the old and the new model are non-null.
    */
   @ComparableType(
      type = 13
   )
   @PropConfig(
      resType = ResType.NONE
   )
   public TextFieldModel textValue;
   /**
    * Copied into the view's multiLine flag by applyToView. measureView never reads it, and
    * shouldUpdate ignores it.
    */
   @ComparableType(
      type = 3
   )
   @PropConfig(
      resType = ResType.NONE
   )
   public boolean selectable;
   /**
    * Passed to TextStateFactory.create in both measureView and applyToView, so it affects the
    * measured size as well as the applied state.
    */
   @ComparableType(
      type = 3
   )
   @PropConfig(
      resType = ResType.NONE
   )
   public boolean fitContent;
   /**
    * Besides going into the text state, shouldUpdate compares the old and new values by the key of
    * ConversionContext3 rather than by equals().
    */
   @ComparableType(
      type = 13
   )
   @PropConfig(
      resType = ResType.NONE
   )
   public ClickTarget clickAction;
   @ComparableType(
      type = 13
   )
   @PropConfig(
      resType = ResType.NONE
   )
   public LogSink shadowStyle;
   /**
    * marginStyle, paddingStyle, borderStyle and decorationStyle reach the view only through
    * applyToView and play no part in measurement.
    */
   @ComparableType(
      type = 13
   )
   @PropConfig(
      resType = ResType.NONE
   )
   public ClickAction marginStyle;
   @ComparableType(
      type = 13
   )
   @PropConfig(
      resType = ResType.NONE
   )
   public ClickAction paddingStyle;
   @ComparableType(
      type = 13
   )
   @PropConfig(
      resType = ResType.NONE
   )
   public ClickAction borderStyle;
   @ComparableType(
      type = 13
   )
   @PropConfig(
      resType = ResType.NONE
   )
   public ClickAction decorationStyle;
   @ComparableType(
      type = 13
   )
   @PropConfig(
      resType = ResType.NONE
   )
   public ConversionContext2 spanStyle;
   @ComparableType(
      type = 13
   )
   @PropConfig(
      resType = ResType.NONE
   )
   public ActionSource colorStyle;
   @ComparableType(
      type = 13
   )
   @PropConfig(
      resType = ResType.NONE
   )
   public ExtrasHolder fontMetrics;
   /**
    * Compared with Map.equals in isContentEqual, so two distinct maps with equal entries count as
    * unchanged.
    */
   @ComparableType(
      type = 13
   )
   @PropConfig(
      resType = ResType.NONE
   )
   public Map attributes;
   @ComparableType(
      type = 13
   )
   @PropConfig(
      resType = ResType.NONE
   )
   public FontProvider dimensions;

   @Override
   public final boolean needsLayout() {
      return true;
   }

   @Override
   public final boolean isNested() {
      return true;
   }

   @Override
   public final boolean isMeasurable() {
      return true;
   }

   /**
    * Builds a temporary StyledEditText, gives it the resolved text and styles, and measures it.
    * The result goes into size, and the view is dropped without bindView ever being called on it.
    */
   @Override
   public final void measureView(ComponentContext2 context, AccessibilityNodeContext node, int widthSpec, int heightSpec, ImageSize size, DialogModel layoutState) {
      TextComponentState state = (TextComponentState)context.scope.stateContainer;
      TextFieldModel textValue = this.textValue;
      ClickTarget clickAction = this.clickAction;
      FontProvider dimensions = this.dimensions;
      LogSink shadowStyle = this.shadowStyle;
      ConversionContext2 spanStyle = this.spanStyle;
      boolean fitContent = this.fitContent;
      ActionSource colorStyle = this.colorStyle;
      ExtrasHolder fontMetrics = this.fontMetrics;
      Map attributes = this.attributes;
      // Resolution uses the state's history list, which initRenderState sets up.
      CharSequence text = StyledEditText.resolveText(textValue, state.historyRef);
      Context androidContext = context.androidContext;
      // Constructed with true, whereas createView passes false for the views that get mounted.
      StyledEditText editText = new StyledEditText(androidContext, true);
      // Measurement runs on a throwaway view and passes null for the padding, margin, border and
      // decoration styles, so those four never affect the measured size.
      editText.bindState(textValue, TextStateFactory.create((ClickAction)null, (ClickAction)null, (ClickAction)null, (ClickAction)null, textValue, fontMetrics, dimensions, shadowStyle, spanStyle, fitContent, colorStyle, attributes, clickAction));
      // Setting the text only when it differs leaves an already matching view untouched.
      if (text != null && !TextUtils.equals(editText.getText(), text)) {
         editText.setText(text);
      }

      // The specs are normalized before measuring, but the raw width spec still decides the
      // reported width below.
      editText.measure(MeasureSpecUtils.normalizeMeasureSpec(widthSpec), MeasureSpecUtils.normalizeMeasureSpec(heightSpec));
      // Height is taken as measured with no cap against the height spec, unlike the width.
      size.height = editText.getMeasuredHeight();
      int widthMode = View.MeasureSpec.getMode(widthSpec);
      // An UNSPECIFIED width spec (mode 0) reports width 0; otherwise the width is capped at the
      // spec size, e.g. spec size 300 with a measured width of 420 gives 300. The cap also applies
      // under EXACTLY, so the result can be narrower than the exact size.
      if (widthMode == 0) {
         size.width = 0;
      } else {
         size.width = Math.min(View.MeasureSpec.getSize(widthSpec), editText.getMeasuredWidth());
      }
   }

   /**
    * Reverses bindView: it detaches the watcher, releases the input session and clears bound, so
    * the view can be bound again.
    */
   @Override
   public final void unbindView(Object content) {
      StyledEditText editText = (StyledEditText)content;
      TextWatcher textWatcher = editText.textWatcher;
      if (textWatcher != null) {
         editText.removeTextChangedListener(textWatcher);
      }

      InputSession inputSession = editText.inputSession;
      if (inputSession != null) {
         inputSession.release();
         // Clearing the field means a repeated unbind skips the release, and the next bindView can
         // create a new session.
         editText.inputSession = null;
      }

      editText.bound = false;
   }

   @Override
   public final int getViewType() {
      return 3;
   }

   /**
    * Carries the render state from one holder to another. Both holders must be TextComponentState,
    * or the casts throw.
    */
   @Override
   public final void copyHolder(CloneableBase source, CloneableBase target) {
      TextComponentState sourceState = (TextComponentState)source;
      TextComponentState targetState = (TextComponentState)target;
      // Copies the references rather than the contents, so both holders share the same counters
      // and history list.
      targetState.lineCountRef = sourceState.lineCountRef;
      targetState.previousLineCountRef = sourceState.previousLineCountRef;
      targetState.historyRef = sourceState.historyRef;
   }

   /**
    * The TextLayoutState made here is filled by populateState, read by applyToView, and duplicated
    * by copyState.
    */
   @Override
   public final DialogModel createState() {
      return new TextLayoutState();
   }

   @Override
   public final boolean isHostable() {
      return true;
   }

   @Override
   public final Object createView(Context context) {
      return new StyledEditText(context, false);
   }

   @Override
   public final boolean isInlineContent() {
      return true;
   }

   /**
    * Checks identity first, then requires the exact same class, then compares each prop
    * null-safely, so a null field matches only a null field. The first difference returns false.
    */
   @Override
   public final boolean isContentEqual(BuiltMessage other) {
      boolean equal = true;
      if (this == other) {
         return equal;
      } else if (other != null && TextComponent2.class == other.getClass()) {
         TextComponent2 that = (TextComponent2)other;
         ActionSource colorStyle = this.colorStyle;
         ActionSource otherColorStyle = that.colorStyle;
         if (colorStyle != null) {
            if (!colorStyle.equals(otherColorStyle)) {
               return false;
            }
         } else if (otherColorStyle != null) {
            return false;
         }

         ClickTarget clickAction = this.clickAction;
         ClickTarget otherClickAction = that.clickAction;
         if (clickAction != null) {
            if (!clickAction.equals(otherClickAction)) {
               return false;
            }
         } else if (otherClickAction != null) {
            return false;
         }

         ConversionContext2 spanStyle = this.spanStyle;
         ConversionContext2 otherSpanStyle = that.spanStyle;
         if (spanStyle != null) {
            if (!spanStyle.equals(otherSpanStyle)) {
               return false;
            }
         } else if (otherSpanStyle != null) {
            return false;
         }

         TextFieldModel textValue = this.textValue;
         TextFieldModel otherTextValue = that.textValue;
         if (textValue != null) {
            if (!textValue.equals(otherTextValue)) {
               return false;
            }
         } else if (otherTextValue != null) {
            return false;
         }

         if (this.selectable != that.selectable) {
            return false;
         } else if (this.fitContent != that.fitContent) {
            return false;
         } else {
            ExtrasHolder fontMetrics = this.fontMetrics;
            ExtrasHolder otherFontMetrics = that.fontMetrics;
            if (fontMetrics != null) {
               // Font metrics and the four ClickAction styles below are compared by identity. An
               // equal but distinct instance counts as a change. The other fields use equals().
               if (fontMetrics != otherFontMetrics) {
                  return false;
               }
            } else if (otherFontMetrics != null) {
               return false;
            }

            LogSink shadowStyle = this.shadowStyle;
            LogSink otherShadowStyle = that.shadowStyle;
            if (shadowStyle != null) {
               if (!shadowStyle.equals(otherShadowStyle)) {
                  return false;
               }
            } else if (otherShadowStyle != null) {
               return false;
            }

            ClickAction style = this.borderStyle;
            ClickAction otherStyle = that.borderStyle;
            if (style != null) {
               if (style != otherStyle) {
                  return false;
               }
            } else if (otherStyle != null) {
               return false;
            }

            style = this.paddingStyle;
            otherStyle = that.paddingStyle;
            if (style != null) {
               if (style != otherStyle) {
                  return false;
               }
            } else if (otherStyle != null) {
               return false;
            }

            style = this.marginStyle;
            otherStyle = that.marginStyle;
            if (style != null) {
               if (style != otherStyle) {
                  return false;
               }
            } else if (otherStyle != null) {
               return false;
            }

            style = this.decorationStyle;
            otherStyle = that.decorationStyle;
            if (style != null) {
               if (style != otherStyle) {
                  return false;
               }
            } else if (otherStyle != null) {
               return false;
            }

            Map attributes = this.attributes;
            Map otherAttributes = that.attributes;
            if (attributes != null) {
               if (!attributes.equals(otherAttributes)) {
                  return false;
               }
            } else if (otherAttributes != null) {
               return false;
            }

            FontProvider dimensions = this.dimensions;
            FontProvider otherDimensions = that.dimensions;
            if (dimensions != null) {
               if (!dimensions.equals(otherDimensions)) {
                  return false;
               }
            } else if (otherDimensions != null) {
               return false;
            }

            return equal;
         }
      } else {
         return false;
      }
   }

   /**
    * Records the node's width and height and the layout's text direction, which applyToView later
    * applies to the view.
    */
   @Override
   public final void populateState(ComponentContext2 context, AccessibilityNodeContext node, DialogModel layoutState) {
      Integer width = node.getWidth();
      Integer height = node.getHeight();
      TextDirection2 direction = node.layoutInfo.getTextDirection();
      TextLayoutState state = (TextLayoutState)layoutState;
      state.width = width;
      state.height = height;
      state.direction = direction;
   }

   @Override
   public final BuiltMessage copy() {
      // Delegates to the superclass copy and casts the result back, so that copy must produce a
      // TextComponent2.
      return (TextComponent2)super.copy();
   }

   @Override
   public final CloneableBase createHolder() {
      // Supplies the TextComponentState that copyHolder casts to and initRenderState fills.
      return new TextComponentState();
   }

   @Override
   public final void bindView(ComponentContext2 context, Object content, DialogModel layoutState) {
      // Attaches the view's own text watcher, if it has one, and marks the view bound. unbindView
      // undoes each step.
      StyledEditText editText = (StyledEditText)content;
      TextWatcher textWatcher = editText.textWatcher;
      if (textWatcher != null) {
         editText.addTextChangedListener(textWatcher);
      }

      // An input session exists only while bound, and only when the environment config enables it.
      if (editText.environment.config.isInputSessionEnabled()) {
         editText.inputSession = new InputSession();
      }

      editText.bound = true;
   }

   @Override
   public final int getLayoutType() {
      return 3;
   }

   @Override
   public final boolean shouldUpdate(BuiltMessage previous, CloneableBase previousState, BuiltMessage next, CloneableBase nextState) {
      // Checks, in order, the underline flag, subtitle, line count, dismissible flag and
      // dismissible text, then the click action, and returns at the first difference. Either
      // component may be null. Its text and click action then count as null, and the refs are read
      // from nextState only when next exists.
      TextComponent2 previousComponent = (TextComponent2)previous;
      TextComponent2 nextComponent = (TextComponent2)next;
      ClickTarget nextClickAction = null;
      TextFieldModel previousText;
      if (previousComponent == null) {
         previousText = null;
      } else {
         previousText = previousComponent.textValue;
      }

      TextFieldModel nextText;
      if (nextComponent == null) {
         nextText = null;
      } else {
         nextText = nextComponent.textValue;
      }

      if (previousComponent != null) {
         AtomicReference previousHistoryRef = ((TextComponentState)previousState).historyRef;
      }

      AtomicReference historyRef;
      if (nextComponent == null) {
         historyRef = null;
      } else {
         historyRef = ((TextComponentState)nextState).historyRef;
      }

      if (previousComponent != null) {
         AtomicInteger previousStateLineCountRef = ((TextComponentState)previousState).lineCountRef;
      }

      AtomicInteger lineCountRef;
      if (nextComponent == null) {
         lineCountRef = null;
      } else {
         lineCountRef = ((TextComponentState)nextState).lineCountRef;
      }

      if (previousComponent != null) {
         AtomicInteger previousStatePreviousLineCountRef = ((TextComponentState)previousState).previousLineCountRef;
      }

      AtomicInteger previousLineCountRef;
      if (nextComponent == null) {
         previousLineCountRef = null;
      } else {
         previousLineCountRef = ((TextComponentState)nextState).previousLineCountRef;
      }

      ClickTarget previousClickAction;
      if (previousComponent == null) {
         previousClickAction = null;
      } else {
         previousClickAction = previousComponent.clickAction;
      }

      if (nextComponent != null) {
         nextClickAction = nextComponent.clickAction;
      }

      // The text checks run only when both components have a text model.
      if (previousText != null && nextText != null) {
         // A change in the underline flag alone forces an update.
         if (previousText.isUnderlined() != nextText.isUnderlined()) {
            return true;
         }

         // Subtitles are compared only when both are separators and both subtitles are plain
         // strings.
         boolean subtitleChanged = previousText.isSeparator() && nextText.isSeparator() && nextText.getSubtitle().isString() && previousText.getSubtitle().isString()
               && !previousText.getSubtitle().asString().equals(nextText.getSubtitle().asString());
         if (subtitleChanged) {
            return true;
         }

         // The view writes into lineCountRef, and applyToView copies it into previousLineCountRef.
         // A mismatch therefore means the line count changed after the last apply.
         if (lineCountRef != null && previousLineCountRef != null && lineCountRef.get() != previousLineCountRef.get()) {
            return true;
         }

         // Switching between dismissible and non-dismissible always forces an update.
         if (previousText.isDismissible() != nextText.isDismissible()) {
            return true;
         }

         // For dismissible text, a changed string forces an update unless it already appears in
         // the view's history list. With no history reference, any change forces one.
         if (previousText.isDismissible() && nextText.isDismissible() && nextText.getText().isString() && previousText.getText().isString()) {
            String previousString = previousText.getText().asString();
            String nextString = nextText.getText().asString();
            // contentEquals compares characters, so equal strings from different instances are not
            // a change.
            if (!previousString.contentEquals(nextString)) {
               if (historyRef == null) {
                  return true;
               }

               // a text the view itself already produced does not force an update
               Stream history = ((List)historyRef.get()).stream();
               // Throws if the dismissible text resolved to null.
               Objects.requireNonNull(nextString);
               // Matches a history entry with the same content as the new string. For example, if
               // the history holds "abc" and the new text is "abc", the loop finds it and no
               // update is forced.
               ContentEqualsPredicate predicate = new ContentEqualsPredicate();
               predicate.expectedText = nextString;
               if (!history.anyMatch(predicate)) {
                  return true;
               }
            }
         }
      }

      // Reached only when none of the text checks forced an update. Two non-null click actions
      // must both be ConversionContext3, or the cast throws. They count as equal when their keys
      // are equal.
      if (previousClickAction == null) {
         // With no old click action, an update is needed only if a new one appeared. If an old one
         // disappeared, the final branch always asks for one.
         return nextClickAction != null;
      } else if (nextClickAction != null) {
         return !((ConversionContext3)previousClickAction).key.equals(((ConversionContext3)nextClickAction).key);
      } else {
         return true;
      }
   }

   @Override
   public final void initRenderState(ComponentContext2 context) {
      // Gives each render a fresh pair of counters and an empty history list. applyToView hands
      // these same objects to the view, and shouldUpdate compares the counters.
      TextComponentState state = (TextComponentState)context.scope.stateContainer;
      // Counters start at 0 and the history at an empty list, so the first shouldUpdate sees no
      // line-count change.
      AtomicInteger lineCountRef = new AtomicInteger(0);
      AtomicReference historyRef = new AtomicReference(new ArrayList());
      AtomicInteger previousLineCountRef = new AtomicInteger(0);
      state.lineCountRef = lineCountRef;
      state.historyRef = historyRef;
      state.previousLineCountRef = previousLineCountRef;
   }

   @Override
   public final void applyToView(ComponentContext2 context, Object content, DialogModel layoutState) {
      // Pushes the layout size, the shared state refs and all styles onto the mounted view, then
      // sets ellipsizing, text direction and alignment, and syncs the line counters last.
      // bindState runs before the alignment step, which reads the view's current text and hint.
      TextComponentState state = (TextComponentState)context.scope.stateContainer;
      StyledEditText editText = (StyledEditText)content;
      TextFieldModel textValue = this.textValue;
      ClickAction paddingStyle = this.paddingStyle;
      ClickAction marginStyle = this.marginStyle;
      ClickAction borderStyle = this.borderStyle;
      ClickAction decorationStyle = this.decorationStyle;
      ExtrasHolder fontMetrics = this.fontMetrics;
      FontProvider dimensions = this.dimensions;
      LogSink shadowStyle = this.shadowStyle;
      ConversionContext2 spanStyle = this.spanStyle;
      boolean fitContent = this.fitContent;
      boolean selectable = this.selectable;
      ActionSource colorStyle = this.colorStyle;
      ClickTarget clickAction = this.clickAction;
      Map attributes = this.attributes;
      // These are the objects initRenderState created, so assigning them to the view links the
      // view and the state.
      AtomicReference historyRef = state.historyRef;
      AtomicInteger lineCountRef = state.lineCountRef;
      AtomicInteger previousLineCountRef = state.previousLineCountRef;
      TextLayoutState layout = (TextLayoutState)layoutState;
      int width = layout.width;
      int height = layout.height;
      TextDirection2 direction = layout.direction;
      // Width and height come from the layout state filled in populateState, not from the props.
      editText.setWidth(width);
      editText.setHeight(height);
      editText.lineCountRef = lineCountRef;
      editText.multiLine = selectable;
      // The view holds the same history list and line counter as the state. This lets shouldUpdate
      // see what the view wrote.
      editText.historyRef = historyRef;
      editText.bindState(textValue, TextStateFactory.create(paddingStyle, marginStyle, borderStyle, decorationStyle, textValue, fontMetrics, dimensions, shadowStyle, spanStyle, fitContent, colorStyle, attributes, clickAction));
      // When the subtitle is null, both ellipsize steps below are skipped.
      MaterializationInput subtitle = textValue.getSubtitle();
      // Mode 2 leaves the view's current ellipsize setting in place.
      if (subtitle != null && subtitle.getEllipsizeMode() != 2) {
         editText.setEllipsize(TextLayoutUtils.ellipsizeForMode(subtitle.getEllipsizeMode()));
      }

      // Runs after the mode-based setting above, so for mode 1 this value is the one that stays.
      if (subtitle != null && subtitle.getEllipsizeMode() == 1) {
         editText.setEllipsize(TextLayoutUtils.ellipsizeForValue(subtitle.getEllipsizeValue()));
      }

      TextDirection2 rtl = TextDirection2.RTL;
      // An RTL direction maps to first-strong-RTL detection, and any other direction, including
      // null, maps to first-strong.
      editText.setTextDirection(direction == rtl ? View.TEXT_DIRECTION_FIRST_STRONG_RTL : View.TEXT_DIRECTION_FIRST_STRONG);
      MaterializationInput alignmentSource = textValue.getText();
      CharSequence displayedText = editText.getText();
      // When only a hint is shown, alignment follows the subtitle and the hint text instead of the
      // empty text.
      if (TextUtils.isEmpty(editText.getText()) && !TextUtils.isEmpty(editText.getHint())) {
         alignmentSource = textValue.getSubtitle();
         displayedText = editText.getHint();
      }

      // The default passed in is RTL_DEFAULT for RTL layouts and LTR_DEFAULT otherwise, combined
      // with the source's own alignment, the text actually shown and the direction.
      editText.setTextAlignment(TextAlignmentResolver.resolveAlignment(TextAlignmentResolver.alignmentOf(alignmentSource), direction == rtl ? DirectionalAlignment.RTL_DEFAULT : DirectionalAlignment.LTR_DEFAULT, displayedText, direction));
      // Brings the previous count up to the count the view reports, so shouldUpdate sees a
      // line-count difference only when the count has changed since the last apply.
      if (previousLineCountRef.get() != lineCountRef.get()) {
         previousLineCountRef.set(lineCountRef.get());
      }

   }

   @Override
   public final void copyState(DialogModel target, DialogModel source) {
      // Parameters come target first, then source. Height, width and direction are copied across.
      TextLayoutState targetState = (TextLayoutState)target;
      TextLayoutState sourceState = (TextLayoutState)source;
      targetState.height = sourceState.height;
      targetState.width = sourceState.width;
      targetState.direction = sourceState.direction;
   }

   public TextComponent2(String name) {
      // The name is handed to the superclass unchanged.
      super(name);
   }
}
