/*
 * Gathers screen, window and accessibility facts and serializes them into a protobuf settings
 * message, and builds the subscription chain that delivers screen-state updates to a target.
 * buildSenderStateBytes converts view and screen sizes from pixels to dp with the shared
 * displayMetrics, derives an orientation code, adds safe-area insets from stateProvider, the size
 * class, mode and a cached touch-exploration flag, then returns the serialized bytes.
 * buildStateSubscription wraps the target, weakly or strongly as useWeakReference says, and
 * threads it with this helper and the callback through a configurator, a builder and a binding.
 * runOnMainThread lets callers on any thread run work on the main looper. The fields must be
 * filled before buildSenderStateBytes runs: a null sizeProvider throws, and a mode other than 1 or
 * 2 throws.
 */
package unnamed;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import java.lang.ref.WeakReference;
import java.util.EnumSet;
import java.util.Objects;

public final class ScreenMetricsHelper {
    public static final boolean isAtLeastApi34 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
    /**
     * Four subscription dimensions, frozen into an immutable set when the class is initialized.
     */
    public static final ImmutableHashSet subscriptionDimensions = ImmutableSets.fromEnumSet(EnumSet.of(MetricsDimension.SUBSCRIPTION_LAYOUT_ROOT_MAX_WIDTH_DIMENSIONS, MetricsDimension.SUBSCRIPTION_LAYOUT_ROOT_MAX_HEIGHT_DIMENSIONS, MetricsDimension.SUBSCRIPTION_WINDOW_SAFE_AREA_INSETS, MetricsDimension.SUBSCRIPTION_WINDOW_SIZE));
    public AccessibilityManager accessibilityManager;
    public AccessibilityState accessibilityState;
    public Context context;
    public FoldFeatureMapper clock;
    /**
     * Supplies the density and screen size for every dp conversion; buildSenderStateBytes replaces
     * it with the measured view's metrics when overrideDisplayMetrics is set.
     */
    public DisplayMetrics displayMetrics;
    public ItemListHolder displayMetricsProvider;
    public boolean enabled;
    /**
     * Null until runOnMainThread is first called off the main thread, and reused after that.
     */
    public Handler mainHandler;
    public int mode;
    public boolean orientationEnabled;
    public boolean overrideDisplayMetrics;
    public ScreenSizeProvider sizeProvider;
    public WindowInsetsCompat2 stateProvider;
    public UiModeManager uiModeManager;
    public boolean useWeakReference;

    /**
     * getOrCreate is called only for its effect on the activity; its result is dropped and the
     * returned helper is a new instance built without arguments.
     */
    public static ActivityCompatHelper attachToActivity(Activity activity) {
        CompatHelperProvider.getOrCreate(activity);
        return new ActivityCompatHelper();
    }

    public final StateSubscription buildStateSubscription(ClickTarget target, ScreenStateCallback callback) {
        // The target is held either weakly or strongly, depending on configuration.
        ContextHolder holder;
        if (this.useWeakReference) {
            WeakReference reference = new WeakReference<>(target);
            // The byte tag records how target is stored: 0 means it sits inside a WeakReference, 1
            // means it is held directly.
            holder = new ContextHolder((byte) 0);
            holder.target = reference;
        } else {
            holder = new ContextHolder((byte) 1);
            holder.target = target;
        }
        // The configurator carries this helper, the wrapped target and the callback, and every
        // later stage reaches them only through the ConfiguratorHolder.
        SubscriptionConfigurator configurator = new SubscriptionConfigurator();
        configurator.env = this;
        configurator.viewHolderRef = holder;
        configurator.featureSet = callback;
        ConfiguratorHolder configHolder = new ConfiguratorHolder();
        configHolder.configurator = configurator;
        PreserveChildMatcher childMatcher = new PreserveChildMatcher();
        // The builder is given a matcher and the shared default executor before create runs;
        // create and the finished subscription each receive a separate new PreserveChildMatcher.
        DraggableRemoverBuilder removerBuilder = new DraggableRemoverBuilder(configHolder);
        removerBuilder.matcher = childMatcher;
        removerBuilder.executor = DefaultExecutor.INSTANCE;
        ContextSourceBinding binding = removerBuilder.create(new PreserveChildMatcher());
        StateSubscription subscription = new StateSubscription(binding);
        subscription.matcher = new PreserveChildMatcher();
        return subscription;
    }

    public final ByteArrayHolder buildSenderStateBytes(int width, int height, View view, boolean visible) {
        // A non-null view overrides the width and height arguments with its own measured size in
        // dp, using the metrics held before any refresh below.
        if (view != null) {
            width = pixelsToDp(view.getWidth(), this.displayMetrics);
            height = pixelsToDp(view.getHeight(), this.displayMetrics);
            // The metrics are refreshed only after the view size has been converted, so the screen
            // size below uses the view's resources while the view size used the old metrics.
            if (this.overrideDisplayMetrics) {
                this.displayMetrics = view.getContext().getResources().getDisplayMetrics();
            }
        }
        int width2 = pixelsToDp(this.displayMetrics.widthPixels, this.displayMetrics);
        int height2 = pixelsToDp(this.displayMetrics.heightPixels, this.displayMetrics);
        // Screen-derived orientation code: 1 if either dimension is zero, 4 when taller than wide,
        // otherwise 2, square screens included; for example 411 x 891 dp gives 4.
        int deviceOrientation = (width2 == 0 || height2 == 0) ? 1 : height2 > width2 ? 4 : 2;
        int contentOrientation = 0;
        if (view != null) {
            // Configuration orientation 1 (portrait) maps to 4 and 2 (landscape) maps to 2, any
            // other value to 1; with orientationEnabled false the result is 0, which keeps the
            // screen-derived code.
            contentOrientation = switch (view.getContext().getResources().getConfiguration().orientation) {
                case 1 -> this.orientationEnabled ? 4 : 0;
                case 2 -> this.orientationEnabled ? 2 : 0;
                default -> this.orientationEnabled ? 1 : 0;
            };
        }
        if (contentOrientation != 0) {
            deviceOrientation = contentOrientation;
        }
        ProtoSettingsMessageBuilder settings = new ProtoSettingsMessageBuilder(ProtoSettingsMessage.DEFAULT_INSTANCE);
        // ensureMutable runs before each direct write to the builder's instance, and every field
        // set is paired with its presence bit in bitField.
        settings.ensureMutable();
        ((ProtoSettingsMessage) settings.instance).status = 0;
        ((ProtoSettingsMessage) settings.instance).bitField |= 16;
        settings.ensureMutable();
        ((ProtoSettingsMessage) settings.instance).bitField |= 1;
        ((ProtoSettingsMessage) settings.instance).width = width;
        settings.ensureMutable();
        ((ProtoSettingsMessage) settings.instance).bitField |= 2;
        ((ProtoSettingsMessage) settings.instance).height = height;
        ContentWrapper2 orientation = new ContentWrapper2(OrientationProto.DEFAULT_INSTANCE);
        orientation.ensureMutable();
        // Only codes 1, 2 and 4 can reach this switch, so displayMode ends up as 0, 1 or 3; codes
        // 3 and 5 would map to 2 and 4, and anything else throws.
        int displayMode = switch (deviceOrientation) {
            case 1 -> 0;
            case 2 -> 1;
            case 3 -> 2;
            case 4 -> 3;
            case 5 -> 4;
            default -> throw new NullPointerException();
        };
        ((OrientationProto) orientation.instance).displayMode = displayMode;
        ((OrientationProto) orientation.instance).bitField |= 1;
        OrientationProto built = (OrientationProto) orientation.build();
        settings.ensureMutable();
        ((ProtoSettingsMessage) settings.instance).orientation = built;
        ((ProtoSettingsMessage) settings.instance).bitField |= 4;
        // The screen size record stores the full display size in dp, not the view size written to
        // width and height.
        ProtoRecord3Builder size = new ProtoRecord3Builder(ProtoRecord3.DEFAULT_INSTANCE);
        size.ensureMutable();
        ((ProtoRecord3) size.instance).bitField |= 1;
        ((ProtoRecord3) size.instance).scaleX = width2;
        size.ensureMutable();
        ((ProtoRecord3) size.instance).bitField |= 2;
        ((ProtoRecord3) size.instance).scaleY = height2;
        ProtoRecord3 size2 = (ProtoRecord3) size.build();
        settings.ensureMutable();
        ((ProtoSettingsMessage) settings.instance).screenSize = size2;
        ((ProtoSettingsMessage) settings.instance).bitField |= 8;
        // Screens whose smallest width is under 600 dp get category 0, all others category 1; 411
        // gives 0 and 800 gives 1.
        int sizeClass = this.context.getApplicationContext().getResources().getConfiguration().smallestScreenWidthDp < 600 ? 1 : 2;
        settings.ensureMutable();
        int sizeCategory = switch (sizeClass) {
            case 1 -> 0;
            case 2 -> 1;
            default -> throw new NullPointerException();
        };
        ((ProtoSettingsMessage) settings.instance).sizeCategory = sizeCategory;
        ((ProtoSettingsMessage) settings.instance).bitField |= 32;
        WindowInsetsCompat2 windowInsets = this.stateProvider;
        DisplayMetrics displayMetrics = this.displayMetrics;
        // Two inset sets are read, and on each side the larger of the two values is kept, so the
        // reported safe area covers both.
        Insets2 insets = windowInsets.insets.getInsets(519);
        Insets2 insets2 = windowInsets.insets.getInsets(128);
        DisplayDimensionsBuilder dimensions = new DisplayDimensionsBuilder(DisplayDimensions.DEFAULT_INSTANCE);
        ProtoMessageImpl6Builder topInset = new ProtoMessageImpl6Builder(ProtoMessageImpl6.DEFAULT_INSTANCE);
        // Each side is rounded to whole dp before it is stored as a float; top, left, bottom and
        // right use presence bits 1, 2, 4 and 8 in the dimensions message.
        float top = pixelsToDp(Math.max(insets.top, insets2.top), displayMetrics);
        topInset.ensureMutable();
        ((ProtoMessageImpl6) topInset.instance).bitField |= 1;
        ((ProtoMessageImpl6) topInset.instance).mergeResult = top;
        ProtoMessageImpl6 top2 = (ProtoMessageImpl6) topInset.build();
        dimensions.ensureMutable();
        ((DisplayDimensions) dimensions.instance).top = top2;
        ((DisplayDimensions) dimensions.instance).bitField |= 1;
        ProtoMessageImpl6Builder bottomInset = new ProtoMessageImpl6Builder(ProtoMessageImpl6.DEFAULT_INSTANCE);
        float bottom = pixelsToDp(Math.max(insets.bottom, insets2.bottom), displayMetrics);
        bottomInset.ensureMutable();
        ((ProtoMessageImpl6) bottomInset.instance).bitField |= 1;
        ((ProtoMessageImpl6) bottomInset.instance).mergeResult = bottom;
        ProtoMessageImpl6 bottom2 = (ProtoMessageImpl6) bottomInset.build();
        dimensions.ensureMutable();
        ((DisplayDimensions) dimensions.instance).bottom = bottom2;
        ((DisplayDimensions) dimensions.instance).bitField |= 4;
        ProtoMessageImpl6Builder leftInset = new ProtoMessageImpl6Builder(ProtoMessageImpl6.DEFAULT_INSTANCE);
        float left = pixelsToDp(Math.max(insets.left, insets2.left), displayMetrics);
        leftInset.ensureMutable();
        ((ProtoMessageImpl6) leftInset.instance).bitField |= 1;
        ((ProtoMessageImpl6) leftInset.instance).mergeResult = left;
        ProtoMessageImpl6 left2 = (ProtoMessageImpl6) leftInset.build();
        dimensions.ensureMutable();
        ((DisplayDimensions) dimensions.instance).left = left2;
        ((DisplayDimensions) dimensions.instance).bitField |= 2;
        ProtoMessageImpl6Builder rightInset = new ProtoMessageImpl6Builder(ProtoMessageImpl6.DEFAULT_INSTANCE);
        float right = pixelsToDp(Math.max(insets.right, insets2.right), displayMetrics);
        rightInset.ensureMutable();
        ((ProtoMessageImpl6) rightInset.instance).bitField |= 1;
        ((ProtoMessageImpl6) rightInset.instance).mergeResult = right;
        ProtoMessageImpl6 right2 = (ProtoMessageImpl6) rightInset.build();
        dimensions.ensureMutable();
        ((DisplayDimensions) dimensions.instance).right = right2;
        ((DisplayDimensions) dimensions.instance).bitField |= 8;
        DisplayDimensions dimensions2 = (DisplayDimensions) dimensions.build();
        settings.ensureMutable();
        ((ProtoSettingsMessage) settings.instance).dimensions = dimensions2;
        ((ProtoSettingsMessage) settings.instance).bitField |= 128;
        ScreenSizeProvider sizeProvider = this.sizeProvider;
        settings.ensureMutable();
        // A null sizeProvider fails here with NullPointerException before anything is serialized.
        Objects.requireNonNull(sizeProvider);
        ((ProtoSettingsMessage) settings.instance).sizeProvider = sizeProvider;
        ((ProtoSettingsMessage) settings.instance).bitField |= 512;
        int mode = this.mode;
        settings.ensureMutable();
        // Mode 1 is written as 0 and mode 2 as 1; any other mode throws, so no bytes are returned.
        int modeValue = switch (mode) {
            case 1 -> 0;
            case 2 -> 1;
            default -> throw new NullPointerException();
        };
        ((ProtoSettingsMessage) settings.instance).mode = modeValue;
        ((ProtoSettingsMessage) settings.instance).bitField |= 1024;
        AccessibilityState accessibilityState = this.accessibilityState;
        Boolean touchExploration;
        // Locking the shared state object keeps the read of needsRefresh, the refresh and the
        // cached read together, so the accessibility manager is queried only when a refresh is
        // pending.
        synchronized (accessibilityState) {
            if (accessibilityState.needsRefresh) {
                accessibilityState.cachedTouchExploration =
                        Boolean.valueOf(accessibilityState.accessibilityManager.isTouchExplorationEnabled());
                accessibilityState.needsRefresh = false;
            }
            touchExploration = accessibilityState.cachedTouchExploration;
        }
        // A cached value of null leaves the touch-exploration field and its bit 64 unset instead
        // of writing false.
        if (touchExploration != null) {
            boolean isTouchExplorationEnabled = touchExploration.booleanValue();
            settings.ensureMutable();
            ((ProtoSettingsMessage) settings.instance).bitField |= 64;
            ((ProtoSettingsMessage) settings.instance).touchExplorationEnabled = isTouchExplorationEnabled;
        }
        settings.ensureMutable();
        ((ProtoSettingsMessage) settings.instance).bitField |= 256;
        ((ProtoSettingsMessage) settings.instance).visible = visible;
        ProtoSettingsMessage settings2 = (ProtoSettingsMessage) settings.build();
        // Only the serialized bytes leave this method; the built message is dropped.
        byte[] bytes = settings2.toByteArray();
        ByteArrayHolder arrayHolder = new ByteArrayHolder();
        arrayHolder.bytes = bytes;
        return arrayHolder;
    }

    /**
     * Divides by density, adds 0.5 and truncates, which rounds non-negative values half up: 1080
     * px at density 2.625 is 411.43, plus 0.5 gives 411.93, truncated to 411.
     */
    public static int pixelsToDp(int i, DisplayMetrics displayMetrics) {
        return (int) ((i / displayMetrics.density) + 0.5f);
    }

    public final void runOnMainThread(Runnable runnable) {
        // On the main thread the runnable runs at once and synchronously; from any other thread it
        // is queued and runs later on the main looper.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            Handler handler = this.mainHandler;
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
                this.mainHandler = handler;
            }
            handler.post(runnable);
        }
    }
}
