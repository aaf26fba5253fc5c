/*
 * Creates the view model from creation extras. It requires the Application entry, builds a
 * saved-state handle, and backs a PdfDocumentProvider with settings running on a new single-thread
 * executor.
 */
package unnamed;

import android.app.Application;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ViewModelFactory implements ViewModelFactoryInterface {

    @Override
    public final BaseContainer2 create(Class modelClass, pqh extras) {
        BaseContainer2 result;
        Object applicationValue = extras.a.get(ViewModelKeys.applicationKey);
        // A missing application goes to the failure helper, and null follows it.
        if (applicationValue == null) {
            Assertions.failWithMessage("Required value was null.");
            result = null;
        } else {
            Application application = (Application) applicationValue;
            SavedStateHandleWrapper handle = ExtrasReader.createHandle(extras);
            // Each create call starts its own executor thread.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            DocumentSettings settings = new DocumentSettings(executor);
            result = new ViewModelImpl(handle, new PdfDocumentProvider(application, settings));
        }

        return result;
    }
}
