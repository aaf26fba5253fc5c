package unnamed

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.pdf.RenderParams
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Opens [PdfServiceConnection]s for documents and renders their pages.
 *
 * @param application the [Application] whose context the connections use
 * @property documentsSettings the context rendering runs in; it must not contain a job
 */
public class PdfDocumentProvider(
    application: Application,
    val documentsSettings: DocumentSettings
) {

    /**
     * The application context outlives activities, so connections never keep an activity alive.
     */
    val appContext: Context = application.applicationContext

    /**
     * Creates a [PdfServiceConnection] and connects it to [documentUri] unless its state is
     * already a [ConnectedState].
     */
    public suspend fun openDocument(documentUri: Uri): PdfServiceConnection {
        val connection = PdfServiceConnection()
        connection.context = appContext
        connection.state = teq.a(InitialState)
        connection.closed = AtomicBoolean(false)
        // Each call builds its own connection with fresh state. Connections are never shared
        // between calls.
        connection.pendingTasks = ConcurrentLinkedQueue()
        if (connection.state.value !is ConnectedState) {
            connection.connect(documentUri)
        }
        return connection
    }

    public suspend fun renderPage(
        uri: Uri,
        pageNumber: String,
        renderParams: RenderParams,
    ): Any? {
        // Open the document
        val connection = openDocument(uri)

        // The configured context must not hold a gfe.U element; pm7.V is added when it has
        // no xk6.U element.
        if (documentsSettings.C(gfe.U) != null) {
            error("coroutineContext may not contain a Job")
        }
        // When pm7.V is added, a new context is built, and documentsSettings itself is left
        // unchanged.
        val renderContext =
            if (documentsSettings.C(xk6.U) == null) {
                dn6.c(documentsSettings, pm7.V)
            } else {
                documentsSettings
            }

        // The task receives this provider, the connection just opened and the params, and its
        // result is returned as is.
        return gq3.e(
            renderContext,
            RenderPageTask(this, uri, pageNumber, connection, renderParams, null)
        )
    }
}
