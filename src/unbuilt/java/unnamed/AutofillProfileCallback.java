/*
 * Handles one of three asynchronous results for a profile editor; the type byte given at
 * construction picks which one. Type 0 takes a GUID, rebuilds the item list in the presenter's
 * model for the default locale's language, and records that GUID as selected. Type 1 takes an
 * Activity and shows the profile's dialog, titled with the address editor string. Any other type
 * takes a Boolean deletion outcome, records four histograms, and notifies the deletion listener
 * only on success. The presenter field must be assigned before onResult runs, because every branch
 * reads it.
 */
package unnamed;

import android.app.Activity;

import java.util.Locale;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

public final class AutofillProfileCallback implements Callback {
    public final byte type;
    public ProfileEditorPresenter presenter;

    public AutofillProfileCallback(byte type) {
        this.type = type;
    }

    @Override
    public final void onResult(Object result) {
        byte type = this.type;
        ProfileEditorPresenter presenter = this.presenter;
        switch (type) {
            case 0:
                String guid = (String) result;
                PropertyModel model = presenter.model;
                Locale locale = Locale.getDefault();
                String language = locale.getLanguage();
                ItemListModel itemListModel = presenter.buildItemModel(guid, language);
                model.s(EventKeys.ITEMS, itemListModel);
                presenter.editorState.selectedGuid = guid;
                break;
            case 1:
                Activity activity = (Activity) result;
                String addressEditorTitle = activity.getString(R.string.autofill_address_editor_title);
                DialogManager.forProfile(presenter.profile).show(activity, addressEditorTitle, null);
                break;
            default:
                boolean deleted = ((Boolean) result).booleanValue();
                HistogramRecorder.recordBoolean("Autofill.ProfileDeleted.Any.Total", deleted);
                HistogramRecorder.recordBoolean("Autofill.ProfileDeleted.Settings.Total", deleted);
                String suffix = presenter.getSourceSuffix();
                // Each suffixed histogram name is the base name, a dot, and the presenter's source
                // suffix; the suffix is fetched again for the second name.
                HistogramRecorder.recordBoolean("Autofill.ProfileDeleted.Any.Total.".concat(suffix), deleted);
                String sc = presenter.getSourceSuffix();
                HistogramRecorder.recordBoolean("Autofill.ProfileDeleted.Settings.Total.".concat(sc), deleted);
                if (deleted) {
                    presenter.deletionListener.onProfileDeleted(presenter.selectedProfile);
                }
        }
    }
}
