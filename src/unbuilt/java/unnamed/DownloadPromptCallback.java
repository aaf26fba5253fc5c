/*
 * Handles two kinds of results for a download location prompt, chosen by the kind byte given at
 * construction. Kind 1 receives a Boolean and stores it as an integer prompt preference. Kind 0
 * receives the list of directory options. With exactly one option, an unmanaged location, dialog
 * type 1 and a profile that is not off the record, the dialog can be skipped and the presenter's
 * references are released. Otherwise, if no dialog model exists yet, it builds the view model,
 * inflates and binds the custom view, starts directory loading and shows the dialog, passing a new
 * kind-1 callback to the custom view.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.WeakHashMap;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.download.dialogs.DownloadLocationCustomView;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.ui.modelutil.PropertyModel;

public final class DownloadPromptCallback implements Callback {

  public DownloadPromptCallback(byte mode) {
    mKind = mode;
  }

  @Override
  public final void onResult(Object result) {
    DownloadPresenter presenter = mOwner;
    if (mKind != 0) {
      Boolean flag = (Boolean) result;
      Profile profile = presenter.profile;
      // true gives 1 << 1 = 2 and false gives 1 << 0 = 1, so this path never stores 0.
      int value = 1 << (flag ? 1 : 0);
      PrefServiceBridge service = PrefServiceBridge.get(profile.d());
      String pref = "download.prompt_for_download_android";
      service.setInteger(value, pref);
    } else {
      ArrayList list = (ArrayList) result;
      // The dialog is needed unless all four skip conditions hold. For example, two options always
      // show it, and so does a single option in an off-the-record profile.
      if (list.size() != 1 || presenter.locationManaged || presenter.dialogType != 1
          || presenter.profile.isOffTheRecord()) {
        // A non-null dialog model makes this result a no-op, so a repeated result does not build a
        // second model or dialog.
        if (presenter.dialogModel == null) {
          // This must be set before the title choice below, which reads it.
          presenter.multipleDownloads = (list.size() > 1);
          boolean promptDisabled = false;
          Profile profile = presenter.profile;
          PrefServiceBridge bridge = PrefServiceBridge.get(profile.d());
          String key = "download.prompt_for_download_android";
          int promptValue = bridge.getInteger(key);
          // Only a stored 0 disables the prompt; the values 1 and 2 written by the kind-1 path
          // both leave it enabled.
          if (promptValue == 0) {
            promptDisabled = true;
          }
          ModelBuilder builder = new ModelBuilder(FieldDescriptors.ALL_KEYS);
          builder.putBoolean(FieldDescriptors.PROMPT_DISABLED, promptDisabled);
          // Only the last segment of the suggested path is shown as the file name.
          String name = new File(presenter.suggestedPath).getName();
          builder.putObject(FieldDescriptors.FILE_NAME, name);
          TextHolder subtitleVisibleKey = FieldDescriptors.SUBTITLE_VISIBLE;
          builder.putBoolean(subtitleVisibleKey, true);
          // The checkbox starts hidden for managed locations; some dialog types and the
          // off-the-record check below can hide it as well.
          boolean checkboxVisible = !presenter.locationManaged;
          TextHolder checkboxVisibleKey = FieldDescriptors.CHECKBOX_VISIBLE;
          builder.putBoolean(checkboxVisibleKey, checkboxVisible);
          int dialogType = presenter.dialogType;
          // This default title is replaced by the other title in types 1, 6 and 7 when the
          // location is unmanaged and either the profile is not off the record or more than one
          // option exists.
          int titleId = 2132019286;
          int[] sizeUnits = DownloadUtils3.sizeUnitStringIds;
          TextHolder subtitleKey = FieldDescriptors.SUBTITLE;
          TextHolder titleKey = FieldDescriptors.TITLE;
          // Each listed dialog type sets its own title and subtitle; any other type keeps only the
          // values put above and gets no title.
          switch (dialogType) {
            case 1:
            case 7: {
              Context context = presenter.context;
              if (!presenter.locationManaged
                  && (!presenter.profile.isOffTheRecord() || presenter.multipleDownloads)) {
                titleId = 2132019285;
              }
              builder.putObject(titleKey, context.getString(titleId));
              long totalBytes = presenter.totalBytes;
              // A total size of zero or less hides the subtitle instead of showing a formatted
              // size.
              if (totalBytes > 0L) {
                String size = DownloadUtils3.formatByteSize(presenter.context, sizeUnits, totalBytes);
                builder.putObject(subtitleKey, size);
              } else {
                builder.putBoolean(subtitleVisibleKey, false);
              }
              break;
            }
            case 2:
              builder.putObject(titleKey, presenter.context.getString(2132019295));
              builder.putObject(subtitleKey, presenter.context.getString(2132019288));
              builder.putBoolean(checkboxVisibleKey, false);
              break;
            case 3:
              builder.putObject(titleKey, presenter.context.getString(2132019293));
              builder.putObject(subtitleKey, presenter.context.getString(2132019288));
              builder.putBoolean(checkboxVisibleKey, false);
              break;
            case 4:
              builder.putObject(titleKey, presenter.context.getString(2132019287));
              builder.putObject(subtitleKey, presenter.context.getString(2132019290));
              break;
            case 5:
              builder.putObject(titleKey, presenter.context.getString(2132019297));
              builder.putObject(subtitleKey, presenter.context.getString(2132019291));
              builder.putBoolean(checkboxVisibleKey, false);
              break;
            // Type 6 shows the formatted size in the extra-info row, even when it is zero, and
            // always hides the subtitle.
            case 6: {
              Context context = presenter.context;
              if (!presenter.locationManaged
                  && (!presenter.profile.isOffTheRecord() || presenter.multipleDownloads)) {
                titleId = 2132019285;
              }
              builder.putObject(titleKey, context.getString(titleId));
              builder.putBoolean(FieldDescriptors.EXTRA_INFO_VISIBLE, true);
              String size = DownloadUtils3.formatByteSize(presenter.context, sizeUnits, presenter.totalBytes);
              builder.putObject(FieldDescriptors.EXTRA_INFO, size);
              builder.putBoolean(subtitleVisibleKey, false);
              break;
            }
            default:
              break;
          }
          // This runs after the switch, so in an off-the-record profile it overrides any
          // type-specific checkbox value: the warning shows and the checkbox hides.
          if (presenter.profile.isOffTheRecord()) {
            builder.putBoolean(FieldDescriptors.INCOGNITO_WARNING_VISIBLE, true);
            builder.putBoolean(checkboxVisibleKey, false);
          }
          presenter.customViewModel = builder.build();
          DownloadLocationCustomView view = (DownloadLocationCustomView) LayoutInflater.from(presenter.context)
              .inflate(2131624285, null);
          presenter.customView = view;
          int type = presenter.dialogType;
          long totalBytes = presenter.totalBytes;
          // The new kind-1 callback shares this presenter, so a Boolean it receives is stored in
          // this profile's prompt preference.
          DownloadPromptCallback callback = new DownloadPromptCallback((byte) 1);
          callback.mOwner = presenter;
          view.f0 = type;
          view.g0 = totalBytes;
          view.h0 = callback;
          presenter.prefHelper = new DownloadPrefHelper(presenter.profile);
          DirectoryOptionsLoader loader = new DirectoryOptionsLoader(presenter.context, presenter);
          presenter.directoryLoader = loader;
          loader.load();
          presenter.viewBinder = PropertyBinding.bind(
              presenter.customViewModel, presenter.customView, new DownloadViewBinder(), true);
          Resources resources = presenter.context.getResources();
          Map map = PropertyModel.b(Arrays.asList(DialogProperties.ALL_KEYS));
          map.put(DialogProperties.CONTROLLER, presenter);
          map.put(DialogProperties.CUSTOM_VIEW, presenter.customView);
          String positiveText = resources.getString(2132019370);
          map.put(DialogProperties.POSITIVE_BUTTON_TEXT, positiveText);
          map.put(DialogProperties.BUTTON_STYLES, 1);
          String negativeText = resources.getString(2132018741);
          map.put(DialogProperties.NEGATIVE_BUTTON_TEXT, negativeText);
          WeakHashMap viewMap = ViewRegistry.views;
          Long duration = 600L;
          map.put(DialogProperties.DURATION_MS, duration);
          // The model is stored before the dialog is shown, and that is what makes the dialogModel
          // check above ignore later results.
          PropertyModel model = presenter.dialogModel = new PropertyModel(map);
          presenter.dialogManager.showDialog(1, model, false);
        }
      } else {
        // Only a single option whose flags are 0 has its name passed with the preference service
        // to N.VOO and the suggested path accepted; any other flags go straight to cleanup.
        EventRecord2 eventRecord = (EventRecord2) list.get(0);
        if (eventRecord.flags == 0) {
          Profile profile = presenter.profile;
          String name = eventRecord.name;
          N.VOO(14, PrefServiceBridge.get(profile.d()), name);
          presenter.controller.onLocationChosen(presenter.suggestedPath, false);
        }
        // Cleanup runs whether or not a location was chosen. It clears eight presenter fields and
        // unbinds the view binding if one exists. dialogModel, customView and controller keep
        // their values.
        presenter.context = null;
        presenter.dialogManager = null;
        presenter.suggestedPath = null;
        presenter.profile = null;
        presenter.directoryLoader = null;
        presenter.prefHelper = null;
        presenter.customViewModel = null;
        PropertyBinding binding = presenter.viewBinder;
        if (binding != null) {
          binding.unbind();
          presenter.viewBinder = null;
        }
      }
    }
  }

  /**
   * A value of 0 selects the directory-options path; any other value selects the Boolean
   * preference path.
   */
  public final byte mKind;
  /**
   * Presenter whose state both paths read and change; it must be set before onResult runs.
   */
  public DownloadPresenter mOwner;
}
