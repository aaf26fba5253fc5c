/*
 * Builds and wires the read-aloud player shown in a bottom sheet. The long constructor inflates
 * the player layout, then builds three menus: a content menu, a voice menu and a speed menu. It
 * hooks up listeners and a slide animation, collects every view in a holder, and binds the
 * property model to that holder. The second constructor takes a ready wrapper and holder and only
 * registers and binds. Afterwards, setPlayerVisible writes visibility into the model, and
 * configuration changes re-lay out the holder for the new orientation.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import org.chromium.chrome.browser.readaloud.player.expanded.Menu;
import org.chromium.components.browser_ui.bottomsheet.BottomSheetController;
import org.chromium.ui.modelutil.PropertyModel;

public final class ReadAloudSheet implements ConfigurationListener {
    /**
     * The model that setPlayerVisible writes to. The first constructor wraps the same model it
     * binds.
     */
    public final SheetBinding modelWrapper;
    public final ReadAloudPlayerHolder viewHolder;
    public final ReadAloudController host;
    public final PropertyModel model;
    public boolean isBound;

    public ReadAloudSheet(Context context, ReadAloudController host, PropertyModel model) {
        SheetBinding wrapper = new SheetBinding();
        wrapper.model = model;
        // The model starts in mode 3, the same value setPlayerVisible resets to.
        model.q(ReadAloudProperties.modeKey, 3);
        Object playerHolder = ReadAloudPlayerHolder.placeholder;
        BottomSheetController bottomSheetController = host.getBottomSheetController();
        BarLayoutHost userEducationHelper = host.getUserEducationHelper();
        RunnableDelegate2 runnableDelegate2 = new RunnableDelegate2();
        // The education runnable gets its view later, once the toggle button has been found in the
        // inflated layout.
        runnableDelegate2.helper = userEducationHelper;

        LayoutInflater from = LayoutInflater.from(context);
        FeatureFlag flag17 = FeatureFlags17.flag17;
        // One of two layouts is chosen by a feature flag, so both must contain every view id
        // looked up below.
        View inflate = from.inflate(FeatureList.flagsInstance.isEnabled("FeedAudioOverviews") ? 2131624865 : 2131624864, null);
        ReadAloudPlayerHolder holder = new ReadAloudPlayerHolder();
        holder.context = context;
        holder.bottomSheetController = bottomSheetController;
        holder.rootView = inflate;
        holder.model = model;
        holder.educationRunnable = runnableDelegate2;
        Resources resources = context.getResources();
        holder.titleView = (TextView) inflate.findViewById(2130774883);
        int i = 10;
        // The rewind and forward buttons get content descriptions formatted with the same value,
        // 10.
        inflate.findViewById(2130774891).setContentDescription(resources.getString(2132021649, new Object[]{Integer.valueOf(i)}));
        inflate.findViewById(2130774892).setContentDescription(resources.getString(2132021616, new Object[]{Integer.valueOf(i)}));

        LayoutInflater inflater = LayoutInflater.from(context);
        PlayerExpandedSheetContent expandedContent = new PlayerExpandedSheetContent(holder, bottomSheetController);

        expandedContent.state = 0;
        AnimationEndListener3 animatorListener = new AnimationEndListener3(expandedContent);
        expandedContent.animatorListener = animatorListener;
        Resources res = context.getResources();

        Menu contentMenu = (Menu) inflater.inflate(2131624866, null);
        expandedContent.menu = contentMenu;
        contentMenu.a(0, 2131298582, 1, res.getString(2132021680), null);
        contentMenu.a(2, 2131296988, 3, res.getString(2132021617), null);

        RunnableDelegate menuContentRunnable = new RunnableDelegate((byte) 0);
        menuContentRunnable.mChoreographer = expandedContent;
        // Menu events from the content menu reach expandedContent through this runnable.
        contentMenu.c0 = menuContentRunnable;

        AnimatedLayoutListener layoutChangeListener = new AnimatedLayoutListener();
        layoutChangeListener.target = expandedContent;
        contentMenu.addOnLayoutChangeListener(layoutChangeListener);

        RunnableDelegate7 runnableDelegate7 = new RunnableDelegate7((byte) 0);
        runnableDelegate7.reactComponentOperator = expandedContent;
        // If the menu's f0 is still null, the runnable is stored in g0 for later. Otherwise it
        // runs at once. The voice and speed menus repeat this same check.
        if (contentMenu.f0 == null) {
            contentMenu.g0 = runnableDelegate7;
        } else {
            runnableDelegate7.run();
        }

        final long slideDurationMs = 600L;

        // A second runnable on expandedContent, used by the voice menu's runnable as its target.
        RunnableDelegate7 hideRunnable = new RunnableDelegate7((byte) 1);
        hideRunnable.reactComponentOperator = expandedContent;


        LayoutInflater from2 = LayoutInflater.from(context);
        VoiceMenuBinder voiceMenuBinder = new VoiceMenuBinder();
        // The voice-id map starts empty for each sheet.
        voiceMenuBinder.indexByVoiceId = new HashMap<>();
        voiceMenuBinder.model = model;

        Menu voiceMenu = (Menu) from2.inflate(2131624866, null);
        voiceMenuBinder.menu = voiceMenu;

        RunnableDelegate9 voiceMenuRunnable = new RunnableDelegate9();
        voiceMenuRunnable.binder = voiceMenuBinder;
        voiceMenuRunnable.target = hideRunnable;

        if (voiceMenu.f0 == null) {
            voiceMenu.g0 = voiceMenuRunnable;
        } else {
            voiceMenuRunnable.run();
        }

        // The context is set before the voices and the current selection are applied from the
        // model.
        voiceMenuBinder.context = context;

        voiceMenuBinder.setVoices((List) model.h(ReadAloudProperties.voicesKey));
        voiceMenuBinder.selectVoice((String) model.h(ReadAloudProperties.selectedVoiceKey));

        IndexSelectionCallback itemSelectedListener = new IndexSelectionCallback((byte) 0);
        itemSelectedListener.host = voiceMenuBinder;
        // Item selections in the voice menu go to the voice binder.
        voiceMenu.d0 = itemSelectedListener;

        expandedContent.bottomSheetContent = voiceMenuBinder;
        FrameLayout frameLayout1 = new FrameLayout(context);
        expandedContent.container = frameLayout1;
        frameLayout1.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        frameLayout1.addView(contentMenu);
        // Both menus share one FrameLayout. The voice menu is added last, so it draws on top of
        // the content menu.
        frameLayout1.addView(voiceMenu);

        ViewHelper.setUp(frameLayout1);

        // The voice menu moves from one content-menu width to the right back to 0, while the
        // content menu moves from 0 to minus that width. With a width of 400, the voice menu
        // starts at +400 and the content menu ends at -400. Both use the width the content menu
        // has at this moment.
        ObjectAnimator slideInFromRight = ObjectAnimator.ofFloat(voiceMenu, View.TRANSLATION_X, contentMenu.getWidth(), 0.0f);
        expandedContent.slideInAnimator = slideInFromRight;
        ObjectAnimator slideOutToLeft = ObjectAnimator.ofFloat(contentMenu, View.TRANSLATION_X, 0.0f, -contentMenu.getWidth());
        expandedContent.slideOutAnimator = slideOutToLeft;

        AnimatorSet animatorSet = new AnimatorSet();
        expandedContent.animatorSet = animatorSet;
        // with runs the two animators together, so one menu slides in as the other slides out.
        animatorSet.play(slideInFromRight).with(slideOutToLeft);
        // 600 ms with the standard interpolator. The listener built with expandedContent gets the
        // set's events.
        animatorSet.setDuration(slideDurationMs);
        animatorSet.setInterpolator(MotionInterpolators.standardInterpolator);
        animatorSet.addListener(animatorListener);

        // expandedContent is on the holder before the holder is passed to the menu sheet below.
        holder.expandedContent = expandedContent;
        LayoutInflater from3 = LayoutInflater.from(context);
        holder.menuSheet = new ReadAloudMenuSheet(context, holder, bottomSheetController, from3);

        LayoutInflater from4 = LayoutInflater.from(context);
        SpeedMenuSheetContent player = new SpeedMenuSheetContent(holder, bottomSheetController);
        Menu menu = (Menu) from4.inflate(2131624866, null);
        player.menu = menu;
        ReadAloudMenuRunnable runnable = new ReadAloudMenuRunnable((byte) 0);
        runnable.player = player;
        if (menu.f0 == null) {
            menu.g0 = runnable;
        } else {
            runnable.run();
        }
        ViewHelper.setUp(menu);
        menu.c(context.getResources().getConfiguration().orientation);

        // Eight fixed speeds. The loop bound of 8 must stay equal to this array's length.
        float[] defaultSpeeds = {0.5F, 0.8F, 1.0F, 1.2F, 1.5F, 2.0F, 3.0F, 4.0F};
        player.floats = defaultSpeeds;
        player.context = context;

        // An entry is checked only when its speed equals the model's speed exactly. For example,
        // 1.2f checks the 1.2 entry, and 1.25 checks none.
        float data = model.d(ReadAloudProperties.speedKey);
        for (int speedIndex = 0; speedIndex < 8; speedIndex++) {
            Context ctx = player.context;
            String str = defaultSpeeds[speedIndex] % 1.0f < 0.01 ? "" : "";
            MenuEntry speedEntry = player.menu.a(speedIndex, 0, 2, ctx.getString(2132021651, String.format(str, Float.valueOf(defaultSpeeds[speedIndex]))), null);
            if (defaultSpeeds[speedIndex] == data) {
                speedEntry.setChecked(true);
            }
        }

        holder.speedContent = player;
        holder.topLayout = (LinearLayout) inflate.findViewById(2130774263);
        holder.middleLayout = (LinearLayout) inflate.findViewById(2130774867);
        holder.bottomLayout = (LinearLayout) inflate.findViewById(2130773249);
        SeekBar seekBarView = (SeekBar) inflate.findViewById(2130774865);
        holder.seekBar = seekBarView;
        holder.scrollView = (ScrollView) inflate.findViewById(2130775072);
        holder.toggleButton = (ImageView) inflate.findViewById(2130774878);
        ImageView imageView = holder.toggleButton;
        // The toggle's selected state starts from the holder, and the education runnable now gets
        // the toggle view.
        imageView.setSelected(holder.selected);
        holder.educationRunnable.view = imageView;
        holder.subtitleView = (TextView) inflate.findViewById(2130774869);
        holder.closeButton = (ImageView) inflate.findViewById(2130774881);
        holder.rewindButton = (ImageView) inflate.findViewById(2130774891);
        holder.forwardButton = (ImageView) inflate.findViewById(2130774892);
        holder.skipButton = (ImageView) inflate.findViewById(2130774895);
        holder.stopButton = (ImageView) inflate.findViewById(2130774894);
        holder.moreButton = (ImageView) inflate.findViewById(2130774879);
        View contentContainer = inflate.findViewById(2130774886);
        ContentLayoutListener contentLayoutListener = new ContentLayoutListener();
        contentLayoutListener.view = contentContainer;
        contentLayoutListener.holder = holder;
        contentContainer.addOnLayoutChangeListener(contentLayoutListener);
        ContentTouchListener contentTouchListener = new ContentTouchListener();
        contentTouchListener.view = contentContainer;
        contentTouchListener.holder = holder;
        // The touch listener goes on the root view, but it works with the content container and
        // the holder.
        inflate.setOnTouchListener(contentTouchListener);
        seekBarView.setAccessibilityDelegate(new AccessibilityEventFilterDelegate());
        holder.footerLayout = (LinearLayout) inflate.findViewById(2130774882);
        ViewHelper.setUp(inflate);
        ViewHelper.setUpSeekBar(seekBarView);
        // The same orientation handling that onConfigurationChanged repeats on later changes.
        holder.applyOrientation(resources.getConfiguration().orientation);

        SheetListenerDelegate bottomSheetListener = new SheetListenerDelegate();
        bottomSheetListener.owner = this;
        // Every field is set before the observer is added and the model is bound, so any callback
        // reaching this sheet through the listener finds them set.
        this.host = host;
        this.model = model;
        this.modelWrapper = wrapper;
        this.viewHolder = holder;
        host.getBottomSheetController().addObserver(bottomSheetListener);
        // Binding comes last, after every view in the holder has been assigned.
        PropertyBinding.bind(model, holder, new ReadAloudSheetBinder(), true);
    }

    /**
     * For a wrapper and holder built elsewhere. It does only the registration and binding that end
     * the long constructor.
     */
    public ReadAloudSheet(ReadAloudController host, PropertyModel model,
            SheetBinding modelWrapper, ReadAloudPlayerHolder viewHolder) {
        SheetListenerDelegate bottomSheetListener = new SheetListenerDelegate();
        bottomSheetListener.owner = this;
        this.host = host;
        this.model = model;
        this.modelWrapper = modelWrapper;
        this.viewHolder = viewHolder;
        host.getBottomSheetController().addObserver(bottomSheetListener);
        PropertyBinding.bind(model, viewHolder, new ReadAloudSheetBinder(), true);
    }

    public final void setPlayerVisible(boolean isShown) {
        // With no wrapper this does nothing.
        if (modelWrapper != null) {
            PropertyModel modelRef = modelWrapper.model;
            modelRef.o(ReadAloudProperties.playerVisibleKey, isShown);
            ColorPropertyKey curModeKey = ReadAloudProperties.modeKey;
            int curMode = modelRef.e(curModeKey);
            // Modes 0 and 3 are kept, and any other mode is reset to 3. For example, mode 1
            // becomes 3, and mode 0 stays 0.
            if (curMode != 0 && curMode != 3) {
                modelRef.q(curModeKey, 3);
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        viewHolder.applyOrientation(newConfig.orientation);
    }
}
