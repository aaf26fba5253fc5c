/*
 * A task that waits for an optional pending job and then applies one form edit to the held
 * document. It appends the edit to the view model's list and stores the whole list in saved state
 * as a Parcelable array.
 */
package unnamed

import android.os.Parcelable
import androidx.pdf.models.FormEditInfo

class FormEditInfoSaver(
    private val job: PendingJob?,
    private val viewModel: ViewModelImpl,
    private val documentHolder: DocumentHolder,
    private val formEditInfo: FormEditInfo
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        // Joining first makes sure this edit is applied only after the earlier job ends.
        job?.join()
        viewModel.applyFormEdit(documentHolder.document, formEditInfo)
        val formEditInfos = viewModel.formEditInfos
        formEditInfos.add(formEditInfo)
        viewModel.savedState.set("formEditInfos", formEditInfos.toArray(arrayOfNulls<Parcelable>(0)))
    }
}
