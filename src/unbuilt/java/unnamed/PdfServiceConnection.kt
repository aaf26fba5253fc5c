package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.IBinder
import android.os.RemoteException
import androidx.pdf.service.PdfDocumentServiceImpl
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/** Maintains the connection to [PdfDocumentServiceImpl]. */
class PdfServiceConnection : ServiceConnection {
    /**
     * Each of these must be assigned before any method runs; every access uses !! and otherwise
     * throws NullPointerException.
     */
    var context: Context? = null
    var stateFlow: MutableStateFlow<ServiceState>? = null
    var boundLatch: AtomicBoolean? = null
    var queue: ConcurrentLinkedQueue<ConnectionHolder>? = null
    var isServiceDisconnected: Boolean = false

    /**
     * Binds to [PdfDocumentServiceImpl] with an identifier built from [fileUri] and suspends until
     * [stateFlow] reports a connected service.
     */
    suspend fun bindService(fileUri: Uri) {
        val context = context!!
        val intent =
            Intent(context, PdfDocumentServiceImpl::class.java).apply {
                // The random UUID gives every bind a distinct identifier, so repeated binds for
                // the same file are not treated as equal intents.
                setIdentifier("${fileUri}_${UUID.randomUUID()}")
            }
        // Records whether the bind succeeded, so release() only unbinds a connection that was
        // bound.
        boundLatch!!.set(context.bindService(intent, this, Context.BIND_AUTO_CREATE))
        // Suspends until a connection arrives. If the bind fails or the service never connects,
        // this never resumes.
        stateFlow!!.first { it is ServiceState.Alive }
    }

    /**
     * Closes the document of a connected service, marks the service as dead and unbinds the
     * connection if it is still bound. Failures of either call are ignored.
     */
    fun release() {
        if (stateFlow!!.value is ServiceState.Alive) {
            // Read before the state becomes Dead, because currentService() returns null afterward.
            val service = currentService()
            stateFlow!!.update { ServiceState.Dead }
            service?.let {
                try {
                    it.close()
                } catch (e: RemoteException) {
                }
            }
        }
        // getAndSet(false) lets only the first of repeated release calls unbind.
        if (boundLatch!!.getAndSet(false)) {
            try {
                // Thrown when the connection is no longer registered, so it is ignored.
                context!!.unbindService(this)
            } catch (e: IllegalArgumentException) {
            }
        }
    }

    /** Returns the service of the connected state, or `null` if there is none. */
    fun currentService(): PdfPageDocument? {
        return (stateFlow!!.value as? ServiceState.Alive)?.service
    }

    /** Stores the connected service, wrapping a remote binder in a proxy. */
    override fun onServiceConnected(componentName: ComponentName?, service: IBinder?) {
        var clientProxy: PdfPageDocument? = null
        service?.let {
            // A binder from the same process yields the local object, which is used directly; any
            // other binder is wrapped in a ServiceProxy.
            val serviceInterface = it.queryLocalInterface(PdfPageDocument.DESCRIPTOR)
            clientProxy =
                if (serviceInterface != null && serviceInterface is PdfPageDocument) {
                    serviceInterface
                } else {
                    ServiceProxy().apply { remote = it }
                }
        }
        // A null binder still produces Alive, with a null service.
        stateFlow!!.update { ServiceState.Alive().apply { this.service = clientProxy } }
    }

    /**
     * Marks the service as dead and releases the connection unless a holder in [queue] is still
     * active.
     */
    override fun onServiceDisconnected(componentName: ComponentName?) {
        isServiceDisconnected = true
        stateFlow!!.update { ServiceState.Dead }
        // The state is already Dead here, so release() skips close() and only unbinds. With an
        // active holder, the binding is kept.
        if (queue!!.none { it.isActive() }) {
            release()
        }
    }
}
