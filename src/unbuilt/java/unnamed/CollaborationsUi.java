/*
 * Renders the screen for viewing and managing collaborations through a composer-driven API.
 * showScreen shows a spinner while the group is read and otherwise hands the state to showLayout.
 * showHeader, showMemberRow and showStatusText render a header card, one member row with its
 * action list and dialog, and the status text. Each function opens a restart group, builds a
 * bitmask of which arguments changed, and skips its body when none did. On exit it stores a block
 * holding its arguments on the restart scope. Remembered objects are created only while the slot
 * still holds the shared sentinel, so they persist across recompositions.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.social.peoplekit.collaborations.manage.PeopleKitCollaborationsManageUiConfig;
import com.google.android.libraries.social.peoplekit.collaborations.personrow.PeopleKitCollaborationsPersonRowUiConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.populous.$AutoValue_GroupMember;
import com.google.android.libraries.social.populous.$AutoValue_PersonMetadata;
import com.google.android.libraries.social.populous.GroupMember;
import com.google.android.libraries.social.populous.group.core.PermissionsGroupResult;

import kotlin.jvm.functions.Function1;

/** Screen and UI Composables for viewing and managing collaborations. */
public abstract class CollaborationsUi {

	/**
	 * Top-level entry that picks between a loading view, the managed layout, or nothing, based on
	 * the ui state in eventHandler; the final int carries caller flags that are ORed into the
	 * change mask.
	 */
	public static final void showScreen(CollaboratorsManageViewModel scopeManager,
		Account2 accountProvider, PeopleKitConfig peopleKitConfig, PeopleKitCollaborationsManageUiConfig manageUiConfig,
		CollaborationsManageUiState eventHandler,
		String sessionId,
		SharingStringBuilder navigator,
		PermissionsGroupBuilder dataSource,
		Sink sessionState,
		LazyListState resultStore,
		Function1 onResult,
		Supplier2 dispatcher,
		Composer composer, int i) {
		composer.startRestartGroup(-484377030);
		// Each argument gets a three-bit slot in dirty: 2 when the composer reports it unchanged,
		// 4 (2 << 1) when changed. With all ten slots unchanged the sum is
		// 2+16+128+1024+8192+65536+524288+4194304+33554432+268435456 = 306783378, the constant
		// tested below.
		int dirty = i | 2 << (composer.changed(scopeManager) ? 1 : 0) | 16 << (composer.changed(accountProvider) ? 1 : 0)
			| 128 << (composer.changed(peopleKitConfig) ? 1 : 0) | 1024 << (composer.changed(manageUiConfig) ? 1 : 0)
			| 8192 << (composer.changed(eventHandler) ? 1 : 0) | 65536 << (composer.changedNullable(sessionId) ? 1 : 0)
			| 524288 << (composer.changedNullable(navigator) ? 1 : 0) | 4194304 << (composer.changedNullable(dataSource) ? 1 : 0)
			| 33554432 << (composer.changed(sessionState) ? 1 : 0) | 268435456 << (composer.changedNullable(resultStore) ? 1 : 0);
		// onResult and dispatcher get slots in a second mask because the first int has no room
		// left; both unchanged gives 2 + 16 = 18.
		int dirty1 = 2 << (composer.changed(onResult) ? 1 : 0) | 16 << (composer.changed(dispatcher) ? 1 : 0);
		// The mask 0x12492493 keeps bit 0 and the low bit of each slot. The condition is true when
		// some slot lacks its unchanged bit, because that argument shows 4 instead of 2, or when
		// dirty1 is not 18. When the condition fails, skipToGroupEnd reuses the previous output.
		if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x12) != 18)) {
			boolean readInProgress = eventHandler.groupReadInProgress;
			PermissionsGroupResult groupResult = eventHandler.groupResult;
			Function2 setModifier = ComposableSingletons4.lambda1;
			Function2 setKeyHash = ComposableSingletons4.lambda2;
			Function2 setLocalMap = ComposableSingletons4.lambda3;
			Function2 setMeasurePolicy = ComposableSingletons4.lambda4;
			ComposedModifier composedModifier = ComposedModifier.INSTANCE;
			Supplier2 nodeFactory = NodeFactories.NODE_FACTORY;
			// A spinner appears only while a read is running and no earlier result exists; once a
			// result is held it stays on screen during later reads.
			if (readInProgress && groupResult == null) {
				// The group is still loading: show a spinner.
				composer.startReplaceableGroup(1014608474);
				ModifierFillMax fillMax = ModifierUtils.fillMax;
				HorizontalAlignment centerAlignment = Arrangement.centerAlignment;
				MeasurePolicy measurePolicy = ColumnLayout.boxPolicy(RoundedCorners.large, centerAlignment, composer, 54);
				int keyHash = Long.hashCode(composer.compoundKeyHash);
				LocalValueMap localMap = composer.getCompositionContext();
				Modifier rememberModifier = RememberHelper.rememberModifier(composer, fillMax);
				// Inserting compositions create the node from the factory and later ones reuse it.
				// Both paths then get the same property updates before endGroup(true) closes the
				// node.
				composer.startNode();
				if (composer.inserting) {
					composer.createNode(nodeFactory);
				} else {
					composer.useNode();
				}
				// The setters run in a fixed order: measure policy, local map, key hash,
				// initialize, then modifier.
				ComposeUtils.updateIfChanged(setMeasurePolicy, composer, measurePolicy);
				ComposeUtils.updateIfChanged(setLocalMap, composer, localMap);
				ComposeUtils.updateIfChanged(setKeyHash, composer, keyHash);
				ComposeUtils.initialize(composer);
				ComposeUtils.updateIfChanged(setModifier, composer, rememberModifier);
				// The spinner is followed by a 12-unit spacer inside the same box.
				LoadingSpinners.LoadingSpinner(null, 0.0F, eventHandler.flag, composer, 0, 3);
				SpacerLayout.spacer(composer, ModifierUtils.size(composedModifier, 12.0F));
				// endGroup(true) closes the node opened by startNode; endGroup(false) closes the
				// replaceable group started for this branch.
				composer.endGroup(true);
				composer.endGroup(false);
			} else {
				composer.startReplaceableGroup(1014983915);
				// A null group id is reported through Failures.throwIllegalArgument, and the
				// function returns without rendering this branch.
				if (eventHandler.groupId == null) {
					Failures.throwIllegalArgument("Required value was null.");
					return;
				}
				// When no read is running and no result exists, only an empty replaceable group is
				// emitted, so both outcomes occupy a group with its own key.
				if (groupResult != null) {
					composer.startReplaceableGroup(1015055866);
					Context context = (Context) composer.consume(ContextLocal.key);
					Boolean bool = manageUiConfig.U;
					// A null U is treated as false. The value adds extra padding below and is
					// passed into the badge content.
					boolean booleanValue = bool != null ? bool.booleanValue() : false;
					ModifierFillMax fillMax = ModifierUtils.fillMax;
					MeasurePolicy measurePolicy = ColumnLayout.boxPolicy(RoundedCorners.medium, Arrangement.startAlignment, composer, 0);
					int keyHash = Long.hashCode(composer.compoundKeyHash);
					LocalValueMap localMap = composer.getCompositionContext();
					Modifier rememberModifier = RememberHelper.rememberModifier(composer, fillMax);
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					ComposeUtils.updateIfChanged(setMeasurePolicy, composer, measurePolicy);
					ComposeUtils.updateIfChanged(setLocalMap, composer, localMap);
					ComposeUtils.updateIfChanged(setKeyHash, composer, keyHash);
					ComposeUtils.initialize(composer);
					ComposeUtils.updateIfChanged(setModifier, composer, rememberModifier);
					int size = eventHandler.applicantList.size();
					// The badge appears only when config W is on and at least one applicant is
					// listed. Otherwise an empty group with its own key takes its place.
					if (manageUiConfig.W && size > 0) {
						composer.startReplaceableGroup(-1514766449);
						PriceDropDialogContent priceDropDialogContent = new PriceDropDialogContent();
						priceDropDialogContent.context = context;
						priceDropDialogContent.count = size;
						priceDropDialogContent.magnitude = booleanValue;
						priceDropDialogContent.isValid = dispatcher;
						ComposeHelper.renderBadgeLabel(276311, null, ComposableLambdaFactory.create(-1682191246, priceDropDialogContent, composer), composer, 3078, 6);
						composer.endGroup(false);
					} else {
						composer.startReplaceableGroup(-1513717037);
						composer.endGroup(false);
					}
					// Horizontal padding is 20 units, or 26 when U is true (20 + 6 + 0); the
					// padded modifier is then combined with a weight of 1.
					Modifier padding = PaddingModifiers.padding(composedModifier, 20.0F + (booleanValue ? 6.0F : 0.0F) + 0.0F, 0.0F, 2).then(new WeightModifier(1.0F, true));
					ContentLambda contentLambda = new ContentLambda((byte) 1);
					contentLambda.second = eventHandler;
					contentLambda.first = navigator;
					ComposableLambda composableLambda = ComposableLambdaFactory.create(-1025321235, contentLambda, composer);
					ClassNameLogger companion = CollaboratorsManageViewModel.Companion;
					// The slot bits of dirty are passed straight through, so showLayout reuses
					// these comparisons instead of calling changed again. The second int ORs
					// dirty1's onResult slot with 0xd80 (3456), giving 3458 or 3460. Because that
					// value is never exactly 3456, showLayout skips its own onResult check.
					showLayout(scopeManager, accountProvider, peopleKitConfig, manageUiConfig, eventHandler, sessionId, navigator, dataSource, sessionState, resultStore, onResult, padding, composableLambda, true, composer,
						8 | dirty & 0xe | dirty & 0x30 | dirty & 0x180 | dirty & 0xc00 | dirty & 0x6000 | 0x30000 & dirty
						| 0x180000 & dirty | 0xc00000 & dirty | 0x6000000 & dirty | dirty & 0x30000000, dirty1 & 6 | 0xd80);
					composer.endGroup(true);
					composer.endGroup(false);
				} else {
					composer.startReplaceableGroup(1017314216);
					composer.endGroup(false);
				}
				composer.endGroup(false);
			}
		} else {
			composer.skipToGroupEnd();
		}
		// When the composer returns a restart scope, its block is set to an object holding all
		// twelve arguments, so the scope keeps the inputs of this call.
		ScopeUpdate endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			ManageCollaborationsFunction manageCollaborationsFunction = new ManageCollaborationsFunction();
			manageCollaborationsFunction.scopeManager = scopeManager;
			manageCollaborationsFunction.accountProvider = accountProvider;
			manageCollaborationsFunction.peopleKitConfig = peopleKitConfig;
			manageCollaborationsFunction.manageUiConfig = manageUiConfig;
			manageCollaborationsFunction.eventHandler = eventHandler;
			manageCollaborationsFunction.sessionId = sessionId;
			manageCollaborationsFunction.navigator = navigator;
			manageCollaborationsFunction.dataSource = dataSource;
			manageCollaborationsFunction.sessionState = sessionState;
			manageCollaborationsFunction.resultStore = resultStore;
			manageCollaborationsFunction.onResult = onResult;
			manageCollaborationsFunction.dispatcher = dispatcher;
			endRestartGroup.block = manageCollaborationsFunction;
		}
	}

	/**
	 * Builds the outlined header card from the ui state; its seven arguments fill seven three-bit
	 * slots.
	 */
	public static final void showHeader(CollaboratorsManageViewModel scopeManager,
		Account2 accountProvider, PeopleKitCollaborationsManageUiConfig manageUiConfig,
		CollaborationsManageUiState eventHandler,
		SharingStringBuilder navigator,
		PermissionsGroupBuilder dataSource,
		Supplier2 dispatcher,
		Composer composer, int i) {
		composer.startRestartGroup(-1571395248);
		// All seven unchanged gives 2+16+128+1024+8192+65536+524288 = 599186, the value the mask
		// 0x92493 is compared with below.
		int dirty = i | 2 << (composer.changed(scopeManager) ? 1 : 0) | 16 << (composer.changed(accountProvider) ? 1 : 0)
			| 128 << (composer.changed(manageUiConfig) ? 1 : 0) | 1024 << (composer.changed(eventHandler) ? 1 : 0)
			| 8192 << (composer.changedNullable(navigator) ? 1 : 0) | 65536 << (composer.changedNullable(dataSource) ? 1 : 0)
			| 524288 << (composer.changed(dispatcher) ? 1 : 0);
		if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
			// The scope object is created once, while the remembered slot still holds the shared
			// sentinel, and reused afterwards; it is handed to the card body.
			Object obj = composer.rememberedValue();
			if (obj == SharedObjectHolder.sharedObject) {
				obj = ComposeHelpers2.createNode(composer);
				composer.updateRememberedValue(obj);
			}
			CoroutineScope3 coroutineScope3 = (CoroutineScope3) obj;
			Boolean bool = manageUiConfig.U;
			boolean booleanValue = bool != null ? bool.booleanValue() : false;
			// With U true, the first three padding arguments of edgePadding are 6; with U false
			// they are 0. The fourth is 0 either way.
			float f = booleanValue ? 6.0F : 0.0F;
			Modifier composed = PaddingModifiers.edgePadding(ComposedModifier.INSTANCE, f, f, f, 0.0F, 8);
			ColorScheme colorScheme;
			// U also selects the card color scheme: the theme scheme passed through withAlpha with
			// 16 when true, the plain scheme otherwise. Each branch uses its own group key.
			if (booleanValue) {
				composer.startReplaceableGroup(1708498118);
				colorScheme = ColorAlphaFactory.withAlpha(ResolvedColorDefaults.getColorScheme(composer), 16);
				composer.endGroup(false);
			} else {
				composer.startReplaceableGroup(1708578594);
				colorScheme = ResolvedColorDefaults.getColorScheme(composer);
				composer.endGroup(false);
			}
			ContextHolder2 resolveColors;
			// When flag is set, the card colors start from the theme's surface color; otherwise
			// every color argument is 0.
			if (eventHandler.flag) {
				composer.startReplaceableGroup(1709070254);
				resolveColors = ResolvedColorDefaults.resolveColors(((ThemeValues) composer.consume(LocalTheme.key)).colorScheme.surface, 0L, 0L, 0L, composer, 62);
				composer.endGroup(false);
			} else {
				composer.startReplaceableGroup(1709204701);
				resolveColors = ResolvedColorDefaults.resolveColors(0L, 0L, 0L, 0L, composer, 63);
				composer.endGroup(false);
			}
			// The first two content lambdas each capture two values. The body lambda captures the
			// account, view model, state, both builders and the remembered scope.
			ContentLambda contentLambda = new ContentLambda((byte) 0);
			contentLambda.first = navigator;
			contentLambda.second = eventHandler;
			ComposableLambda composableLambda = ComposableLambdaFactory.create(683457044, contentLambda, composer);
			ContentLambda contentLambda2 = new ContentLambda((byte) 2);
			contentLambda2.first = scopeManager;
			contentLambda2.second = dispatcher;
			ComposableLambda composableLambda2 = ComposableLambdaFactory.create(1995945622, contentLambda2, composer);
			CardContentLambda cardContentLambda = new CardContentLambda();
			cardContentLambda.account = accountProvider;
			cardContentLambda.viewModel = scopeManager;
			cardContentLambda.state = eventHandler;
			cardContentLambda.sharingStrings = dataSource;
			cardContentLambda.callbacks = navigator;
			cardContentLambda.scope = coroutineScope3;
			CardComposables.outlinedCard(composableLambda, composed, composableLambda2, ComposableLambdaFactory.create(-374797697, cardContentLambda, composer), 0.0F, colorScheme, resolveColors, composer, 3462, 144);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdate endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			// The field pairings differ from the parameter names: peopleKitConfig receives
			// manageUiConfig, sharingStrings receives navigator, and callbacks receives
			// dataSource.
			ShowHeaderBlock showHeaderBlock = new ShowHeaderBlock();
			showHeaderBlock.viewModel = scopeManager;
			showHeaderBlock.account = accountProvider;
			showHeaderBlock.peopleKitConfig = manageUiConfig;
			showHeaderBlock.state = eventHandler;
			showHeaderBlock.sharingStrings = navigator;
			showHeaderBlock.callbacks = dataSource;
			showHeaderBlock.supplier = dispatcher;
			endRestartGroup.block = showHeaderBlock;
		}
	}

	/**
	 * Wraps the managed content inside a badge-label container. Callers may pass precomputed
	 * change slots in changedFlags and changedFlags1.
	 */
	public static final void showLayout(final CollaboratorsManageViewModel scopeManager,
		Account2 accountProvider, PeopleKitConfig peopleKitConfig, PeopleKitCollaborationsManageUiConfig manageUiConfig,
		CollaborationsManageUiState eventHandler,
		String sessionId,
		SharingStringBuilder navigator,
		PermissionsGroupBuilder dataSource,
		Sink sessionState,
		LazyListState resultStore,
		Function1 onResult,
		Modifier modifier,
		Function2 composableLambda,
		boolean showExtras,
		Composer composer,
		int changedFlags,
		int changedFlags1) {
		composer.startRestartGroup(-1627475677);
		int changed0;
		// A slot is compared only when the caller left it zero, and a nonzero slot from the caller
		// is kept as is. showScreen passes 2 or 4 in every slot, so none of these changed calls
		// run for it.
		if ((changedFlags & 6) == 0) {
			changed0 = 2 << (composer.changed(scopeManager) ? 1 : 0) | changedFlags;
		} else {
			changed0 = changedFlags;
		}
		int changed1 = (changedFlags & 0x30) == 0 ? changed0 | 16 << (composer.changed(accountProvider) ? 1 : 0) : changed0;
		int changed2 = (changedFlags & 0x180) == 0 ? changed1 | 128 << (composer.changed(peopleKitConfig) ? 1 : 0) : changed1;
		int changed3 = (changedFlags & 0xc00) == 0 ? changed2 | 1024 << (composer.changed(manageUiConfig) ? 1 : 0) : changed2;
		if ((changedFlags & 0x6000) == 0) {
			changed3 |= 8192 << (composer.changed(eventHandler) ? 1 : 0);
		}
		if ((changedFlags & 0x30000) == 0) {
			changed3 |= 65536 << (composer.changedNullable(sessionId) ? 1 : 0);
		}
		if ((changedFlags & 0x180000) == 0) {
			changed3 |= 524288 << (composer.changedNullable(navigator) ? 1 : 0);
		}
		if ((changedFlags & 0xc00000) == 0) {
			changed3 |= 4194304 << (composer.changedNullable(dataSource) ? 1 : 0);
		}
		if ((changedFlags & 0x6000000) == 0) {
			changed3 |= 33554432 << (composer.changed(sessionState) ? 1 : 0);
		}
		int changed4 = (changedFlags & 0x30000000) == 0 ? changed3 | 268435456 << (composer.changedNullable(resultStore) ? 1 : 0) : changed3;
		// onResult is compared only when changedFlags1 equals 3456 exactly, which means its slot
		// bits are clear; modifier is compared on every call. From showScreen the value is 3458 or
		// 3460, so only modifier is checked.
		int changed5 = (changedFlags1 == 3456 ? changedFlags1 | 2 << (composer.changed(onResult) ? 1 : 0) : changedFlags1) | 16 << (composer.changedNullable(modifier) ? 1 : 0);
		// This is the same test as showScreen: the body is skipped only when all ten slots and
		// both slots in changed5 read unchanged and bit 0 is clear.
		if (composer.shouldExecute(changed4 & 1, (changed4 & 0x12492493) != 306783378 || (changed5 & 0x12) != 18)) {
			// Every input, including the content lambda and showExtras, goes into one holder that
			// becomes the badge container's content.
			ShowLayoutContent layoutContent = new ShowLayoutContent();
			layoutContent.modifier = modifier;
			layoutContent.resultStore = resultStore;
			layoutContent.content = composableLambda;
			layoutContent.eventHandler = eventHandler;
			layoutContent.scopeManager = scopeManager;
			layoutContent.accountProvider = accountProvider;
			layoutContent.peopleKitConfig = peopleKitConfig;
			layoutContent.manageUiConfig = manageUiConfig;
			layoutContent.sessionId = sessionId;
			layoutContent.navigator = navigator;
			layoutContent.dataSource = dataSource;
			layoutContent.sessionState = sessionState;
			layoutContent.onResult = onResult;
			layoutContent.showExtras = showExtras;
			ComposeHelper.renderBadgeLabel(194312, null, ComposableLambdaFactory.create(413038155, layoutContent, composer), composer, 3078, 6);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdate endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			CollaborationsUi$showLayout$1 showLayoutBlock = new CollaborationsUi$showLayout$1();
			showLayoutBlock.scopeManager = scopeManager;
			showLayoutBlock.accountProvider = accountProvider;
			showLayoutBlock.peopleKitConfig = peopleKitConfig;
			showLayoutBlock.manageUiConfig = manageUiConfig;
			showLayoutBlock.eventHandler = eventHandler;
			showLayoutBlock.sessionId = sessionId;
			showLayoutBlock.navigator = navigator;
			showLayoutBlock.dataSource = dataSource;
			showLayoutBlock.sessionState = sessionState;
			showLayoutBlock.resultStore = resultStore;
			showLayoutBlock.onResult = onResult;
			showLayoutBlock.modifier = modifier;
			showLayoutBlock.content = composableLambda;
			showLayoutBlock.showExtras = showExtras;
			showLayoutBlock.changed = changedFlags;
			showLayoutBlock.changed1 = (short) changedFlags1;
			endRestartGroup.block = showLayoutBlock;
		}
	}

	/**
	 * Renders one group member with its action list and, once the dialog holder has a value, the
	 * matching dialog. position feeds the first row action.
	 */
	public static final void showMemberRow(CollaboratorsManageViewModel scopeManager,
		Account2 accountProvider, PeopleKitConfig peopleKitConfig, PeopleKitCollaborationsManageUiConfig manageUiConfig,
		CollaborationsManageUiState eventHandler,
		GroupMember groupMember,
		int position,
		String sessionId,
		SharingStringBuilder navigator,
		PermissionsGroupBuilder dataSource,
		Sink sessionState,
		Function1 onResult,
		Composer composer,
		int changed) {
		composer.startRestartGroup(477787786);
		// Eleven arguments fill one mask, and sessionState and onResult fill dirty1; position is
		// compared with changedInt.
		int dirty = changed | 2 << (composer.changed(scopeManager) ? 1 : 0) | 16 << (composer.changed(accountProvider) ? 1 : 0)
			| 128 << (composer.changed(peopleKitConfig) ? 1 : 0) | 1024 << (composer.changed(manageUiConfig) ? 1 : 0)
			| 8192 << (composer.changed(eventHandler) ? 1 : 0) | 65536 << (composer.changed(groupMember) ? 1 : 0)
			| 524288 << (composer.changedInt(position) ? 1 : 0) | 4194304 << (composer.changedNullable(sessionId) ? 1 : 0)
			| 33554432 << (composer.changedNullable(navigator) ? 1 : 0) | 268435456 << (composer.changedNullable(dataSource) ? 1 : 0);
		int dirty1 = 2 << (composer.changed(sessionState) ? 1 : 0) | 16 << (composer.changed(onResult) ? 1 : 0);
		if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12) != 18)) {
			// The dialog holder starts as a mutable state of null and is created once. Both row
			// actions and the dismiss action capture this same holder.
			Object rememberedDialogState = composer.rememberedValue();
			Object empty = SharedObjectHolder.sharedObject;
			if (rememberedDialogState == empty) {
				rememberedDialogState = StateHolders.createMutableState(null);
				composer.updateRememberedValue(rememberedDialogState);
			}
			ValueHolder7 valueHolder7 = (ValueHolder7) rememberedDialogState;
			composer.startReplaceableGroup(-407414327);
			// Actions are collected only for members whose metadata Z flag is false; for other
			// members the list is built empty.
			MutableListBuilder actionList = ListFactory.newBuilder();
			$AutoValue_GroupMember autoValueMember = ($AutoValue_GroupMember) groupMember;
			if (!(($AutoValue_PersonMetadata) autoValueMember.Z.U).Z) {
				composer.startReplaceableGroup(352900512);
				// W adds this action ahead of the state-dependent one, so the list holds one or
				// two actions.
				if (autoValueMember.W) {
					composer.startReplaceableGroup(352915392);
					// 1048576 is the "changed" value in the slot for position. The remembered action
					// is rebuilt when the position changes or when the slot is empty.
					boolean positionChanged = (dirty & 0x180000) == 1048576;
					Object rememberedRowAction = composer.rememberedValue();
					if (positionChanged || rememberedRowAction == empty) {
						CollaborationsUi$showMemberRow$1$1$1 collaborationsUi$showMemberRow$1$1$1 = new CollaborationsUi$showMemberRow$1$1$1();
						rememberedRowAction = collaborationsUi$showMemberRow$1$1$1;
						collaborationsUi$showMemberRow$1$1$1.scope = position;
						collaborationsUi$showMemberRow$1$1$1.index = valueHolder7;
						composer.updateRememberedValue(rememberedRowAction);
					}
					actionList.add(new ActionRow(2132021219, 234675, (Supplier2) rememberedRowAction));
					composer.endGroup(false);
				} else {
					composer.startReplaceableGroup(353448747);
					composer.endGroup(false);
				}
				// This action captures eventHandler, so it is rebuilt when the state object
				// changes or nothing is remembered yet.
				boolean stateChanged = composer.changed(eventHandler);
				Object rememberedStateAction = composer.rememberedValue();
				if (stateChanged || rememberedStateAction == empty) {
					CollaborationsUi$showMemberRow$1$3$1 collaborationsUi$showMemberRow$1$3$1 = new CollaborationsUi$showMemberRow$1$3$1((byte) 1);
					rememberedStateAction = collaborationsUi$showMemberRow$1$3$1;
					collaborationsUi$showMemberRow$1$3$1.flag = eventHandler;
					collaborationsUi$showMemberRow$1$3$1.scope = valueHolder7;
					composer.updateRememberedValue(rememberedStateAction);
				}
				actionList.add(new ActionRow(2132021211, 234670, (Supplier2) rememberedStateAction));
				composer.endGroup(false);
			} else {
				composer.startReplaceableGroup(353956651);
				composer.endGroup(false);
			}
			MutableListBuilder builtActions = ListFactory.build(actionList);
			composer.endGroup(false);
			boolean ownerOrAgentCreator = eventHandler.isOwnerOrAgentCreator();
			boolean zIsBusy = eventHandler.isBusy();
			PeopleKitCollaborationsPersonRowUiConfig peopleKitCollaborationsPersonRowUiConfig = manageUiConfig.X;
			Boolean bool = ownerOrAgentCreator;
			// dirty >> 3 moves each slot down by one slot width, so accountProvider's unchanged 16
			// becomes 2, PersonRow's first slot. peopleKitConfig moves from 128 to 16, and
			// groupMember from 65536 to 8192, picked by & 0x6000. dirty1 << 21 places sessionState
			// in bits 22-23.
			int shifted = dirty >> 3;
			PeopleKitRowComposables.PersonRow(accountProvider, peopleKitConfig, peopleKitCollaborationsPersonRowUiConfig, builtActions, groupMember, zIsBusy, bool, sessionState, 16.0F, composer,
				shifted & 6 | 0x6000000 | shifted & 0x30 | shifted & 0x6000 | dirty1 << 21 & 0xc00000, 0);
			GroupActionType groupActionType = (GroupActionType) valueHolder7.getValue();
			// A null holder value maps to -1 and then to kind 0, which shows no dialog.
			int mapped = groupActionType == null ? -1 : CollaborationsManageUiStateKt$WhenMappings.$EnumSwitchMapping$0[groupActionType.ordinal()];
			// Mapped indexes 1, 2, 3 and 4 become kinds 6, 9, 4 and 5. For example, a mapping of 3
			// yields kind 4, which is passed to createShareAction.
			int actionKind = mapped != 1 ? mapped != 2 ? mapped != 3 ? mapped != 4 ? 0 : 5 : 4 : 9 : 6;
			if (actionKind != 0 && groupActionType != null) {
				composer.startReplaceableGroup(257240773);
				ProvidableLocal contextKey = ContextLocal.key;
				Context context = (Context) composer.consume(contextKey);
				// The summary is built with the member passed twice plus the
				// owner-or-agent-creator check; showStatusText passes nulls in those positions
				// instead.
				PermissionsGroupStringValues permissionsGroupStringValues = GroupSummaryFactory.buildSummary(eventHandler.groupResult, eventHandler.isOwnerOrAgentCreator(), groupMember, groupMember);
				PendingValue actionShare = navigator.createShareAction((Context) composer.consume(contextKey), actionKind, permissionsGroupStringValues);
				// The dismiss action is created once and never rebuilt. It captures only the
				// remembered holder, and that holder is never replaced.
				Object rememberedDismiss = composer.rememberedValue();
				if (rememberedDismiss == empty) {
					CollaborationsUi$showMemberRow$3$1 collaborationsUi$showMemberRow$3$1 = new CollaborationsUi$showMemberRow$3$1();
					rememberedDismiss = collaborationsUi$showMemberRow$3$1;
					collaborationsUi$showMemberRow$3$1.flag = valueHolder7;
					composer.updateRememberedValue(rememberedDismiss);
				}
				Supplier2 supplier26 = (Supplier2) rememberedDismiss;
				int shiftedNine = dirty >> 9;
				ClassNameLogger companion = CollaboratorsManageViewModel.Companion;
				// The flag int shifts slots from dirty and dirty1 into renderGroupAction's
				// parameter order. For example, dirty >> 9 moves groupMember's slot from bits
				// 16-18 to bits 7-9, picked by 0x180.
				GroupActionDialogs.renderGroupAction(groupActionType, actionShare, groupMember, scopeManager, sessionId, dataSource, onResult, supplier26, eventHandler, manageUiConfig, composer,
					shiftedNine & 0x180 | 0xc01000 | dirty << 9 & 0x1c00 | shiftedNine & 0x6000 | dirty >> 12 & 0x30000
					| dirty1 << 15 & 0x180000 | dirty << 12 & 0x6000000 | dirty << 18 & 0x30000000, 0);
				composer.endGroup(false);
			} else {
				composer.startReplaceableGroup(257904824);
				composer.endGroup(false);
			}
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdate endRestartGroup = composer.endRestartGroup();
		// The restart block keeps all twelve arguments, including position.
		if (endRestartGroup != null) {
			CollaborationInvoker collaborationInvoker = new CollaborationInvoker();
			collaborationInvoker.host = scopeManager;
			collaborationInvoker.account = accountProvider;
			collaborationInvoker.config = peopleKitConfig;
			collaborationInvoker.uiConfig = manageUiConfig;
			collaborationInvoker.selection = eventHandler;
			collaborationInvoker.member = groupMember;
			collaborationInvoker.position = position;
			collaborationInvoker.label = sessionId;
			collaborationInvoker.group = navigator;
			collaborationInvoker.callbacks = dataSource;
			collaborationInvoker.sink = sessionState;
			collaborationInvoker.mapper = onResult;
			endRestartGroup.block = collaborationInvoker;
		}
	}

	/**
	 * Shows the group's description text and a labeled share action inside a box that takes the
	 * caller's modifier.
	 */
	public static final void showStatusText(final CollaborationsManageUiState eventHandler,
		SharingStringBuilder navigator,
		Modifier modifier,
		Composer composer,
		int i) {
		composer.startRestartGroup(-513969280);
		int dirty = i | 2 << (composer.changed(eventHandler) ? 1 : 0) | 16 << (composer.changedNullable(navigator) ? 1 : 0);
		// Both arguments unchanged gives 2 + 16 = 18. The mask 0x13 also keeps bit 0, so the
		// condition is false only when that bit is clear as well.
		if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			MeasurePolicy boxPolicy = ColumnLayout.boxPolicy(RoundedCorners.medium, Arrangement.startAlignment, composer, 0);
			int hashCode = Long.hashCode(composer.compoundKeyHash);
			LocalValueMap compositionContext = composer.getCompositionContext();
			Modifier rememberModifier = RememberHelper.rememberModifier(composer, modifier);
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(NodeFactories.NODE_FACTORY);
			} else {
				composer.useNode();
			}
			ComposeUtils.updateIfChanged(ComposableSingletons4.lambda4, composer, boxPolicy);
			ComposeUtils.updateIfChanged(ComposableSingletons4.lambda3, composer, compositionContext);
			Integer boxedHashCode = hashCode;
			ComposeUtils.updateIfChanged(ComposableSingletons4.lambda2, composer, boxedHashCode);
			ComposeUtils.initialize(composer);
			ComposeUtils.updateIfChanged(ComposableSingletons4.lambda1, composer, rememberModifier);
			ProvidableLocal contextKey = ContextLocal.key;
			Context context = (Context) composer.consume(contextKey);
			PermissionsGroupStringValues permissionsGroupStringValues = GroupSummaryFactory.buildSummary(eventHandler.groupResult, eventHandler.isOwnerOrAgentCreator(), null, null);
			// navigator supplies the description for code 10 and the share action for code 3. When
			// either returns null, a string resource is used instead.
			String descriptionText = navigator.getDescriptionText((Context) composer.consume(contextKey), 10, permissionsGroupStringValues);
			if (descriptionText == null) {
				composer.startReplaceableGroup(-1132721865);
				// The fallback resource depends on isOwnerOrAgentCreator.
				descriptionText = StringResources.getString(eventHandler.isOwnerOrAgentCreator() ? 2132021294 : 2132021208, composer);
				composer.endGroup(false);
			} else {
				composer.startReplaceableGroup(-1132724438);
				composer.endGroup(false);
			}
			LocalKey themeKey = LocalTheme.key;
			TextStyle textStyle = ((ThemeValues) composer.consume(themeKey)).typography.titleStyle;
			Modifier composed = PaddingModifiers.edgePadding(ComposedModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 2.0F, 7);
			// The semantics block is created once and reused, so wrapOnFocus gets the same
			// callback object on every recomposition.
			Object rememberedValue = composer.rememberedValue();
			if (rememberedValue == SharedObjectHolder.sharedObject) {
				rememberedValue = new SemanticsBlock();
				composer.updateRememberedValue(rememberedValue);
			}
			TextComposables.renderTextField(descriptionText, OnFocusChanged.wrapOnFocus(composed, false, (Function1) rememberedValue), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0,
				131068);
			PendingValue actionShare = navigator.createShareAction((Context) composer.consume(contextKey), 3, permissionsGroupStringValues);
			if (actionShare == null) {
				composer.startReplaceableGroup(-1132705205);
				actionShare = new PendingValue(StringResources.getString(2132021288, composer));
				composer.endGroup(false);
			} else {
				composer.startReplaceableGroup(-1132707871);
				composer.endGroup(false);
			}
			// isBusy is passed into the labeled share text alongside the theme's body style.
			LabeledText.LabeledText(actionShare, null, null, ((ThemeValues) composer.consume(themeKey)).typography.bodyStyle, eventHandler.isBusy(), composer, 0, 6);
			// endGroup(true) closes the box node opened by startNode.
			composer.endGroup(true);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdate endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			// The restart block keeps all three arguments.
			TitleContent titleContent = new TitleContent();
			titleContent.result = eventHandler;
			titleContent.action = navigator;
			titleContent.listener = modifier;
			endRestartGroup.block = titleContent;
		}
	}
}
