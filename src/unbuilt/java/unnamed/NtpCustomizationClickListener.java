/*
 * Routes clicks from the new tab page customization UI by the action byte fixed at construction. 0
 * dismisses the container, 1 resets controller and shared state and records a histogram, 2
 * registers an image upload, 3 shows the color section, and any other value shows the panel built
 * from controller.items. The color section and the panel are each built on first click, cached in
 * SharedState and registered with its registry, so later clicks only refresh and switch the
 * ScrollSource. The controller field must be assigned before any click arrives.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.ui.modelutil.PropertyModel;

public final class NtpCustomizationClickListener implements View.OnClickListener {

  /**
   * Values other than 0 to 3 fall through to the default panel branch.
   */
  public final byte action;
  /**
   * Read on every click rather than captured at construction, so it only has to be set before the
   * first click.
   */
  public ModelHolder2 controller;
  
  public NtpCustomizationClickListener(byte action) {
    this.action = action;
  }  
  
  @Override
  public final void onClick(View view) {
    
    switch (this.action) {
      
      case 0:
        this.controller.presenter.delegate.container.dismiss();
        break;
        
      case 1: {
        ModelHolder2 controller = this.controller;
        // Resets the controller before its shared state, then records the sheet as shown under the
        // named histogram.
        controller.reset();
        controller.state.shared.reset();
        HistogramRecorder.record(9, 12, "NewTabPage.Customization.BottomSheet.Shown");
        break;
      }
        
      case 2: {
        ModelHolder2 controller = this.controller;
        if (controller.uploader != null) {
          ContractFactory contractFactory = new ContractFactory((byte) 1);
          UploadCallbacks uploadCallbacks = new UploadCallbacks();
          uploadCallbacks.holder = controller;
          controller.pendingUpload = controller.uploader.register(
              "NtpThemeUploadImage", contractFactory, uploadCallbacks);
          controller.pendingUpload.setMimeType("image/*");
        }
        break;
      }
        
      // Shows the image panel, building it on first use.
      default: {
        ModelHolder2 controller = this.controller;
        CustomizationState state = controller.state;
        
        ActionRunnable5 openCallback = new ActionRunnable5();
        openCallback.target = controller;
        
        // The controller's own items list is stored on the panel and also passed to
        // PanelViewState.
        ArrayList items = controller.items;
        SharedState shared = state.shared;
        PanelController5 panelController = shared.panelController;
        
        ScrollSource scrollSource = shared.scrollSource;

        // Builds the panel only once; once cached in shared.panelController, later clicks skip
        // straight to setPanel(5).
        if (panelController == null) {          
          CustomizationCallbacks callbacks = new CustomizationCallbacks();
          callbacks.state = state;
          callbacks.runnable = openCallback;
          
          Context context = shared.context;
          Profile profile = shared.profile;
          PanelAdapter panelAdapter = shared.panelAdapter;
          PanelController5 panel = new PanelController5();
          panel.context = context;
          panel.adapterHelper = scrollSource;
          
          ImageFetchContext panelLayout = ImageFileResolver.forProfile(profile);
          panel.panelLayout = panelLayout;
          
          panel.panelAdapter = panelAdapter;
          panel.pendingAction = callbacks;
          panel.items = items;
          
          // Both sizes are read from dimension resources in pixels. The second is doubled by the
          // shift, e.g. 24px becomes 48. Both are passed to updateGrid below.
          int config_ntp_modules_panel_option_index = context.getResources().getDimensionPixelSize(
              2131233592);
          panel.panelIndex = config_ntp_modules_panel_option_index;
          
          int config_ntp_modules_panel_option_count = context.getResources().getDimensionPixelSize(
              2131233583) << 1;
          panel.panelCount = config_ntp_modules_panel_option_count;
          
          LayoutInflater inflater = LayoutInflater.from(
              context); 
          
          View contentView = inflater.inflate(2131624657, /* root= */ null, /* attachToRoot= */ false);
          
          // The inflated content is added with 5, the same value later passed to setPanel to show
          // it.
          scrollSource.addView(contentView, 5);
          
          View panelView = contentView.findViewById(2130772406);          
          panel.panelView = panelView;
          
          PanelClickListener panelClickListener = new PanelClickListener((byte) 0);
          panelClickListener.panel = panel;
          panelView.setOnClickListener(panelClickListener);
          
          RecyclerView recyclerView = (RecyclerView) contentView.findViewById(
              2130775723);
          panel.recyclerView = recyclerView;
         
          recyclerView.A0(null);
         
          // The grid starts with three spans; updateGrid later receives this manager, the list and
          // both sizes read above.
          GridLayoutManager gridLayoutManager = new GridLayoutManager(context, /* spanCount= */ 3);          
          recyclerView.setLayoutManager(gridLayoutManager);

          PanelClickListener panelStateListener = new PanelClickListener((byte) 1);
          panelStateListener.panel = panel;
          PanelViewState panelState = new PanelViewState(items, 
              0, 
              panelStateListener,               
              panelLayout);          
          panel.panelState = panelState;
          recyclerView.x0(panelState);
          
          panelState.setItems(items);

          ScrollSourceRunnable scrollSourceRunnable = new ScrollSourceRunnable();
          scrollSourceRunnable.scrollSource = scrollSource;
          // post queues the runnable on the view's message queue, so it runs after this click
          // handler returns.
          recyclerView.post(scrollSourceRunnable);    
          
          GridLayoutUpdater.updateGrid(
              gridLayoutManager, recyclerView, config_ntp_modules_panel_option_index, config_ntp_modules_panel_option_count);
          
          ConfigurationChangeCallback configurationChangeCallback = new ConfigurationChangeCallback();
          configurationChangeCallback.state = panel;
          configurationChangeCallback.layoutManager = gridLayoutManager;
          ConfigurationChangeListener configurationChangeListener = new ConfigurationChangeListener();
          configurationChangeListener.configChangeCallback = configurationChangeCallback;
          
          // Configuration changes reach the panel and layout manager through this listener, which
          // is also kept on panel.callbacks.
          context.registerComponentCallbacks(configurationChangeListener);

          panel.callbacks = configurationChangeListener;
          // Caching and registering come last, so if any earlier step throws, no half-built panel
          // is stored and the next click starts over.
          shared.panelController = panel;
          shared.registry.register(panel);
        }
        
        int config_ntp_modules_panel_option_next_panel = 5;
        // Shows the content added with 5, whether it was just built or was cached.
        scrollSource.setPanel(config_ntp_modules_panel_option_next_panel);
        
        break;
      }
        
      // Shows the color section, building it on first use.
      case 3: {
        SharedState shared = this.controller.state.shared;
        ColorSectionState colorSection = shared.colorSection;
        
        ScrollSource scrollSource = shared.scrollSource;
        // Built once and cached in shared.colorSection; later clicks only recompute the selection
        // and switch to panel 7.
        if (colorSection == null) {
          Context context = shared.context;
          
          DelayedTaskFactory delayedTaskFactory = shared.taskFactory;
          
          ColorSectionCallbacks colorSectionCallbacks = new ColorSectionCallbacks();
          colorSectionCallbacks.shared = shared;
          ClickAction3 clickAction = delayedTaskFactory.create(colorSectionCallbacks);
          
          ColorSectionState section = new ColorSectionState();
          
          ArrayList colors = new ArrayList();
          section.colors = colors;
          section.context = context;
          section.scrollSource = scrollSource;
          section.clickAction = clickAction;

          LayoutInflater inflater = LayoutInflater.from(context);
          View sectionView = inflater.inflate(2131624646, /* root= */ null, /* attachToRoot= */ false);

          PropertyKey2[] colorSectionKeys = ColorSectionKeys.keys;
          PropertyModel model = new PropertyModel(colorSectionKeys);
          section.model = model;

          PropertyBinding.bind(model, sectionView, new ColorPickerViewBinder(), true);
          // Added with 7, matching setPanel(7) at the end of this branch.
          scrollSource.addView(sectionView, 7);

          SectionClickListener sectionClickListener = new SectionClickListener((byte) 0);
          sectionClickListener.target = scrollSource;
          model.s(ColorSectionKeys.onCloseClick, sectionClickListener);

          SectionAction sectionAction = new SectionAction();
          sectionAction.section = section;
          model.s(ColorSectionKeys.onCustomizeClick, sectionAction);

          // Refresh, back and upload handlers, and an initial selectedIndex of 0, are installed
          // only when this flag is on.
          if (FeatureFlags17.ENABLED.isEnabled()) {

            SectionClickListener sectionClickListener1 = new SectionClickListener((byte) 1);
            sectionClickListener1.target = section;
            model.s(ColorSectionKeys.onRefreshClick, sectionClickListener1);

            BackClickHandler backClickHandler;
            UploadClickHandler uploadClickHandler;
            backClickHandler = new BackClickHandler();
            backClickHandler.section = section;
            model.s(ColorSectionKeys.onBackClick, backClickHandler);

            uploadClickHandler = new UploadClickHandler();
            uploadClickHandler.section = section;
            model.s(ColorSectionKeys.onUploadClick, uploadClickHandler);

            model.p(ColorSectionKeys.selectedIndex, 0);
          }

          int config_ntp_modules_color_panel_option_width = context.getResources().getDimensionPixelSize(
              2131233567);

          // Height is doubled by the shift, e.g. 30px gives 60; width is used as read.
          int config_ntp_modules_color_panel_option_height = context.getResources().getDimensionPixelSize(
              2131233566) << 1;

          GridLayoutManager gridLayoutManager = new GridLayoutManager(
              context, /* spanCount= */ 1);
          model.s(ColorSectionKeys.layoutManager, gridLayoutManager);

          model.q(
              ColorSectionKeys.itemWidth, config_ntp_modules_color_panel_option_width);

          model.q(
              ColorSectionKeys.itemHeight, config_ntp_modules_color_panel_option_height);

          int sliderPanel = 7;
          model.q(ColorSectionKeys.viewType, sliderPanel);

          // Stores the selection at build time; the code below reads it again on every click.
          section.selectedColor = ColorHelper.getSelected(
              Preferences.colorPreferences.colorSelection);
          shared.colorSection = section;
          shared.registry.register(section);
        }

        ColorSectionState section = shared.colorSection;
        ArrayList colors = section.colors;
        Context context = section.context;
        PropertyModel model = section.model;
        ColorPreferences colorPreferences = Preferences.colorPreferences;
        ColorValue2 selectedColor = ColorHelper.getSelected(
            colorPreferences.colorSelection);

        // The daily refresh preference is read only in color mode 2; in any other mode it is
        // false.
        boolean dailyEnabled = false;
        if (colorPreferences.colorMode == 2) {
          ChromeSharedPreferences sharedPreferences = ChromeSharedPreferences.getInstance();
          String user_colors_daily_refresh_enabled_key = "Chrome.NtpCustomization.ChromeColorDailyRefreshEnabled";
          dailyEnabled = sharedPreferences.readBoolean(
              user_colors_daily_refresh_enabled_key, /* defaultValue= */ false);
        }
        section.dailyRefreshEnabled = dailyEnabled;

        model.s(
            ColorSectionKeys.dailyRefresh, dailyEnabled);

        int matchedIndex = -1;
        // First fill: defaults 1 through 9 are fetched and nulls skipped. A later match overwrites
        // an earlier one, and the index is i - 1, so a match at i = 4 gives 3.
        if (colors.isEmpty()) {
          boolean hasSelectedColor = selectedColor != null;
          for (int i = 1; i < 10; ++i) {
            ColorValue2 color = ColorHelper.getDefault(context, i);
            if (color == null) {
              continue;
            }
            if (hasSelectedColor
                && ColorHelper.matches(
                context, selectedColor, color)) {
              matchedIndex = i - 1;
            }
            colors.add(color);
          }

          // A selected ColorKey that matches no default is appended and selected, e.g. after nine
          // defaults it lands at index 9.
          if (matchedIndex == -1
              && hasSelectedColor
              && selectedColor instanceof ColorKey) {
            colors.add(selectedColor);
            matchedIndex = colors.size() - 1;
          }
        } else {
          // On later clicks the list is kept and the first matching entry wins; with no selection
          // or no match the index stays -1.
          if (selectedColor != null) {
            int listIndex = 0;
            for (; listIndex < colors.size(); ++listIndex) {
              if (ColorHelper.matches(
                  context, selectedColor, (ColorValue2) colors.get(listIndex))) {
                matchedIndex = listIndex;
                break;
              }
            }
          }
        }

        // The adapter is created once, using the index matched on that click; later clicks change
        // only selectedColorIndex in the model.
        if (section.adapter == null) {

          ItemSelectedCallback itemSelectedCallback = new ItemSelectedCallback();
          itemSelectedCallback.section = section;

          SelectionAdapter colorSelectionAdapter = new SelectionAdapter();
          colorSelectionAdapter.context = context;
          colorSelectionAdapter.items = colors;
          colorSelectionAdapter.listener = itemSelectedCallback;
          colorSelectionAdapter.selectedIndex = matchedIndex;
          section.adapter = colorSelectionAdapter;
          model.s(ColorSectionKeys.selectionAdapter, colorSelectionAdapter);
        }

        model.s(ColorSectionKeys.selectedColorIndex, matchedIndex);
        scrollSource.setPanel(7);

        break;
      }
    }    
    
  }
  
}
