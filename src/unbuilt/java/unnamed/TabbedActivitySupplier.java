/*
 * Hands out objects tied to a ChromeTabbedActivity, chosen by the kind byte fixed at construction;
 * the activity field must be set before get runs. Most kinds return a field or method result of
 * the activity directly. Kinds 1 and 17 box a boolean at the end, and kinds 25, 27, 28 and the
 * default build a new configured screen builder on each call. Kinds 12, 19 and 20 return null when
 * their checks fail, and kind 16 alone caches, storing its Intent on the activity.
 */
package unnamed;

import android.os.Build;
import android.view.ViewGroup;
import android.view.ViewStub;

import java.util.Set;
import java.util.function.Supplier;

import org.chromium.base.DeviceInfo;
import org.chromium.chrome.browser.ChromeTabbedActivity;

public final class TabbedActivitySupplier implements Supplier {
    public ChromeTabbedActivity activity;
    /**
     * Fixed at construction; any value outside 0 to 28 falls to the default branch, which builds a
     * DefaultScreenBuilder.
     */
    public final byte kind;

    public TabbedActivitySupplier(byte kind) {
        this.kind = kind;
    }

    // Each kind supplies a different object taken from or built for the activity.
    @Override
    public final Object get() {
        byte type = kind;
        Object value = null;
        // yes and no are boxed to Boolean when kinds 13 and 11 return them.
        boolean yes = true;
        boolean no = false;
        boolean flag;
        switch (type) {
            case 0:
                {
                    ObserverHost2 observerHost = activity;
                    Set set = ChromeTabbedActivity.P3;
                    // The activity's component must be a TabModelOwner; any other type throws
                    // ClassCastException.
                    return ((TabModelOwner) observerHost.component).tabModel;
                }
            // Kinds 1 and 17 only set flag and leave the switch, so the shared tail boxes it.
            case 1:
                flag = activity.Q2();
                break;
            case 2:
                return activity.F2();
            case 3:
                {
                    value = activity;
                    Set set = ChromeTabbedActivity.P3;
                    // getClass throws NullPointerException when the activity is unset, so kind 3
                    // never returns null.
                    value.getClass();
                    return value;
                }
            case 4:
                {
                    ChromeTabbedActivity activity = this.activity;
                    Set set = ChromeTabbedActivity.P3;
                    return activity.u3();
                }
            case 5:
                {
                    BaseActivity host = activity;
                    Set set = ChromeTabbedActivity.P3;
                    // ViewStub.inflate replaces the stub in its parent with the inflated layout
                    // and returns that layout's root, which the cast requires to be a ViewGroup.
                    return (ViewGroup) ((ViewStub) host.findViewById(2130775640)).inflate();
                }
            case 6:
                {
                    ChromeTabbedActivity activity = this.activity;
                    Set set = ChromeTabbedActivity.P3;
                    return activity.M3;
                }
            case 7:
                {
                    ChromeTabbedActivity activity = this.activity;
                    Set set = ChromeTabbedActivity.P3;
                    return activity.m3();
                }
            case 8:
                {
                    ObserverHost2 observerHost = activity;
                    Set set = ChromeTabbedActivity.P3;
                    return observerHost.getCoordinator();
                }
            case 9:
                return activity.V0;
            case 10:
                return activity.G1();
            case 11:
                {
                    ChromeTabbedActivity activity = this.activity;
                    Set set = ChromeTabbedActivity.P3;
                    // Gives false while the feature flag is off; otherwise ActivityHelper.isActive
                    // decides.
                    return FeatureFlags17.featureFlag.isEnabled() ? ActivityHelper.isActive(activity) : no;
                }
            case 12:
                {
                    ChromeTabbedActivity activity = this.activity;
                    Set set = ChromeTabbedActivity.P3;
                    // Runs only on API 34 (UPSIDE_DOWN_CAKE) or later when DeviceInfo.h is true,
                    // and the session is applied with the activity's I3 before returning;
                    // otherwise value is still null and null is returned.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && DeviceInfo.h()) {
                        ImplHandle implHandle = ImplLoader.getImpl().create(activity);
                        implHandle.getSession().apply(activity.I3, 0);
                        return implHandle;
                    }
                    return value;
                }
            case 13:
                {
                    ChromeTabbedActivity activity = this.activity;
                    Set set = ChromeTabbedActivity.P3;
                    // Traced: Q2 true gives FALSE. Otherwise, with Z0 set the result is true only
                    // if the tab model exists and holds a tab, so 0 tabs or a null model give
                    // false. With Z0 clear the result is TRUE.
                    if (activity.Q2()) {
                        return Boolean.FALSE;
                    }
                    if (activity.Z0) {
                        TabModelBase tabModel = activity.C2();
                        return tabModel == null || tabModel.getCount() == 0 ? false : yes;
                    }
                    return Boolean.TRUE;
                }
            case 14:
                {
                    BaseActivity host = activity;
                    Set set = ChromeTabbedActivity.P3;
                    // Returns the activity's platform content root view.
                    return host.findViewById(android.R.id.content);
                }
            case 15:
                return activity.getIntent();
            case 16:
                {
                    ChromeTabbedActivity activity = this.activity;
                    Set set = ChromeTabbedActivity.P3;
                    value = activity.i3;
                    // The Intent is built once and stored in the activity's i3, so later kind 16
                    // calls on the same activity return that same object.
                    if (value == null) {
                        return activity.i3 = ActivityLauncher.createIntent(activity, activity.getIntent(), false);
                    }
                    return value;
                }
            case 17:
                flag = activity.Z0;
                break;
            case 18:
                {
                    ChromeTabbedActivity activity = this.activity;
                    Set set = ChromeTabbedActivity.P3;
                    return activity.N2;
                }
            case 19:
                {
                    ObserverHost2 observerHost = activity;
                    Set set = ChromeTabbedActivity.P3;
                    ChromeActivityRef activityRef = observerHost.component;
                    // Null when the activity has no component.
                    if (activityRef != null) {
                        return activityRef.handle;
                    }
                    return value;
                }
            case 20:
                {
                    ChromeTabbedActivity activity = this.activity;
                    Set set = ChromeTabbedActivity.P3;
                    int windowId = activity.w3;
                    // A new TabIdHolder wrapping the activity's w3 is returned only when both
                    // validator checks pass; otherwise null.
                    if (ActivityValidator.isSupported() && ActivityValidator.isEnabledFeature()) {
                        TabIdHolder tabIdHolder = new TabIdHolder();
                        tabIdHolder.tabId = windowId;
                        return tabIdHolder;
                    }
                    return value;
                }
            case 21:
                return activity.s0();
            case 22:
                {
                    ChromeTabbedActivity activity = this.activity;
                    Set set = ChromeTabbedActivity.P3;
                    return activity.S2;
                }
            case 23:
                {
                    ObserverHost2 observerHost = activity;
                    Set set = ChromeTabbedActivity.P3;
                    return observerHost.getState().primary;
                }
            case 24:
                {
                    ChromeTabbedActivity activity = this.activity;
                    Set set = ChromeTabbedActivity.P3;
                    // Kinds 24 and 26 differ only in the flag passed to p3.
                    return activity.p3(false);
                }
            case 25:
                {
                    ChromeTabbedActivity activity = this.activity;
                    Set set = ChromeTabbedActivity.P3;
                    ComponentModel componentModel = activity.component.getModel();
                    TabOrchestrator orchestrator = activity.F2();
                    LayoutFactory factory = activity.f3();
                    ToolbarController controller = activity.U0;
                    BindingSource activityBinding = activity.l3.a;
                    // Kind 25 wires a ScreenBuilder. The orchestrator reaches it through a
                    // ProviderHolder and a BindingSource that BindingHolder also holds, and
                    // binderHolder carries l3.a to both the screen and ScreenFactory.
                    ActivitySupplier supplier = new ActivitySupplier((byte) 3);
                    supplier.activity = activity;
                    CardObserver primaryCard = activity.x0;
                    CardObserver secondaryCard = activity.i1;
                    ProviderHolder viewHolder = new ProviderHolder((byte) 0);
                    viewHolder.value = orchestrator;
                    BindingSource viewBinding = new BindingSource(viewHolder, (byte) 1);
                    ProviderHolder binderHolder = new ProviderHolder((byte) 1);
                    binderHolder.value = activityBinding;
                    ScreenBuilder screen = new ScreenBuilder(3, activity, factory);
                    screen.flowSource = StateFlowFactory.DEFAULT_FLOW;
                    CardObserver cardState = screen.stateFlow = StateFlowFactory.createFlow();
                    // The enabled flow starts at FALSE; stateFlow gets a fresh flow whose value is
                    // set below.
                    screen.enabledFlow = StateFlowFactory.createFlowWith(Boolean.FALSE);
                    screen.viewBinding = viewBinding;
                    screen.controller = controller;
                    screen.holder = binderHolder;
                    screen.supplier = supplier;
                    screen.cardObserver = primaryCard;
                    screen.secondaryCard = secondaryCard;
                    screen.layoutState = componentModel;
                    BindingHolder bindingHolder = new BindingHolder();
                    bindingHolder.binding = viewBinding;
                    ActionHandler handler = new ActionHandler();
                    ScreenFactory screenFactory = new ScreenFactory(activity, primaryCard, binderHolder, bindingHolder, handler);
                    ResourceStyle style = new ResourceStyle(2132018730, 2132018730, 2131297941);
                    ViewAdapter adapter = new ViewAdapter();
                    adapter.factory = screenFactory;
                    DelegatingLabelProvider labelProvider = new DelegatingLabelProvider();
                    labelProvider.delegate = style;
                    labelProvider.callback = adapter;
                    // The state flow's value pairs the first style with an adapter around
                    // ScreenFactory; titleFlow then receives a second style.
                    cardState.set(labelProvider);
                    ResourceStyle subtitleStyle = new ResourceStyle(2132017813, 2132017813, 2131297301);
                    screen.titleFlow.set(subtitleStyle);
                    return screen;
                }
            case 26:
                {
                    ChromeTabbedActivity activity = this.activity;
                    Set set = ChromeTabbedActivity.P3;
                    return activity.p3(true);
                }
            case 27:
                {
                    ChromeTabbedActivity activity = this.activity;
                    Set set = ChromeTabbedActivity.P3;
                    LayoutFactory factory = activity.f3();
                    CardObserver cardObserver = activity.i1;
                    // Kind 27 sets only the secondary card observer i1 and a title style on its
                    // screen.
                    SimpleScreenBuilder screen = new SimpleScreenBuilder(4, activity, factory);
                    screen.cardObserver = cardObserver;
                    ResourceStyle style = new ResourceStyle(2132017698, 2132017698, 2131296822);
                    screen.titleFlow.set(style);
                    return screen;
                }
            case 28:
                {
                    ChromeTabbedActivity activity = this.activity;
                    Set set = ChromeTabbedActivity.P3;
                    ProfileToken profileToken = activity.T0;
                    ToolbarController controller = activity.U0;
                    LayoutFactory factory = activity.f3();
                    ActorCoordinator taskManager = activity.s0();
                    CardObserver cardState = activity.component.cardState;
                    // Each getClass call throws NullPointerException up front if that card
                    // observer is null, before any screen is built.
                    cardState.getClass();
                    CardObserver primaryCard = activity.x0;
                    primaryCard.getClass();
                    ResultRegistryHolder resultRegistry = activity.A0;
                    // C2 must return a tab model here; kind 13 allows null, but this kind calls
                    // into the model directly.
                    TabActionListener actionListener = activity.C2().getActionListener();
                    TabScreenBuilder screen = new TabScreenBuilder(5, activity, factory);
                    ResourceStyle style = new ResourceStyle(2132020359, 2132020359, 2131297307);
                    screen.titleFlow.set(style);
                    screen.profileToken = profileToken;
                    screen.activity = activity;
                    screen.taskManager = taskManager;
                    screen.cardState = cardState;
                    screen.primaryCard = primaryCard;
                    screen.resultRegistry = resultRegistry;
                    screen.controller = controller;
                    screen.actionListener = actionListener;
                    return screen;
                }
            default:
                {
                    // Reached for any kind other than 0 to 28. Builds a DefaultScreenBuilder with
                    // new mapper and bookmark helpers and the instances from ChromeProvider's and
                    // DeviceLockLauncher's getInstance.
                    ChromeTabbedActivity activity = this.activity;
                    Set set = ChromeTabbedActivity.P3;
                    ProfileToken profileToken = activity.T0;
                    LayoutFactory factory = activity.f3();
                    ActorCoordinator taskManager = activity.s0();
                    CardObserver cardState = activity.component.cardState;
                    // Fails fast with NullPointerException if the component's card state is null.
                    cardState.getClass();
                    ResultRegistryHolder resultRegistry = activity.A0;
                    ToolbarController controller = activity.U0;
                    TabActivityMapper tabMapper = new TabActivityMapper((byte) 0);
                    tabMapper.activity = activity;
                    BookmarkEditHelper bookmarkEdit = new BookmarkEditHelper();
                    IncognitoOrProfileMapper mapper = new IncognitoOrProfileMapper((byte) 0);
                    ChromeProvider provider = ChromeProvider.getInstance();
                    DeviceLockLauncher deviceLock = DeviceLockLauncher.getInstance();
                    DefaultScreenBuilder screen = new DefaultScreenBuilder(2, activity, factory);
                    ResourceStyle style = new ResourceStyle(2132020335, 2132020335, 2131297590);
                    screen.titleFlow.set(style);
                    screen.profileToken = profileToken;
                    screen.activity = activity;
                    screen.taskManager = taskManager;
                    screen.controller = controller;
                    screen.cardState = cardState;
                    screen.resultRegistry = resultRegistry;
                    screen.tabMapper = tabMapper;
                    screen.bookmarkEdit = bookmarkEdit;
                    screen.mapper = mapper;
                    screen.provider = provider;
                    screen.deviceLock = deviceLock;
                    return screen;
                }
        }
        // Only kinds 1 and 17 arrive here; flag is autoboxed to Boolean.
        value = flag;
        return value;
    }
}
