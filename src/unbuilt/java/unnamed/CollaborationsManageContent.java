/*
 * Composes one row of a collaborations management list: a full-width toggleable row holding a
 * weighted column with title and subtitle text, a 12-wide spacer and a switch scaled to 0.8. The
 * row toggle and the switch both show checked when the group result has a non-empty member list.
 * invoke receives the item scope, the composer and change flags, records whether the scope
 * changed, and then either emits the nodes or skips to the group end. The captured fields must be
 * assigned before invoke runs.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.collaborations.manage.PeopleKitCollaborationsManageUiConfig;
import com.google.android.libraries.social.populous.group.core.PermissionsGroupResult;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class CollaborationsManageContent implements ActionHandler3 {
    public CollaborationsManageViewModel composer;
    public CollaborationsManageUiState groupState;
    public PeopleKitCollaborationsManageUiConfig config;
    public String title;
    public String subtitle;
    /**
     * onSelect feeds both the switch and the remembered row click handler.
     */
    public Function1 onSelect;

    @Override
    public final Object invoke(Object row, Object triggerHandler, Object composerKey) {
        CollaborationsManageUiState state = this.groupState;
        PermissionsGroupResult groupResult = state.groupResult;
        Function1 selectCallback = this.onSelect;
        CollaborationsManageViewModel viewModel = this.composer;
        PeopleKitCollaborationsManageUiConfig uiConfig = this.config;
        String titleText = this.title;
        String subtitleText = this.subtitle;
        ItemScope scope = (ItemScope) row;
        UiComposer uiComposer = (UiComposer) triggerHandler;
        int flags = (Integer) composerKey;
        // Record whether the scope argument changed since the last composition.
        if ((flags & 6) == 0) {
            // Records the scope's state in bits 2 and 4: 4 if it changed and 2 if not, using
            // instance comparison when bit 8 is set. For example, flags 0 with a changed scope
            // becomes 4.
            flags |= 2 << ((flags & 8) == 0 ? uiComposer.changed(scope) ? 1 : 0 : uiComposer.changedInstance(scope) ? 1 : 0);
        }
        // The second argument is false only when flags & 0x13 equals 18, meaning the scope is
        // recorded unchanged, bit 16 is set and bit 1 is clear. Flags 18 gives false; flags 4
        // gives true.
        if (uiComposer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            UiModifier fullWidth = SizeModifiers.fillMaxWidth(ModifierCompanion.instance, 1.0F);
            GroupInfo underlyingGroup;
            Collection members;
            boolean hasMembers;
            // A null result, group or member collection counts as no members, leaving the toggle
            // unchecked.
            if (groupResult != null && (underlyingGroup = groupResult.V) != null && (members = underlyingGroup.members) != null) {
                hasMembers = !members.isEmpty();
            } else {
                hasMembers = false;
            }
            boolean enabled = !state.isBusy();
            SemanticRole role = new SemanticRole();
            role.value = 2;
            // The click handler is rebuilt when the scope changed, when onSelect changed, or when
            // nothing is remembered yet. The non-short-circuit | makes changed(selectCallback) run
            // on every pass.
            boolean invalid = ((flags & 0xe) == 4 || (flags & 8) != 0 && uiComposer.changedInstance(scope)) | uiComposer.changed(selectCallback);
            Object remembered = uiComposer.rememberedValue();
            Object empty = RememberSentinel.empty;
            if (invalid || remembered == empty) {
                SelectionClickHandler selectAction = new SelectionClickHandler();
                remembered = selectAction;
                selectAction.scope = scope;
                selectAction.callback = selectCallback;
                uiComposer.updateRememberedValue(remembered);
            }
            Function1 action = (Function1) remembered;
            UiModifier rowModifier = fullWidth.then(new ToggleableElement(hasMembers, null, true, enabled, role, action));
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.horizontalStart, Alignments.centerVertically, uiComposer, 54);
            int rowKeyHash = Long.hashCode(uiComposer.compoundKeyHash);
            CompositionLocals rowLocals = uiComposer.currentLocals();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(uiComposer, rowModifier);
            // Each node follows the same order: start a reusable node, create it when inserting or
            // reuse it otherwise, set measure policy, locals and key hash, apply, then set the
            // modifier. The column repeats this sequence inside the row.
            uiComposer.startReusableNode();
            boolean inserting = uiComposer.inserting;
            NodeFactory nodeFactory = LayoutNodes.layoutNodeFactory;
            if (inserting) {
                uiComposer.createNode(nodeFactory);
            } else {
                uiComposer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.measurePolicy;
            NodeUpdater.set(setMeasurePolicy, uiComposer, rowPolicy);
            NodeSetter setLocals = NodeSetters.localMap;
            NodeUpdater.set(setLocals, uiComposer, rowLocals);
            Integer rowKeyHashValue = rowKeyHash;
            NodeSetter setKeyHash = NodeSetters.compositeKeyHash;
            NodeUpdater.set(setKeyHash, uiComposer, rowKeyHashValue);
            NodeUpdater.apply(uiComposer);
            NodeSetter setModifier = NodeSetters.modifier;
            NodeUpdater.set(setModifier, uiComposer, rowMaterialized);
            viewModel.post(-1, ManageActions.idle);
            WeightElement weight = new WeightElement(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.verticalTop, Alignments.startHorizontally, uiComposer, 0);
            int columnKeyHash = Long.hashCode(uiComposer.compoundKeyHash);
            CompositionLocals columnLocals = uiComposer.currentLocals();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(uiComposer, weight);
            uiComposer.startReusableNode();
            if (uiComposer.inserting) {
                uiComposer.createNode(nodeFactory);
            } else {
                uiComposer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, uiComposer, columnPolicy);
            NodeUpdater.set(setLocals, uiComposer, columnLocals);
            NodeUpdater.set(setKeyHash, uiComposer, columnKeyHash);
            NodeUpdater.apply(uiComposer);
            NodeUpdater.set(setModifier, uiComposer, columnMaterialized);
            LocalKey themeKey;
            TextStyleSpec titleStyle;
            // Distinct replace-group keys keep the two title styles apart in composition; themeKey
            // stays set for the subtitle style lookup below.
            if (state.emphasized) {
                uiComposer.startReplaceGroup(1252470651);
                themeKey = ThemeLocals.current;
                titleStyle = ((ThemeValues) uiComposer.consume(themeKey)).typography.titleEmphasized;
                uiComposer.endGroup(false);
            } else {
                uiComposer.startReplaceGroup(1252542044);
                themeKey = ThemeLocals.current;
                titleStyle = ((ThemeValues) uiComposer.consume(themeKey)).typography.titleRegular;
                uiComposer.endGroup(false);
            }
            TextComposables.text(titleText, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null, titleStyle, uiComposer, 0, 24576, 114686);
            TextComposables.text(subtitleText, null, 0L, 0L, 0L, null, 0L, 0, false, 2, 0, null, ((ThemeValues) uiComposer.consume(themeKey)).typography.bodySmall, uiComposer, 0, 24576, 114686);
            // Closes the column; the row is closed by the last endGroup(true).
            uiComposer.endGroup(true);
            Spacers.spacer(uiComposer, SizeModifiers.width(12.0F));
            UiModifier scaled = ScaleModifiers.scale(0.8F, 0.8F);
            // The semantics block has no inputs, so it is built only when its slot is empty.
            Object semanticsBlock = uiComposer.rememberedValue();
            if (semanticsBlock == empty) {
                semanticsBlock = new ClearSemanticsBlock();
                uiComposer.updateRememberedValue(semanticsBlock);
            }
            UiModifier switchModifier = SemanticsModifiers.semantics(scaled, false, (Function1) semanticsBlock);
            GroupInfo switchGroup;
            Collection switchMembers;
            boolean checked;
            if (groupResult != null && (switchGroup = groupResult.V) != null && (switchMembers = switchGroup.members) != null) {
                checked = !switchMembers.isEmpty();
            } else {
                checked = false;
            }
            // The switch is enabled only when the state is not busy and uiConfig.V is false, while
            // the row checks busy alone.
            ToggleSwitch.render(checked, selectCallback, switchModifier, !state.isBusy() && !uiConfig.V, null, uiComposer, 0);
            uiComposer.endGroup(true);
        } else {
            // Nothing is emitted, and the previously composed content stays.
            uiComposer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
