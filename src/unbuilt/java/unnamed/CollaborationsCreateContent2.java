/*
 * Renders the body of a collaboration-create screen as a composable lambda called with a content
 * scope, the Composer and an int of change flags. It builds a full-width, vertically scrolling
 * column padded for the system bars. In order, the column holds a spacer, an optional member
 * preview fed by produceState (with a spinner while its list is null), a description text, a
 * share-action label, the main CollaborationsCreateComposables content and a closing spacer.
 * Captured fields are copied into locals and passed on unchanged, except that uiState supplies the
 * spinner colour, the busy flag and the content state, and dismissState goes into a remembered
 * callback attached to flowFactory. When the Composer reports nothing to run, the whole group is
 * skipped.
 */
package unnamed;

import android.content.Context;
import android.graphics.Insets;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.google.android.libraries.social.peoplekit.collaborations.create.PeopleKitCollaborationsCreateUiConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.populous.ClientSpecificGroupDataWrapper;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CollaborationsCreateContent2 implements ActionHandler3 {
    public Context context;
    public PeopleKitCollaborationsCreateUiConfig uiConfig;
    public PermissionsGroupPreviewProvider suggestionState;
    public SharingStringBuilder labelProvider;
    public CollaborationsCreateViewModel model;
    public Account2 actionHandler;
    public PeopleKitConfig peopleKitConfig;
    public Sink selectionState;
    public CoroutineScope3 navigator;
    public Easing dataSource;
    public Function1 onDismiss;
    public PermissionsGroupBuilder flowFactory;
    public ClientSpecificGroupDataWrapper groupData;
    public Supplier2 scopeKey;
    public ValueHolder7 uiState;
    public ValueHolder7 dismissState;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Context context2 = this.context;
        PeopleKitCollaborationsCreateUiConfig peopleKitCollaborationsCreateUiConfig = this.uiConfig;
        PermissionsGroupPreviewProvider permissionsGroupPreviewProvider = this.suggestionState;
        SharingStringBuilder sharingStringBuilder = this.labelProvider;
        CollaborationsCreateViewModel collaborationsCreateViewModel = this.model;
        Account2 account2 = this.actionHandler;
        PeopleKitConfig peopleKitConfig = this.peopleKitConfig;
        Sink sink = this.selectionState;
        CoroutineScope3 coroutineScope3 = this.navigator;
        Easing easing = this.dataSource;
        Function1 function1 = this.onDismiss;
        PermissionsGroupBuilder permissionsGroupBuilder = this.flowFactory;
        ClientSpecificGroupDataWrapper clientSpecificGroupDataWrapper = this.groupData;
        Supplier2 supplier2 = this.scopeKey;
        ValueHolder7 valueHolder7 = this.uiState;
        ValueHolder7 valueHolder72 = this.dismissState;
        ContentScope contentScope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // The second argument is false only when bit 4 of intValue is set and bit 0 is clear:
        // intValue 16 gives false, while 17 or 0 give true; bit 0 is also passed on its own. A
        // false result sends control to skipToGroupEnd.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            boolean z = CollaborationsCreateScreenKt.$assertionsOff;
            Boolean bool = peopleKitCollaborationsCreateUiConfig.U;
            // Base horizontal padding is 20, plus 6 when uiConfig.U is TRUE; a null U counts as
            // false, so f is 20 or 26 before the side insets are added.
            float f = 20.0f + ((bool != null ? bool.booleanValue() : false) ? 6.0f : 0.0f) + 0.0f;
            WindowManager windowManager = (WindowManager) context2.getSystemService("window");
            float density = context2.getResources().getDisplayMetrics().density;
            PaddingValuesAbsolute calculatePadding;
            // Horizontal padding covers the side system bars, bottom padding the bottom bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // From API 30 on, the insets of all system bars come from the current window
                // metrics.
                Insets insets = windowManager.getCurrentWindowMetrics().getWindowInsets()
                        .getInsets(WindowInsets.Type.systemBars());
                float bottom = ComposeComponentsKt.pxToDp(insets.bottom, density);
                DpValue minSide = DpValue.of(0.0f);
                // Side padding is the wider of the left and right insets after pxToDp, minus 8,
                // and never below 0: a converted value of 16 gives 8, while a value of 5 gives -3,
                // which loses the compareTo test and becomes 0.
                DpValue side = DpValue.of(ComposeComponentsKt.pxToDp(Math.max(insets.left, insets.right), density) - 8.0f + 0.0f);
                float sidePadding = (minSide.compareTo(side) < 0 ? side : minSide).value;
                // Left and right get the same value; with f at 26 and side padding at 8, each is
                // 34.
                float horizontal = f + sidePadding + 0.0f;
                calculatePadding = new PaddingValuesAbsolute(horizontal, 0.0f, horizontal, 0.0f + bottom + 0.0f);
            } else {
                // Before API 30, bar sizes are estimated as the gap between the display's real
                // size and its usable size; without a default display both points stay at 0,0, so
                // no extra padding is added.
                Point point = new Point();
                Point point1 = new Point();
                Display defaultDisplay = windowManager.getDefaultDisplay();
                if (defaultDisplay != null) {
                    defaultDisplay.getSize(point);
                    defaultDisplay.getRealSize(point1);
                }
                // Example: a real height of 2400 px against a usable 2280 px gives 120 px before
                // conversion; a negative gap is clamped to 0.
                float bottom = ComposeComponentsKt.pxToDp(Math.max(0, point1.y - point.y), density);
                DpValue minSide = DpValue.of(0.0f);
                DpValue side = DpValue.of(ComposeComponentsKt.pxToDp(Math.max(0, point1.x - point.x), density) - 8.0f + 0.0f);
                float sidePadding = (minSide.compareTo(side) < 0 ? side : minSide).value;
                float horizontal = f + sidePadding + 0.0f;
                calculatePadding = new PaddingValuesAbsolute(horizontal, 0.0f, horizontal, 0.0f + bottom + 0.0f);
            }
            Modifier modifier = ModifierCompanion.INSTANCE;
            // The padded modifier is wrapped by fillMaxWidth and then verticalScroll, whose scroll
            // state comes from rememberScrollState on this composer.
            Modifier ah = ScrollModifiers.verticalScroll(ModifierUtils.fillMaxWidth(PaddingModifiers.padding(modifier, calculatePadding), 1.0f), ScrollModifiers.rememberScrollState(composer), true);
            MeasurePolicy measurePolicy = LayoutPolicy.columnMeasurePolicy(RoundedCorners.TOP, Arrangement.CENTER_HORIZONTALLY, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext m = composer.currentContext();
            Modifier La = RememberHelper.materializeModifier(composer, ah);
            LayoutNodeCompanion.INSTANCE.getClass();
            // Opens the column's layout node: while the composer is inserting, a node is created
            // from NODE_FACTORY, otherwise the existing one is reused; the updateIfChanged calls
            // then give that node its measure policy, composition context, key hash and modifier.
            composer.startReusableNode();
            Supplier2 nodeFactory = ComposeConstants2.NODE_FACTORY;
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateIfChanged(ComposeConstants.thirdLambda, composer, measurePolicy);
            ComposeUtils.updateIfChanged(ComposeConstants.secondLambda, composer, m);
            ComposeUtils.updateIfChanged(ComposeConstants.fourthLambda, composer, Integer.valueOf(hashCode));
            ComposeUtils.initialize(composer);
            ComposeUtils.updateIfChanged(ComposeConstants.firstLambda, composer, La);
            SpacerLayout.spacer(composer, ModifierUtils.height(modifier, 18.0f));
            // Serves as the empty marker for remembered values: whenever rememberedValue() returns
            // it, a new object is built and stored with updateRememberedValue.
            Object empty = SharedObjectHolder.sharedObject;
            // Without a preview provider, the else branch opens and closes an empty replace group;
            // each branch uses its own group key, and so do the nested spinner and list branches.
            if (permissionsGroupPreviewProvider != null) {
                composer.startReplaceGroup(1524824368);
                ((FlaggedSource) permissionsGroupPreviewProvider.primarySource).fetch();
                boolean booleanValue = Boolean.FALSE;
                // The loader is rebuilt when the flag or the provider instance reports a change,
                // or when nothing has been remembered yet.
                boolean h = composer.changedBoolean(booleanValue) | composer.changedInstance(permissionsGroupPreviewProvider);
                Object M = composer.rememberedValue();
                if (h || M == empty) {
                    M = new PageListLoader(booleanValue, permissionsGroupPreviewProvider, null);
                    composer.updateRememberedValue(M);
                }
                List list = (List) RecordKt.produceState((BinaryFunction) M, composer, permissionsGroupPreviewProvider).getValue();
                // A null list shows an 80-unit box holding a 32-unit spinner coloured from
                // uiState; a non-null list goes to LayoutRunner instead.
                if (list == null) {
                    composer.startReplaceGroup(1525667506);
                    Modifier sizedModifier = ModifierUtils.size(modifier, 80.0f);
                    RowMeasurePolicy rowMeasurePolicy2 = RowLayouts.boxMeasurePolicy(Arrangement.CENTER, false);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext m2 = composer.currentContext();
                    Modifier La2 = RememberHelper.materializeModifier(composer, sizedModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.updateIfChanged(ComposeConstants.thirdLambda, composer, rowMeasurePolicy2);
                    ComposeUtils.updateIfChanged(ComposeConstants.secondLambda, composer, m2);
                    ComposeUtils.updateIfChanged(ComposeConstants.fourthLambda, composer, Integer.valueOf(hashCode2));
                    ComposeUtils.initialize(composer);
                    ComposeUtils.updateIfChanged(ComposeConstants.firstLambda, composer, La2);
                    ComposeComponentsKt.LoadingSpinner(null, 32.0f, ((UiState) valueHolder7.getValue()).indicatorColor, composer, 48, 1);
                    // endGroup(true) closes the box node opened by startReusableNode, and
                    // endGroup(false) then closes the spinner's replace group.
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1525946506);
                    int size;
                    // The count given to LayoutRunner is the list size when the flag is false;
                    // otherwise the secondary source is fetched and -1 is passed.
                    if (booleanValue) {
                        ((FlaggedSource) permissionsGroupPreviewProvider.secondarySource).fetch();
                        size = Integer.valueOf(-1).intValue();
                    } else {
                        size = list.size();
                    }
                    LayoutRunner.render(list, size, 80.0f, composer, 384);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1526306230);
                composer.endGroup(false);
            }
            // One summary built from four null inputs serves both the description text and the
            // share action.
            PermissionsGroupStringValues buildSummary = GroupSummaryFactory.buildSummary(null, null, null, null);
            Modifier g2 = PaddingModifiers.paddingWithDefaults(ModifierUtils.fillMaxWidth(modifier, 1.0f), 0.0f, 14.0f, 0.0f, 4.0f, 5);
            Object M2 = composer.rememberedValue();
            if (M2 == empty) {
                // Created only on the first composition and reused afterwards, so the semantics
                // modifier receives the same FocusCallback instance every time.
                M2 = new FocusCallback((byte) 0);
                composer.updateRememberedValue(M2);
            }
            Modifier a = FocusModifiers.semantics(g2, false, (Function1) M2);
            String descriptionText = sharingStringBuilder.getDescriptionText(context2, 1, buildSummary);
            // A null description falls back to a string resource, read inside a replace group
            // whose key differs from the one used on the non-null path.
            if (descriptionText == null) {
                composer.startReplaceGroup(-782036845);
                descriptionText = StringResources.stringResource(2132021176, composer);
            } else {
                composer.startReplaceGroup(-782039108);
            }
            composer.endGroup(false);
            ThemeLocalKey themeLocal = LocalTheme.THEME;
            TextStyle textStyle = ((ThemeValues) composer.readLocal(themeLocal)).typography.descriptionStyle;
            ComposeLayoutHelpers.renderTextField(descriptionText, a, 0L, 0L, 0L, TextUnits.of(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 130044);
            PendingValue createShareAction = sharingStringBuilder.createShareAction(context2, 1, buildSummary);
            // A null share action likewise becomes a PendingValue that wraps a string resource.
            if (createShareAction == null) {
                composer.startReplaceGroup(-782027215);
                createShareAction = new PendingValue(StringResources.stringResource(2132021174, composer));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-782029602);
                composer.endGroup(false);
            }
            Modifier fullWidth = ModifierUtils.fillMaxWidth(modifier, 1.0f);
            TextStyle labelStyle = ((ThemeValues) composer.readLocal(themeLocal)).typography.labelStyle;
            UiState currentState = (UiState) valueHolder7.getValue();
            boolean busy = currentState.loading || currentState.saving;
            LabeledText.draw(createShareAction, fullWidth, TextUnits.of(3), labelStyle, busy, composer, 48, 0);
            SpacerLayout.spacer(composer, ModifierUtils.height(modifier, 40.0f));
            UiState uiState = (UiState) valueHolder7.getValue();
            Object M3 = composer.rememberedValue();
            if (M3 == empty) {
                // The callback holding dismissState is remembered once; withInitiatedAction then
                // yields the builder that the content call receives in place of flowFactory.
                ShowFlagCallback showFlagCallback = new ShowFlagCallback();
                M3 = showFlagCallback;
                showFlagCallback.flag = valueHolder72;
                composer.updateRememberedValue(M3);
            }
            PermissionsGroupBuilder permissionsGroupBuilder2 = permissionsGroupBuilder.withInitiatedAction((BinaryFunction) M3);
            ViewModelFactory viewModelFactory = CollaborationsCreateViewModel.FACTORY;
            CollaborationsCreateComposables.content(collaborationsCreateViewModel, account2, peopleKitConfig, uiState, peopleKitCollaborationsCreateUiConfig, sink, coroutineScope3, easing, function1, permissionsGroupBuilder2, clientSpecificGroupDataWrapper, supplier2, composer, 8);
            SpacerLayout.spacer(composer, ModifierUtils.height(modifier, 16.0f));
            // Closes the column node opened by the first startReusableNode.
            composer.endGroup(true);
        } else {
            // Nothing to run: control jumps to the end of this group without emitting new content.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
