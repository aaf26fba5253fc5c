/*
 * Renders a stack of modal sheets from a view model's route stack through a Composer.
 * showModalStack walks the route entries and drops any whose route key has no StyleSpec in the
 * palettes map. It calls showModalEntry for each remaining entry and marks the last one as the
 * top. showModalEntry shows an entry's content under its sheetOpen observable and, when the style
 * is dismissable, also calls showSheet, which wraps a ModalSheetContent in an animated-visibility
 * block. Each function packs per-parameter flags into an int, runs its body only when P returns
 * true, and ends by storing a restart object with its arguments on the scope returned by s().
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ListIterator;
import java.util.Map;

public abstract class ModalStackUi {
    /**
     * Shows a sheet whose visibility follows visible. Every other argument is copied into a
     * ModalSheetContent that becomes the animated content, while visible and modifier go to the
     * animation wrapper itself. The enter and exit specs are built fresh from AnimationSpecs2 on
     * each run of the body.
     */
    public static final void showSheet(
        final ObservableBoolean visible,
        final int stackIndex,
        final Modifier modifier,
        final long timeoutMs,
        final boolean allowGestureDismiss,
        final String title,
        final Supplier palette,
        Composer composer,
        final int bits
    ) {
        composer.Z(1952494542);
        // Record which parameters changed since the last composition
        int chunks0_15;
        // Each parameter owns a three-bit slot: the first at 0x6 with 0x8 just above it, the next
        // at 0x30, then 0x180, and so on. A slot the caller left at zero is filled with its
        // 0x4-style or 0x2-style flag from the composer check. For visible, bit 0x8 picks h over f
        // as that check.
        if ((bits & 0x6) == 0) {
            chunks0_15 = bits | (((bits & 0x8) == 0 ? composer.f(visible) : composer.h(visible)) ? 0x4 : 0x2);
        } else {
            chunks0_15 = bits;
        }
        if ((bits & 0x30) == 0) {
            chunks0_15 |= composer.d(stackIndex) ? 0x20 : 0x10;
        }
        if ((bits & 0x180) == 0) {
            chunks0_15 |= composer.f(modifier) ? 0x100 : 0x80;
        }
        if ((bits & 0xC00) == 0) {
            chunks0_15 |= composer.e(timeoutMs) ? 0x800 : 0x400;
        }
        if ((bits & 0x6000) == 0) {
            chunks0_15 |= composer.g(allowGestureDismiss) ? 0x4000 : 0x2000;
        }
        if ((bits & 0x30000) == 0) {
            chunks0_15 |= composer.f(title) ? 0x20000 : 0x10000;
        }
        if ((bits & 0x180000) == 0) {
            chunks0_15 |= composer.h(palette) ? 0x100000 : 0x80000;
        }
        // The second argument is false only when bit 0x1 is clear and each of the seven slots has
        // its lowest flag set (0x2, 0x10, 0x80, 0x400, 0x2000, 0x10000 and 0x80000, together
        // 0x92492). Any slot with that flag clear, such as one filled with 0x4 alone, makes it
        // true.
        if (composer.P(chunks0_15 & 0x1, (chunks0_15 & 0x92493) != 0x92492)) {
            composer.U();
            if ((bits & 0x1) != 0 && !composer.y()) {
                composer.S();
            }
            composer.r();
            EnterSpec enter0 = AnimationSpecs2.createFloatSpec(null, 0.0f, 3);
            ExitSpec exit0 = AnimationSpecs2.createExitSpec(null, 0.0f, 3);
            ModalSheetContent content = new ModalSheetContent();
            content.modifier = modifier;
            content.stackIndex = stackIndex;
            content.allowGestureDismiss = allowGestureDismiss;
            content.title = title;
            content.palette = palette;
            content.timeoutMs = timeoutMs;
            // The flag word passes visible's slot through unchanged (chunks0_15 & 0xE) and shifts
            // modifier's slot from 0x380 down to 0x70, the wrapper's second slot. The constant
            // 0x30D80 puts fixed flags in the slots of the enter spec, exit spec and remembered
            // content, and leaves the null argument's slot empty.
            AnimatedVisibilityWrapper.show(visible, modifier, enter0, exit0, null, ComposableLambdas.remember(-1673345370, content, composer), composer, 0x30D80 | (chunks0_15 & 0xE) | ((chunks0_15 >> 3) & 0x70));
        } else {
            composer.S();
        }
        // The restart object gets the caller's bits rather than chunks0_15, and it is stored only
        // when s() returns non-null.
        ScopeUpdate s = composer.s();
        if (s != null) {
            ShowSheetRestart restart = new ShowSheetRestart();
            restart.visible = visible;
            restart.stackIndex = stackIndex;
            restart.modifier = modifier;
            restart.timeoutMs = timeoutMs;
            restart.allowGestureDismiss = allowGestureDismiss;
            restart.title = title;
            restart.palette = palette;
            restart.bits = bits;
            s.block = restart;
        }
    }

    /**
     * Lays out every styled entry of viewModel.routeStack in one box tagged modal_stack. palettes
     * maps each entry's routeKey to the StyleSpec that decides how the entry is shown. Only
     * palettes, viewModel and state get slots in the flag word; modifier has none.
     */
    public static final void showModalStack(
        final Map palettes,
        final ShareKitViewModel viewModel,
        final ShareStepState state,
        final Modifier modifier,
        Composer composer,
        final int bits
    ) {
        composer.Z(737161032);
        // Unlike the other two functions, this ORs all three checks into bits without testing the
        // slots first, so a slot the caller already set can gain a second flag.
        int chunks = bits | (composer.f(palettes) ? 0x4 : 0x2) | (composer.h(viewModel) ? 0x20 : 0x10) | (composer.f(state) ? 0x100 : 0x80);
        // Masking with 0x93 and comparing against 0x92 covers bit 0x1 and the lowest flag of the
        // first three slots only.
        if (composer.P(chunks & 0x1, (chunks & 0x93) != 0x92)) {
            RouteStack route = viewModel.routeStack;
            SnapshotStateList sheets = (SnapshotStateList) route.entries;
            // With no entries nothing is laid out: a ModalStackRestart tagged 0 is stored and the
            // function returns before the box node is created. It also returns this way, without
            // storing anything, when s() is null.
            if (sheets.isEmpty()) {
                ScopeUpdate s = composer.s();
                if (s != null) {
                    ModalStackRestart restart = new ModalStackRestart((byte) 0);
                    restart.palettes = palettes;
                    restart.viewModel = viewModel;
                    restart.state = state;
                    restart.modifier = modifier;
                    s.block = restart;
                    return;
                }
                return;
            }
            Modifier tagged = TestTags.testTag(modifier, "modal_stack");
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
            // The Long hash of composer.T becomes the composite key hash set on the node below.
            int hash = Long.hashCode(composer.T);
            ComputeInput owner = composer.m();
            Modifier fullyFilled = RememberHelper.materializeModifier(composer, tagged);
            UiNodeFactory.instance.getClass();
            composer.b0();
            if (composer.S) composer.l(LayoutNodeConstructor.factory);
            else composer.k0();
            NodeUpdater.set(Defaults4.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(Defaults4.setInput, composer, owner);
            NodeUpdater.set(Defaults4.setCompositeKeyHash, composer, hash);
            NodeUpdater.update(composer);
            NodeUpdater.set(Defaults4.setModifier, composer, fullyFilled);
            // A new RouteStackEffect is stored through h0 when the h check on route is true or M
            // returns SharedObjectHolder.sharedObject. Otherwise the object from M is reused.
            // Either way it goes to rememberNodeKeyed with route as the key.
            boolean key = composer.h(route);
            Object cached = composer.M();
            if (key || cached == SharedObjectHolder.sharedObject) {
                cached = new RouteStackEffect(route, null);
                composer.h0(cached);
            }
            ComposeHelpers2.rememberNodeKeyed((SuspendBlock) cached, composer, route);
            composer.Y(-1096356133);
            ListIterator iterator = sheets.listIterator();
            int idx = 0;
            while (iterator.hasNext()) {
                composer.Y(372748219);
                // handlerKey is taken before the entry is read, so for entries [A without a style,
                // B], B is shown with index 1.
                int handlerKey = idx + 1;
                RouteEntry entry = (RouteEntry) iterator.next();
                String routeKey = entry.routeKey;
                ObservableBoolean dismissable = entry.dismissable;
                ObservableBoolean sheetOpen = entry.sheetOpen;
                // A route key that is missing from palettes, or mapped to null, gives null here
                // and sends the entry down the removal branch.
                StyleSpec resolved = (StyleSpec) palettes.get(routeKey);
                if (resolved == null) {
                    // No style for this route: close it and drop it from the stack
                    sheetOpen.g(Boolean.FALSE);
                    dismissable.g(Boolean.FALSE);
                    // Removal goes through the iterator, so the walk carries on over the same list
                    // after the entry is gone.
                    iterator.remove();
                    composer.q(false);
                } else {
                    // Only the last entry is treated as the top; idx still counts dropped entries,
                    // so the iterator tells it.
                    boolean isTop = !iterator.hasNext();
                    // stateBits is state's slot (0x380) and goes to showModalEntry's third slot
                    // unchanged. It equals 0x100 only when that slot's upper flag is set alone,
                    // which makes diffKey true and forces a new DismissAction.
                    int stateBits = chunks & 0x380;
                    boolean diffKey = stateBits == 0x100;
                    Object existingDismiss = composer.M();
                    // When neither condition holds, the object returned by M is reused as the
                    // dismiss callback.
                    if (diffKey || existingDismiss == SharedObjectHolder.sharedObject) {
                        DismissAction dismissAction = new DismissAction((byte) 0);
                        existingDismiss = dismissAction;
                        dismissAction.state = state;
                        composer.h0(existingDismiss);
                    }
                    Supplier dismissCallback = (Supplier) existingDismiss;
                    Modifier existingBase = DelayedWrapperFactory.baseModifier();
                    ShareKitViewModelCompanion companion = ShareKitViewModel.companion;
                    // viewModel's and state's slots already hold a flag from the check above, so
                    // showModalEntry takes both as given. Its modifier is
                    // DelayedWrapperFactory.baseModifier(), not this function's modifier.
                    showModalEntry(resolved, viewModel, state, isTop, dismissCallback, idx, sheetOpen, dismissable, existingBase, composer, 0x40 | (chunks & 0x70) | stateBits);
                    composer.q(false);
                }
                idx = handlerKey;
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.S();
        }
        ScopeUpdate s = composer.s();
        if (s != null) {
            // Tag 1 marks the restart stored after a full pass; tag 0 marks the one stored on the
            // empty path.
            ModalStackRestart restart = new ModalStackRestart((byte) 1);
            restart.palettes = palettes;
            restart.viewModel = viewModel;
            restart.state = state;
            restart.modifier = modifier;
            s.block = restart;
        }
    }

    /**
     * Shows one stack entry. stateValue drives the animated visibility of the entry's content.
     * When the style is dismissable, isSelectionStart drives an extra sheet shown through
     * showSheet. selectionStart is the entry's stack index, and dismiss is the callback handed on
     * as the sheet's palette.
     */
    public static final void showModalEntry(
        final StyleSpec styleSpec,
        final ShareKitViewModel viewModel,
        final ShareStepState shareStepState,
        final boolean isTop,
        final Supplier dismiss,
        final int selectionStart,
        final ObservableBoolean stateValue,
        final ObservableBoolean isSelectionStart,
        final Modifier myLabel,
        Composer composer,
        final int bits
    ) {
        composer.Z(577971304);
        // Record which parameters changed since the last composition
        int chunks;
        // Uses the same slot scheme as showSheet, with nine slots. For styleSpec, viewModel,
        // shareStepState, stateValue and isSelectionStart, the bit just above the slot (0x8, 0x40,
        // 0x200, 0x200000 and 0x1000000) picks h over f.
        if ((bits & 0x6) == 0) {
            chunks = bits | (((bits & 0x8) == 0 ? composer.f(styleSpec) : composer.h(styleSpec)) ? 0x4 : 0x2);
        } else {
            chunks = bits;
        }
        if ((bits & 0x30) == 0) {
            chunks |= ((bits & 0x40) == 0 ? composer.f(viewModel) : composer.h(viewModel)) ? 0x20 : 0x10;
        }
        if ((bits & 0x180) == 0) {
            chunks |= ((bits & 0x200) == 0 ? composer.f(shareStepState) : composer.h(shareStepState)) ? 0x100 : 0x80;
        }
        if ((bits & 0xC00) == 0) {
            chunks |= composer.g(isTop) ? 0x800 : 0x400;
        }
        if ((bits & 0x6000) == 0) {
            chunks |= composer.h(dismiss) ? 0x4000 : 0x2000;
        }
        if ((bits & 0x30000) == 0) {
            chunks |= composer.d(selectionStart) ? 0x20000 : 0x10000;
        }
        if ((bits & 0x180000) == 0) {
            chunks |= ((bits & 0x200000) == 0 ? composer.f(stateValue) : composer.h(stateValue)) ? 0x100000 : 0x80000;
        }
        if ((bits & 0xC00000) == 0) {
            chunks |= ((bits & 0x1000000) == 0 ? composer.f(isSelectionStart) : composer.h(isSelectionStart)) ? 0x800000 : 0x400000;
        }
        if ((bits & 0x6000000) == 0) {
            chunks |= composer.f(myLabel) ? 0x4000000 : 0x2000000;
        }
        // 0x2492492 is the lowest flag of all nine slots, so the body is skipped only when bit 0x1
        // is clear and every slot has that flag.
        if (composer.P(chunks & 0x1, (chunks & 0x2492493) != 0x2492492)) {
            // When the style is dismissable, the sheet is requested before the content, with a
            // timeout of 0L and a title read from a string resource.
            if (styleSpec.isDismissable()) {
                composer.Y(-180416504);
                composer.Y(-180209517);
                composer.q(false);
                // Slots are remapped to showSheet's order. isSelectionStart's slot 0x1C00000
                // shifts right 21 to 0xE, selectionStart's 0x70000 shifts right 12 to 0x70,
                // myLabel's 0xE000000 shifts right 18 to 0x380, and dismiss's 0xE000 shifts left 6
                // to 0x380000. The remaining three slots stay zero, so showSheet checks those
                // itself.
                showSheet(isSelectionStart, selectionStart, myLabel, 0L, styleSpec.isDismissable(), StringResources.stringResource(2132022193, composer), dismiss, composer, ((chunks >> 21) & 0xE) | ((chunks >> 12) & 0x70) | ((chunks >> 18) & 0x380) | ((chunks << 6) & 0x380000));
                composer.q(false);
            } else {
                composer.Y(-180030182);
                composer.q(false);
            }
            EnterSpec enterSpec = styleSpec.enterSpec();
            ExitSpec exitSpec = styleSpec.exitSpec();
            // isTop is stored in the field named dismissable, shareStepState in theme, and dismiss
            // in palette.
            ModalStackContent content0 = new ModalStackContent();
            content0.stackId = selectionStart;
            content0.dismissable = isTop;
            content0.content = styleSpec;
            content0.sheet = viewModel;
            content0.theme = shareStepState;
            content0.palette = dismiss;

            // stateValue's slot 0x380000 shifts right 18 to 0xE and myLabel's shifts right 21 to
            // 0x70, matching the wrapper's first two parameters; 0x30000 fixes the content slot.
            AnimatedVisibilityWrapper.show(stateValue, myLabel, enterSpec, exitSpec, null, ComposableLambdas.remember(1664699712, content0, composer), composer, 0x30000 | ((chunks >> 18) & 0xE) | ((chunks >> 21) & 0x70));
        } else {
            composer.S();
        }
        ScopeUpdate s = composer.s();
        if (s != null) {
            // The restart keeps the caller's bits and stores selectionStart as stackIndex,
            // stateValue as sheetOpen and isSelectionStart as dismissable.
            ModalEntryRestart restart = new ModalEntryRestart();
            restart.styleSpec = styleSpec;
            restart.viewModel = viewModel;
            restart.state = shareStepState;
            restart.isTop = isTop;
            restart.dismiss = dismiss;
            restart.stackIndex = selectionStart;
            restart.sheetOpen = stateValue;
            restart.dismissable = isSelectionStart;
            restart.modifier = myLabel;
            restart.bits = bits;
            s.block = restart;
        }
    }
}
