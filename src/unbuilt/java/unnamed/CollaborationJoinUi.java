/*
 * Renders the collaboration join screen as two composable functions. JoinBanner builds an outlined
 * card whose padding and content style follow config flag U and whose colors follow the loading
 * state. It passes the card a title block holding the strings and state, and an action block
 * holding the collector and supplier. JoinContent remembers a load-state coroutine keyed on the
 * preview provider and launches a collector effect keyed on str. It then shows a spinner column,
 * nothing, or a lazy list whose content function captures the state, configs, account, sink and
 * remembered state. Each function compares its arguments into dirty bits, skips when nothing
 * changed, and on exit stores a block with the same arguments so the composer can rerun it.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.collaborations.join.PeopleKitCollaborationsJoinUiConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;

import java.util.ArrayList;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

/**
 * Composables for the collaboration join screen: a banner card and the member list content.
 */
public abstract class CollaborationJoinUi {
    /**
     * Draws the join banner as an outlined card whose padding and colors depend on config U and
     * the loading state.
     */
    public static final void JoinBanner(FlowCollector flowCollector, JoinUiState joinUiState, PeopleKitCollaborationsJoinUiConfig peopleKitCollaborationsJoinUiConfig, SharingStringBuilder sharingStringBuilder, Supplier2 supplier2, Composer composer, int changed) {
        float padding;
        ResolvedColorDefaults resolvedColorDefaults;
        // U is read once and reused by both padding branches and both content-style branches, so
        // the card's spacing and style can't disagree within one composition.
        Boolean bool = peopleKitCollaborationsJoinUiConfig.U;
        // The group opened here is closed only by endRestartGroup near the end, so every path
        // between them must leave nested groups balanced. Each startGroup below has its matching
        // endGroup.
        composer.startReplaceableGroup(-552015486);
        // Each argument owns a 3-bit slot starting at bits 1, 4, 7, 10 and 13. The local check
        // sets the slot's low bit when the argument is unchanged and the next bit when it changed,
        // ORed into the caller's flags.
        int dirty = changed | 2 << (composer.changed(flowCollector) ? 1 : 0) | 16 << (composer.changed(joinUiState) ? 1 : 0) | 128 << (composer.changed(peopleKitCollaborationsJoinUiConfig) ? 1 : 0) | 1024 << (composer.changedInstance(sharingStringBuilder) ? 1 : 0) | 8192 << (composer.changed(supplier2) ? 1 : 0);
        // The second argument is false only when bit 0 is clear and every slot has its unchanged
        // bit set, which lets the composer skip the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // A null U counts as false. True gives paddings of 6, 12, 6 and 0; false gives all
            // zeros.
            if (bool != null ? bool.booleanValue() : false) {
                padding = 6.0f;
            } else {
                padding = 0.0f;
            }
            // The second edge is built separately as twice the first, so U true gives 12 and U
            // false gives 0. The added 0.0f leaves the value unchanged.
            float doublePadding = padding + padding + 0.0f;
            Modifier paddingEdges = PaddingModifiers.paddingEdges(ModifierCompanion.INSTANCE, padding, doublePadding, padding, 0.0f, 8);
            ContentStyle contentStyle;
            // Each branch opens a group with its own key, even the empty one, so the slot table
            // stays aligned when U flips.
            if (bool != null ? bool.booleanValue() : false) {
                composer.startGroup(337073110);
                composer.endGroup(false);
                // The true branch builds its style without reading StyleHolderProvider, so it
                // subscribes to no composition local. The false branch does read it.
                contentStyle = new ZeroInsets();
            } else {
                composer.startGroup(337121997);
                WeakHashMap weakHashMap = ColorTokens.tokens;
                // The current contentStyle is passed through withAlpha twice, first with 31 and
                // then with 15. Because the provider is read through the composer, a change to it
                // recomposes this call.
                contentStyle = ColorAlphaFactory.withAlpha(ColorAlphaFactory.withAlpha(StyleHolderProvider.current(composer).contentStyle, 31), 15);
                composer.endGroup(false);
            }
            // While loading, the first card color is the theme surface color. Otherwise every
            // color keeps its default.
            if (joinUiState.isLoading) {
                // The two color paths use different group keys. Flipping isLoading therefore
                // discards the other path's slots instead of trying to reuse them.
                composer.startGroup(338031196);
                // The theme is read through composer.consume, so a theme change recomposes the
                // banner. The mask 62 has bit 0 clear, while the other branch passes 63, so only
                // this call's first color is taken from its argument.
                resolvedColorDefaults = ResolvedColorsFactory.resolveColors(((ThemeValues) composer.consume(LocalTheme.key)).colorScheme.surfaceColor, 0L, 0L, 0L, composer, 62);
                composer.endGroup(false);
            } else {
                composer.startGroup(338165643);
                resolvedColorDefaults = ResolvedColorsFactory.resolveColors(0L, 0L, 0L, 0L, composer, 63);
                composer.endGroup(false);
            }
            // BannerArgs is built twice with tags 0 and 1, each holding its two captured values in
            // first and second. A fresh object is made on every executing composition.
            BannerArgs bannerArgs = new BannerArgs((byte) 0);
            bannerArgs.first = sharingStringBuilder;
            bannerArgs.second = joinUiState;
            // The title block captures the strings and the state. The action block captures the
            // collector and the supplier.
            ComposableBlock titleBlock = SubscriptionUtils.updateSubscription(-1843873978, bannerArgs, composer);
            BannerArgs bannerArgs2 = new BannerArgs((byte) 1);
            bannerArgs2.first = flowCollector;
            bannerArgs2.second = supplier2;
            // The title block goes first and the action block third. The padding modifier, content
            // style and resolved colors all come from the branches above, so the card's look
            // changes only with U and isLoading.
            CardComposables.outlinedCard(titleBlock, paddingEdges, SubscriptionUtils.updateSubscription(-1960191416, bannerArgs2, composer), null, 0.0f, contentStyle, resolvedColorDefaults, composer, 390, 152);
        } else {
            // On the skip path nothing is composed here. The composer keeps what it recorded for
            // this group in the previous composition.
            composer.skipToGroupEnd();
        }
        // A non-null scope means the composer may rerun this function on its own, so it stores a
        // block holding the same arguments.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        // The group opened at the top is closed only by endRestartGroup, which runs after both the
        // executing and the skipping branch. This null check then decides whether a rerun block
        // must be stored.
        if (endRestartGroup != null) {
            // The action keeps references to all five arguments, so a rerun uses the same objects
            // passed to this call rather than fresh values.
            CollaborationJoinAction collaborationJoinAction = new CollaborationJoinAction();
            collaborationJoinAction.collabStore = flowCollector;
            collaborationJoinAction.collabSession = joinUiState;
            collaborationJoinAction.joinConfig = peopleKitCollaborationsJoinUiConfig;
            collaborationJoinAction.ui = sharingStringBuilder;
            collaborationJoinAction.eventSink = supplier2;
            endRestartGroup.block = collaborationJoinAction;
        }
    }

    /**
     * Shows the member list, or a loading placeholder when there is nothing to list yet.
     */
    public static final void JoinContent(Modifier modifier, FlowCollector flowCollector, JoinUiState joinUiState, PeopleKitCollaborationsJoinUiConfig peopleKitCollaborationsJoinUiConfig, Account2 account2, PeopleKitConfig peopleKitConfig, LazyListState lazyListState, String str, PermissionsGroupPreviewProvider permissionsGroupPreviewProvider, SharingStringBuilder sharingStringBuilder, Sink sink, Composer composer, int changedFlags) {
        PagingHolder pagingHolder;
        boolean z;
        // U is read once and sets the start padding for both the spinner layout and the list
        // layout below.
        Boolean bool2 = peopleKitCollaborationsJoinUiConfig.U;
        composer.startReplaceableGroup(-594280488);
        // Uses the same slot scheme for ten arguments, up to bits 28 and 29. The sink goes into a
        // second word, dirty1, where 2 means unchanged.
        int dirty = changedFlags | 2 << (composer.changedInstance(modifier) ? 1 : 0) | 16 << (composer.changed(flowCollector) ? 1 : 0) | 128 << (composer.changed(joinUiState) ? 1 : 0) | 1024 << (composer.changed(peopleKitCollaborationsJoinUiConfig) ? 1 : 0) | 8192 << (composer.changed(account2) ? 1 : 0) | 65536 << (composer.changed(peopleKitConfig) ? 1 : 0) | 524288 << (composer.changedInstance(lazyListState) ? 1 : 0) | 4194304 << (composer.changedInstance(str) ? 1 : 0) | 33554432 << (composer.changed(permissionsGroupPreviewProvider) ? 1 : 0) | 268435456 << (composer.changedInstance(sharingStringBuilder) ? 1 : 0);
        int dirty1 = 2 << (composer.changed(sink) ? 1 : 0);
        // Skipping requires bit 0 to be clear and every slot in both dirty and dirty1 to read
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 2) != 2)) {
            // A non-null provider has its paginationEnabled field refreshed on every executing
            // composition. A null provider skips the refresh but still takes part in the change
            // check below.
            if (permissionsGroupPreviewProvider != null) {
                ((RefreshableField) permissionsGroupPreviewProvider.paginationEnabled).refresh();
                z = false;
            } else {
                z = false;
            }
            // Both checks use | rather than ||, so both changed() calls always run. Each call
            // reads a slot, and short-circuiting would shift every later comparison in this
            // composition.
            boolean changedBoolean = composer.changedBoolean(z) | composer.changed(permissionsGroupPreviewProvider);
            Object rememberedValue = composer.rememberedValue();
            // empty is the composer's marker for a slot that was never written. Comparing by
            // identity separates first composition from a slot that holds a stored value,
            // including null.
            Object empty = ComposerSentinels.empty;
            // Rebuilds the remembered value when an input changed, or when the slot still holds
            // the empty sentinel on first composition.
            if (changedBoolean || rememberedValue == empty) {
                // The coroutine captures z and the provider, with null as its third argument. It
                // is built only when one of those inputs changed or the slot is new.
                Object loadStateCoroutine2 = new LoadStateCoroutine(z, permissionsGroupPreviewProvider, null);
                composer.updateRememberedValue(loadStateCoroutine2);
                // Reassigning the local makes the cast on the next statement use the new coroutine
                // in this same composition, not the value read before the update.
                rememberedValue = loadStateCoroutine2;
            }
            // The state is keyed on the provider, so a new provider restarts it.
            ValueHolder7 rememberState = StateHelpers.rememberState((EffectBlock) rememberedValue, composer, permissionsGroupPreviewProvider);
            if (z) {
                ((RefreshableField) permissionsGroupPreviewProvider.totalItemCount).refresh();
                if (Integer.valueOf(-1).intValue() > 0) {
                    composer.startGroup(-353898606);
                    ReplayHandle replayHandle = flowCollector.replayHandle;
                    if (replayHandle == null) {
                        PageLoader2 pageLoader2 = new PageLoader2();
                        pageLoader2.pageSource = permissionsGroupPreviewProvider;
                        Dispatcher dispatcher = new Dispatcher();
                        ListenerHolder4 listenerHolder4 = new ListenerHolder4();
                        listenerHolder4.listener = dispatcher;
                        listenerHolder4.scope = new SyncLock();
                        listenerHolder4.items = new ArrayList();
                        pageLoader2.scope = listenerHolder4;
                        PagingEventSink pagingEventSink = new PagingEventSink();
                        pagingEventSink.capacity = 40;
                        ValueProvider6 valueProvider6 = new ValueProvider6();
                        valueProvider6.value = pageLoader2;
                        FunctionInvoker functionInvoker = new FunctionInvoker(valueProvider6, null);
                        PagingSourceRefresher pagingSourceRefresher = new PagingSourceRefresher();
                        pagingSourceRefresher.sourceFactory = functionInvoker;
                        pagingSourceRefresher.pagingEvents = pagingEventSink;
                        pagingSourceRefresher.loadStateSink = new CounterStateStore();
                        pagingSourceRefresher.pagingSource = new CounterStateStore();
                        ArrayCollectorSource source = SourceFactory.toSource(new SyncSessionRunner(null, pagingSourceRefresher));
                        ViewModelScope viewModelScope = ViewModelCoroutineScopes.getViewModelScope(flowCollector);
                        ScopeLauncher scopeLauncher = new ScopeLauncher(null, viewModelScope);
                        ArrayCollectorSource source2 = SourceFactory.toSource(new FlowBlock(scopeLauncher, source, null, (byte) 1));
                        PairCombiner pairCombiner = new PairCombiner(3, null);
                        SuspendCollector create = SuspendCollectors.create(new FlowBlock(pairCombiner, source2, null, (byte) 0));
                        ReceiverBuilder receiverBuilder = new ReceiverBuilder();
                        receiverBuilder.source = create;
                        CollectorConfig combine = FlowBuilders.combine(receiverBuilder, new ContinuationInvoker(2, null));
                        SuspendingInvoker2 suspendingInvoker2 = new SuspendingInvoker2(3, null);
                        CollectorConfig collectorConfig = new CollectorConfig((byte) 0);
                        collectorConfig.first = combine;
                        collectorConfig.second = suspendingInvoker2;
                        FlowResult flowResult = FlowUtils.resolveParams(collectorConfig);
                        Channel2 channel2 = SlotUtil.createSlot(1, flowResult.buffer, flowResult.overflow);
                        CoroutineScope2 coroutineScope2 = flowResult.scope;
                        ArrayCollectorSource source3 = flowResult.source;
                        EagerSharingStrategy eagerSharingStrategy = DefaultMode.eager;
                        SharingMode sharingMode = DefaultMode.selected;
                        int startMode = sharingMode != eagerSharingStrategy ? 4 : 1;
                        BracketedString bracketedString = SlotUtil.noValue;
                        Job job = Coroutines.launchIn(startMode, coroutineScope2, viewModelScope, new DispatchCoroutine(sharingMode, source3, channel2, bracketedString, null));
                        replayHandle = new ReplayHandle(channel2, job);
                        flowCollector.replayHandle = replayHandle;
                    }
                    LoadStates loadStates = LoadStatesHolder.defaults;
                    boolean changedInstance = composer.changedInstance(replayHandle);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedInstance || rememberedValue2 == empty) {
                        PagingHolder pagingHolder2 = new PagingHolder();
                        rememberedValue2 = pagingHolder2;
                        pagingHolder2.handle = replayHandle;
                        CoroutineScope2 coroutineScope22 = CoroutineScopes.mainScope;
                        ServiceBundle7 serviceBundle7 = (ServiceBundle7) CollectionUtils.firstOrNull(replayHandle.flow());
                        PagingDataPresenter pagingDataPresenter = new PagingDataPresenter();
                        pagingDataPresenter.holder = pagingHolder2;
                        pagingDataPresenter.submitPage = coroutineScope22;
                        pagingDataPresenter.placeholderSelection = new PlaceholderSelectionListener();
                        NoOpSource noOpSource = NoOpSource.EMPTY;
                        ServiceConfig serviceConfig;
                        if (serviceBundle7 != null) {
                            serviceConfig = (ServiceConfig) serviceBundle7.configState.current();
                        } else {
                            serviceConfig = null;
                        }
                        pagingDataPresenter.pendingBatch = serviceConfig != null ? new NoOpSource(serviceConfig) : noOpSource;
                        FlowBuilder flowBuilder = new FlowBuilder();
                        flowBuilder.events = new EventQueue();
                        FlowHandle2 flowHandle2 = FlowUtils.ofSeq(flowBuilder.stateFlow = MutableStateFactory.create(null));
                        flowBuilder.handle = flowHandle2;
                        if (serviceBundle7 != null) {
                            ServiceConfig config = (ServiceConfig) serviceBundle7.configState.current();
                            if (config != null) {
                                flowBuilder.addRange(config.start, config.end);
                            }
                        }
                        pagingDataPresenter.config = flowBuilder;
                        EventQueue eventQueue = pagingDataPresenter.events = new EventQueue();
                        IsolatedRunner isolatedRunner = new IsolatedRunner();
                        RunnerConfig runnerConfig = new RunnerConfig();
                        runnerConfig.runner = isolatedRunner;
                        runnerConfig.enabled = true;
                        runnerConfig.mutex = new PageMutex();
                        isolatedRunner.runner = runnerConfig;
                        pagingDataPresenter.isolatedRunner = isolatedRunner;
                        pagingDataPresenter.loadingFlag = MutableStateFactory.create(Boolean.FALSE);
                        pagingDataPresenter.flowHandle = flowHandle2;
                        pagingDataPresenter.pageBuffer = SlotUtil.createSlot(0, 64, 2);
                        PresenterListener presenterListener = new PresenterListener();
                        presenterListener.predecessor = pagingDataPresenter;
                        eventQueue.items.add(presenterListener);
                        pagingHolder2.presenter = pagingDataPresenter;
                        pagingHolder2.pagingFlow = StateHolders.createMutableState(pagingDataPresenter.buildSnapshot());
                        CombinedLoadStates combinedLoadStates = (CombinedLoadStates) flowHandle2.state.getValue();
                        if (combinedLoadStates == null) {
                            LoadStates loadStates2 = LoadStatesHolder.defaults;
                            combinedLoadStates = new CombinedLoadStates(loadStates2.refresh, loadStates2.prepend, loadStates2.append, loadStates2, null);
                        }
                        pagingHolder2.loadStates = StateHolders.createMutableState(combinedLoadStates);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    pagingHolder = (PagingHolder) rememberedValue2;
                    DefaultEffectContext defaultEffectContext = DefaultEffectContext.INSTANCE;
                    boolean changedEffect = composer.changed(defaultEffectContext) | composer.changed(pagingHolder);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changedEffect || rememberedValue3 == empty) {
                        rememberedValue3 = new PagingEffect(pagingHolder, null, (byte) 0);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    ComposeHelpers2.rememberNodeKeyed((EffectBlock) rememberedValue3, composer, pagingHolder);
                    boolean changedEffect2 = composer.changed(defaultEffectContext) | composer.changed(pagingHolder);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changedEffect2 || rememberedValue4 == empty) {
                        rememberedValue4 = new PagingEffect(pagingHolder, null, (byte) 1);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    ComposeHelpers2.rememberNodeKeyed((EffectBlock) rememberedValue4, composer, pagingHolder);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-353807528);
                    composer.endGroup(false);
                    pagingHolder = null;
                }
            } else {
                // Both paths that skip paging setup open the same group key and leave pagingHolder
                // null. That null is then passed to changed() and stored in the list arguments.
                composer.startGroup(-353807528);
                composer.endGroup(false);
                pagingHolder = null;
            }
            boolean changedCollector = composer.changed(flowCollector);
            Object rememberedValue5 = composer.rememberedValue();
            if (changedCollector || rememberedValue5 == empty) {
                rememberedValue5 = new CollectorEffect(flowCollector, null);
                composer.updateRememberedValue(rememberedValue5);
            }
            // The effect object is rebuilt when the collector changes, but it is launched keyed on
            // str, so a new label restarts it.
            ComposeHelpers2.rememberNodeKeyed((EffectBlock) rememberedValue5, composer, str);
            // Members are read on each composition. A first member arriving switches from the
            // spinner branch to the list branch on the next recomposition, and a non-null provider
            // selects the list even with no members.
            boolean isEmpty = joinUiState.members.isEmpty();
            // The same start alignment is used by the spinner's column policy and by the lazy list
            // call, so both layouts line up on the same edge.
            AlignmentValue start = AlignmentDefaults.start;
            float f = 6.0f;
            // With no members and no provider, a spinner appears only when showPlaceholder is set.
            // Otherwise nothing is emitted.
            if (isEmpty && permissionsGroupPreviewProvider == null) {
                if (joinUiState.showPlaceholder) {
                    // This group holds one column layout node whose only child is the loading
                    // spinner.
                    composer.startGroup(-347646929);
                    // Start padding is 20, plus 6 when U is true, so 26 versus 20. A null U counts
                    // as false.
                    Modifier then = PaddingModifiers.padding(modifier, 20.0f + ((bool2 != null ? !bool2.booleanValue() : true) ? 0.0f : f) + 0.0f, 0.0f, 2).then(ModifierUtils.fillMaxWidth);
                    MeasurePolicy columnPolicy = LayoutPolicy.columnPolicy(RoundedCorners.verticalArrangement, start, composer, 54);
                    // The key hash for this position in the composition is written onto the node
                    // below, together with the composition context.
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    CompositionContext compositionContext = composer.compositionContext();
                    // The padded, full-width modifier is passed through rememberLayoutModifier
                    // with this composer before it is stored as the node's last property.
                    Modifier rememberLayoutModifier = RememberHelper.rememberLayoutModifier(composer, then);
                    // getClass() throws a NullPointerException when defaultValues is null, so this
                    // line checks it for null before the node is built.
                    Defaults4.defaultValues.getClass();
                    // The layout node must be created on first insertion, or reused afterwards,
                    // before its policy, context, key hash and modifier are written.
                    // updateIfChanged writes only values that differ.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeConstants2.LAYOUT_NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.updateIfChanged(ComposeConstants.thirdLambda, composer, columnPolicy);
                    ComposeUtils.updateIfChanged(ComposeConstants.secondLambda, composer, compositionContext);
                    ComposeUtils.updateIfChanged(ComposeConstants.fourthLambda, composer, Integer.valueOf(hashCode));
                    ComposeUtils.initialize(composer);
                    ComposeUtils.updateIfChanged(ComposeConstants.firstLambda, composer, rememberLayoutModifier);
                    // isLoading is passed as the spinner's third argument rather than gating it.
                    // Once showPlaceholder is set, the spinner is emitted whether or not loading
                    // is true.
                    ComposeComponentsKt.LoadingSpinner(null, 0.0f, joinUiState.isLoading, composer, 0, 3);
                    // endGroup(true) closes the node opened by startNode, then endGroup(false)
                    // closes the spinner group. Removing either leaves the slot table unbalanced.
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    // An empty group with its own key keeps the slot table aligned when neither
                    // the spinner nor the list is shown.
                    composer.startGroup(-347221206);
                    composer.endGroup(false);
                }
            } else {
                composer.startGroup(-353304987);
                // The start padding formula matches the spinner branch: 20 when U is false or null
                // and 26 when U is true, followed by full width.
                Modifier then2 = PaddingModifiers.padding(modifier, 20.0f + ((bool2 != null ? !bool2.booleanValue() : true) ? 0.0f : f) + 0.0f, 0.0f, 2).then(ModifierUtils.fillMaxWidth);
                // The content lambda is rebuilt whenever a captured input changes. For
                // sharingStringBuilder, the caller's flags are read instead, and the check is true
                // only when bit 29 is set and bit 28 is clear.
                boolean changed = composer.changed(joinUiState) | composer.changed(peopleKitCollaborationsJoinUiConfig) | composer.changed(account2) | composer.changed(peopleKitConfig) | composer.changed(sink) | composer.changed(permissionsGroupPreviewProvider) | (dirty & 0x30000000) == 536870912 | composer.changed(pagingHolder) | composer.changed(null) | composer.changedInstance(rememberState);
                // The ten changed() reads above each consume a slot, including changed(null).
                // Removing or reordering any of them would shift the slot this read returns.
                Object rememberedValue6 = composer.rememberedValue();
                if (changed || rememberedValue6 == empty) {
                    // JoinContentArgs is passed to renderWithState as its Function1 content. It is
                    // rebuilt only when one of the tracked inputs changed, so an unchanged
                    // recomposition reuses the same object.
                    JoinContentArgs joinContentArgs = new JoinContentArgs();
                    rememberedValue6 = joinContentArgs;
                    joinContentArgs.joinState = joinUiState;
                    joinContentArgs.previewProvider = permissionsGroupPreviewProvider;
                    joinContentArgs.pagingHolder = pagingHolder;
                    joinContentArgs.config = peopleKitCollaborationsJoinUiConfig;
                    joinContentArgs.account = account2;
                    joinContentArgs.peopleKitConfig = peopleKitConfig;
                    joinContentArgs.sink = sink;
                    joinContentArgs.accountState = sharingStringBuilder;
                    // placeholder is set to null, which matches the changed(null) term in the
                    // rebuild check.
                    joinContentArgs.placeholder = null;
                    // rememberState is the state produced from the load-state coroutine. A new
                    // instance triggers a rebuild through changedInstance, and the content reads
                    // it through this field.
                    joinContentArgs.valueHolder = rememberState;
                    composer.updateRememberedValue(rememberedValue6);
                }
                // Shifting by 15 moves the lazy list state's bits 19 and 20 into bits 4 and 5 of
                // the callee's flags.
                ComposeHelper2.renderWithState(dirty >> 15 & 0x30 | 0x30000, 988, null, null, start, null, null, composer, lazyListState, then2, null, (Function1) rememberedValue6, false);
                // This closes the list group, so the list, spinner and empty cases each leave
                // exactly one balanced group.
                composer.endGroup(false);
            }
        } else {
            // The skip path composes nothing, and the list, spinner and effects keep their
            // previous slots.
            composer.skipToGroupEnd();
        }
        // Same restart step as the banner, capturing all eleven arguments.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        // A null scope means no rerun is recorded for this call, so no argument block is built or
        // stored.
        if (endRestartGroup != null) {
            JoinUiBlock joinUiBlock = new JoinUiBlock();
            joinUiBlock.modifier = modifier;
            joinUiBlock.collector = flowCollector;
            joinUiBlock.joinState = joinUiState;
            joinUiBlock.config = peopleKitCollaborationsJoinUiConfig;
            joinUiBlock.account = account2;
            joinUiBlock.peopleKitConfig = peopleKitConfig;
            joinUiBlock.listState = lazyListState;
            joinUiBlock.label = str;
            joinUiBlock.previewProvider = permissionsGroupPreviewProvider;
            joinUiBlock.accountState = sharingStringBuilder;
            joinUiBlock.sink = sink;
            endRestartGroup.block = joinUiBlock;
        }
    }
}
