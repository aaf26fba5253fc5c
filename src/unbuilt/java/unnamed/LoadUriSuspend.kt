package unnamed

import android.net.Uri

/**
 * Suspends until loadDocument finishes with the same url and language.
 */
suspend fun ViewModelImpl.loadUri(url: Uri, language: String) {

    loadDocument(url, language)
}
