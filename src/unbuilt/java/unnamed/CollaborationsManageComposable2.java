/*
 * Compose content lambda for a collaborations-management surface. It copies its fields into
 * locals. Unless the call is skipped, it picks a surface color from the theme based on the flag in
 * sheetState's value, and it picks a content style that is alpha-adjusted when isExpanded is set.
 * It then hands groups of fields to two content builders, one lambda and one screen builder. Each
 * is wrapped with a fixed key through SubscriptionUtils.updateSubscription and passed to
 * ContentSurfaceHelper.drawSurface.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.collaborations.manage.PeopleKitCollaborationsManageUiConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;

import kotlin.jvm.functions.Function1;

public final class CollaborationsManageComposable2 implements Function2 {
    public boolean isExpanded;
    public ValueHolder7 sheetState;
    public CollaborationsManageViewModel manageState;
    public PeopleKitCollaborationsManageUiConfig uiConfig;
    public ValueHolder7 dismissState;
    public Account2 sharingState;
    public SharingStringBuilder collaborationState;
    public PermissionsGroupBuilder actionState;
    public Supplier2 avatarState;
    public StateHolder listState;
    public String title;
    public CoroutineScope3 resourceState;
    public ContentState accountState;
    public String subtitle;
    public PeopleKitConfig peopleKitConfig;
    public Sink memberState;
    public LazyListState trailingState;
    public LazyListState leadingState;

    @Override
    public final Object content(Object o, Object o1) {
        boolean expanded = isExpanded;
        ValueHolder7 sheet = sheetState;
        CollaborationsManageViewModel viewModel = manageState;
        PeopleKitCollaborationsManageUiConfig config = uiConfig;
        ValueHolder7 dismiss = dismissState;
        Account2 sharing = sharingState;
        SharingStringBuilder collaboration = collaborationState;
        PermissionsGroupBuilder action = actionState;
        Supplier2 avatar = avatarState;
        StateHolder list = listState;
        String titleText = title;
        CoroutineScope3 resource = resourceState;
        ContentState account = accountState;
        String subtitleText = subtitle;
        PeopleKitConfig peopleKit = peopleKitConfig;
        Sink member = memberState;
        LazyListState trailing = trailingState;
        LazyListState leading = leadingState;
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // The body runs only when shouldExecute accepts the change bits. When (changed & 3) == 2,
        // the second argument is false, and a skipped call goes to skipToGroupEnd so the earlier
        // output is kept.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object contentValue = composer.rememberedValue();
            // The sentinel means nothing is remembered yet, so the lambda is created once and
            // stored. Later recompositions reuse the same instance, which keeps the modifier input
            // stable.
            if (contentValue == SharedObjectHolder.sharedObject) {
                contentValue = new ClosureLambda((byte) 0);
                composer.updateRememberedValue(contentValue);
            }
            Function1 function = (Function1) contentValue;
            Modifier modifier = ModifierFactory.create(ModifierCompanion.instance, false, function);
            long color;
            // Each branch opens and closes its own replace group with a distinct key, so the
            // composer can tell which branch produced the stored slots. Every start must be
            // matched by endReplaceGroup before the branch is left.
            if (((CollaborationsManageUiState) sheet.getValue()).flag) {
                composer.startReplaceGroup(-798175621);
                color = ((ThemeValues) composer.consume(LocalTheme.key)).colorScheme.selectedColor;
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-798102399);
                color = ((ThemeValues) composer.consume(LocalTheme.key)).colorScheme.defaultColor;
                composer.endReplaceGroup(false);
            }
            ContentStyle style;
            // When expanded, the default style is passed through withAlpha with 48; otherwise the
            // default style is used as is.
            if (expanded) {
                composer.startReplaceGroup(-797979360);
                style = ColorAlphaFactory.withAlpha(DefaultStyleProvider.get(composer), 48);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-797880191);
                style = DefaultStyleProvider.get(composer);
                composer.endReplaceGroup(false);
            }
            CollaborationsManageContent3 content3 = new CollaborationsManageContent3();
            content3.viewModel = viewModel;
            content3.uiConfig = config;
            content3.showModalState = dismiss;
            content3.dismissCallback = sharing;
            content3.sharingState = collaboration;
            content3.contentState = action;
            content3.idGenerator = avatar;
            content3.membersState = sheet;
            content3.loadingState = list;
            // The keys given to updateSubscription identify each slot across recompositions, so
            // each call site needs its own constant that stays the same between runs.
            ComposableFunction firstSlot = SubscriptionUtils.updateSubscription(-785627905, content3, composer);
            CollaborationsManageContent4 content4 = new CollaborationsManageContent4();
            content4.sessionId = titleText;
            content4.peopleModel = viewModel;
            content4.listModel = collaboration;
            content4.selectionModel = action;
            content4.uiConfig = config;
            content4.accountModel = resource;
            content4.contactsPage = account;
            // The subtitle is stored once here and reused below as the screen's groupName.
            String groupName = content4.groupName = subtitleText;
            content4.actions = avatar;
            // sheetState goes to both content builders and to the screen, and it is also read
            // above for the color, so a change to its value reaches all of them.
            content4.isLoadingFlow = sheet;
            content4.isEmptyFlow = dismiss;
            content4.isErrorFlow = list;
            ComposableFunction secondSlot = SubscriptionUtils.updateSubscription(-1586695266, content4, composer);
            ContentLambda5 lambda = new ContentLambda5((byte) 1);
            lambda.delegate = account;
            ComposableFunction thirdSlot = SubscriptionUtils.updateSubscription(1907204669, lambda, composer);
            CollaborationsManageScreen2 screen = new CollaborationsManageScreen2();
            screen.collaborationState = collaboration;
            screen.viewModel = viewModel;
            screen.groupName = groupName;
            screen.actionState = action;
            screen.resourceState = resource;
            screen.uiConfig = config;
            screen.avatarState = avatar;
            screen.expanded = expanded;
            screen.title = titleText;
            screen.sharingState = sharing;
            screen.peopleKitConfig = peopleKit;
            screen.memberState = member;
            screen.trailingState = trailing;
            screen.dismissState = dismiss;
            screen.accountState = account;
            screen.leadingState = leading;
            screen.sheetState = sheet;
            // The arguments follow a fixed order: the modifier, the three slots, null, 0, the
            // chosen color, 0L, the chosen style and the screen slot, then the composer and two
            // integer flags taken as given.
            ContentSurfaceHelper.drawSurface(modifier, firstSlot, secondSlot, thirdSlot, null, 0, color, 0L, style, SubscriptionUtils.updateSubscription(856275220, screen, composer), composer, 805309872, 176);
        } else {
            composer.skipToGroupEnd();
        }
        // Returns the unit value whether the body ran or was skipped.
        return UnitValue.value;
    }
}
