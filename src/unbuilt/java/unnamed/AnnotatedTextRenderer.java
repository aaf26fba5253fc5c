/*
 * Handles annotated text in Compose-generated code that passes a composer through every call.
 * renderSpans walks all ranges of the text and renders a SpanContent block for each non-empty one.
 * When a range's StyledAnnotation carries any style, it keeps a StateHolder8 whose int state
 * supplies three bits; these bits and the four styles become the keys for rememberDerived.
 * rememberDerived keeps a DerivedStateLambda and a KeyedState among the composer's stored values.
 * It replaces each one when its invalidation test is true or the slot still holds
 * SharedObjectHolder.EMPTY. clampRange cuts a range off at the end of the last laid-out line.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AnnotatedTextRenderer {
    public ParcelableSnapshotMutableState selectionState;
    public SpannedText text;
    public SnapshotStateList annotations;

    /**
     * Takes the last line, binary-searches the paragraph list for the LineRun that contains it,
     * and converts that line's end into an offset in the whole text. A range that starts before
     * that offset is copied with its end capped there. For example, with the end at 40, [10, 55)
     * becomes [10, 40) and [10, 30) keeps 30, while a range starting at 40 or later gives null.
     */
    public static SortableItem clampRange(SortableItem item, wrs layoutResult) {
        LineBreakerState lineBreaker = layoutResult.b;
        int lastLine = lineBreaker.lineCount - 1;
        lineBreaker.checkLineIndex(lastLine);
        ArrayList arrayList = lineBreaker.paragraphs;
        LineRun lineRun = (LineRun) arrayList.get(BinarySearchUtil.findIndex(lastLine, arrayList));
        int lineInParagraph = lastLine - lineRun.startLine;
        TextRunLayout textRunLayout = lineRun.layout;
        int lineEnd = textRunLayout.lines.getLineEnd(lineInParagraph) + lineRun.startOffset;
        if (item.start < lineEnd) {
            return SortableItem.copy(item, null, Math.min(item.end, lineEnd), 11);
        }
        return null;
    }

    /**
     * The block and every key feed the invalidation bits. The lambda is built from this and block,
     * while block plus the keys decide whether the KeyedState is rebuilt.
     */
    public final void rememberDerived(Object[] keys, Function1 block, ehb composer, int changed) {
        composer.Z(-2083052099);
        // block adds 32 or 16 depending on composer.h(block). this adds 256 or 128 only when the
        // caller left both bits clear (changed & 384 is 0). For example, changed 0 with both
        // answers false gives 16 | 128 = 144.
        int dirty =
                changed
                        | (composer.h(block) ? 32 : 16)
                        | ((changed & 384) == 0 ? (composer.h(this) ? 256 : 128) : 0);
        int length = keys.length;
        composer.W(-358306546, length);
        dirty |= composer.d(length) ? 4 : 0;
        for (int i3 = 0; i3 < length; i3++) {
            dirty |= composer.h(keys[i3]) ? 4 : 0;
        }
        composer.q(false);
        // Bit 4 comes from the key count or any key answering true. Without it, bit 2 is added, so
        // 144 becomes 146.
        if ((dirty & 4) == 0) {
            dirty |= 2;
        }
        // With mask 147, the second argument is false only for 146: bits 16, 128 and 2 present and
        // bit 1 clear. Having 32 in place of 16, or bit 4 set, makes it true.
        if (composer.P(dirty & 1, (dirty & 147) != 146)) {
            // allKeys puts block first, followed by the caller's keys in their given order.
            ArrayList arrayList = new ArrayList(2);
            arrayList.add(block);
            if (length > 0) {
                arrayList.ensureCapacity(arrayList.size() + length);
                Collections.addAll(arrayList, keys);
            }
            Object[] allKeys = arrayList.toArray(new Object[arrayList.size()]);
            // (dirty & 48) == 32 holds when block received 32 rather than 16 above. Together with
            // composer.h(this), it decides whether the mode 1 DerivedStateLambda (target this,
            // argument block) is rebuilt.
            boolean invalid = composer.h(this) | ((dirty & 48) == 32);
            Object remembered = composer.M();
            Object empty = SharedObjectHolder.EMPTY;
            if (invalid || remembered == empty) {
                DerivedStateLambda lambda = new DerivedStateLambda((byte) 1);
                remembered = lambda;
                lambda.target = this;
                lambda.argument = block;
                composer.h0(remembered);
            }
            Function1 derived = (Function1) remembered;
            Object[] keysCopy = Arrays.copyOf(allKeys, allKeys.length);
            int length2 = keysCopy.length;
            boolean keysChanged = composer.d(length2);
            for (int i4 = 0; i4 < length2; i4++) {
                keysChanged |= composer.f(keysCopy[i4]);
            }
            Object rememberedState = composer.M();
            // The KeyedState wraps the lambda obtained just above, whether that lambda was reused
            // or newly built.
            if (keysChanged || rememberedState == empty) {
                composer.h0(new KeyedState(derived));
            }
        } else {
            composer.S();
        }
        // Whichever branch ran, a non-null scope receives a SuspendLambdaInvoker holding this, the
        // keys, the block and changed narrowed to short.
        ScopeUpdate scope = composer.s();
        if (scope != null) {
            SuspendLambdaInvoker invoker = new SuspendLambdaInvoker();
            invoker.owner = this;
            invoker.args = keys;
            invoker.block = block;
            invoker.flags = (short) changed;
            scope.updateBlock = invoker;
        }
    }

    public final void renderSpans(int changedFlags, ehb composer) {
        composer.Z(1154651354);
        // Only this contributes to the dirty bits here: 4 when composer.h(this) is true, else 2,
        // merged with the caller's flags.
        int dirty = changedFlags | (composer.h(this) ? 4 : 2);
        if (composer.P(dirty & 1, (dirty & 3) != 2)) {
            LinkHandler linkHandler = (LinkHandler) composer.j(TabStripTheme.localLinkHandler);
            SpannedText text = this.text;
            // Ranges are requested over the full content length, so every annotation in the text
            // is visited.
            List ranges = text.getRanges(text.content.length());
            int size = ranges.size();
            for (int i3 = 0; i3 < size; i3++) {
                SortableItem sortableItem = (SortableItem) ranges.get(i3);
                Object annotation = sortableItem.item;
                // A zero-length range gets only an open and close group call and renders nothing.
                if (sortableItem.start == sortableItem.end) {
                    composer.Y(729548894);
                    composer.q(false);
                } else {
                    composer.Y(725516538);
                    Object remembered = composer.M();
                    Object empty = SharedObjectHolder.EMPTY;
                    // The shared flow is created once for this slot and reused afterwards.
                    // SpanContent and StateHolder8 both refer to this same emitter.
                    if (remembered == empty) {
                        remembered = SharedFlowFactory.createSharedFlow();
                        composer.h0(remembered);
                    }
                    FlowEmitter flowEmitter = (FlowEmitter) remembered;
                    SpanContent spanContent = new SpanContent();
                    spanContent.owner = this;
                    spanContent.item = sortableItem;
                    spanContent.emitter = flowEmitter;
                    spanContent.handler = linkHandler;
                    ComposableBlock content =
                            SubscriptionUtils.updateSubscription(1731209863, spanContent, composer);
                    composer.Y(727333386);
                    content.render(composer, 6);
                    composer.q(false);
                    // Every non-empty range's item is cast to StyledAnnotation, so any other item
                    // type fails here. When getStyles returns null or all four styles are null,
                    // only an empty group follows.
                    SpanStyleSet styles = ((StyledAnnotation) annotation).getStyles();
                    if (styles == null
                            || (styles.style == null
                            && styles.focusedStyle == null
                            && styles.hoveredStyle == null
                            && styles.pressedStyle == null)) {
                        composer.Y(729535006);
                        composer.q(false);
                    } else {
                        composer.Y(727506335);
                        Object rememberedHolder = composer.M();
                        if (rememberedHolder == empty) {
                            StateHolder8 newHolder = new StateHolder8();
                            newHolder.owner = flowEmitter;
                            // A new holder starts at int state 0, so all three bits read below
                            // start out false.
                            newHolder.indexState = new ParcelableSnapshotMutableIntState(0);
                            composer.h0(newHolder);
                            rememberedHolder = newHolder;
                        }
                        StateHolder8 stateHolder = (StateHolder8) rememberedHolder;
                        boolean h = composer.h(stateHolder);
                        Object rememberedEffect = composer.M();
                        if (h || rememberedEffect == empty) {
                            rememberedEffect = new StateUpdateEffect(stateHolder, null);
                            composer.h0(rememberedEffect);
                        }
                        // The StateUpdateEffect is rebuilt when composer.h(stateHolder) is true or
                        // nothing is stored yet. It is then passed with UnitValue.INSTANCE to
                        // rememberNodeKeyed.
                        ComposeHelpers2.rememberNodeKeyed((SuspendBlock) rememberedEffect, composer, UnitValue.INSTANCE);
                        ParcelableSnapshotMutableIntState indexState = stateHolder.indexState;
                        int q = indexState.q();
                        ParcelableSnapshotMutableIntState indexState2 =
                                stateHolder.indexState;
                        // The int state is read as bit flags 2, 1 and 4. For example, state 5
                        // gives false, true, true.
                        Boolean stateBit2 = Boolean.valueOf((q & 2) != 0);
                        Boolean stateBit1 = Boolean.valueOf((indexState2.q() & 1) != 0);
                        Boolean stateBit4 = Boolean.valueOf((indexState2.q() & 4) != 0);
                        SpanStyleSet styles2 = ((StyledAnnotation) annotation).getStyles();
                        TextSpanStyle pressedStyle = null;
                        TextSpanStyle style = styles2 != null ? styles2.style : null;
                        SpanStyleSet styles3 = ((StyledAnnotation) annotation).getStyles();
                        TextSpanStyle focusedStyle = styles3 != null ? styles3.focusedStyle : null;
                        SpanStyleSet styles4 = ((StyledAnnotation) annotation).getStyles();
                        TextSpanStyle hoveredStyle = styles4 != null ? styles4.hoveredStyle : null;
                        SpanStyleSet styles5 = ((StyledAnnotation) annotation).getStyles();
                        if (styles5 != null) {
                            pressedStyle = styles5.pressedStyle;
                        }
                        // Key order is bit 2, bit 1, bit 4, then style, focused, hovered and
                        // pressed. A null styles holder makes its style entry null.
                        Object[] keys =
                                new Object[]{
                                        stateBit2, stateBit1, stateBit4, style, focusedStyle, hoveredStyle, pressedStyle
                                };
                        // The mode 0 DerivedStateLambda (target the range, argument the holder) is
                        // rebuilt when this, the range or the holder answers true, or when nothing
                        // is stored yet.
                        boolean changed =
                                composer.h(this) | composer.f(sortableItem) | composer.h(stateHolder);
                        Object rememberedCallback = composer.M();
                        if (changed || rememberedCallback == empty) {
                            DerivedStateLambda lambda = new DerivedStateLambda((byte) 0);
                            rememberedCallback = lambda;
                            lambda.target = sortableItem;
                            lambda.argument = stateHolder;
                            composer.h0(rememberedCallback);
                        }
                        // (dirty << 6) & 896 moves bit 2 or 4 into rememberDerived's 128 or 256
                        // position. For example, dirty 4 gives 256, so rememberDerived skips its
                        // own check of this because changed & 384 is non-zero.
                        rememberDerived(
                                keys,
                                (Function1) rememberedCallback,
                                composer,
                                (dirty << 6) & 896);
                        composer.q(false);
                    }
                    composer.q(false);
                }
            }
        } else {
            composer.S();
        }
        // A non-null scope gets a ProxyComposableFunction that holds only this; changedFlags is
        // not stored in it.
        ScopeUpdate scope = composer.s();
        if (scope != null) {
            ProxyComposableFunction proxyComposableFunction = new ProxyComposableFunction();
            proxyComposableFunction.owner = this;
            scope.updateBlock = proxyComposableFunction;
        }
    }
}
