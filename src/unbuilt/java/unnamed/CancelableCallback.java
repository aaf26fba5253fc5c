/*
 * Receives either a CustomToast result through onResult or a cancellation through onCancel.
 */
package unnamed;

public interface CancelableCallback {
    void onResult(CustomToast toast);

    void onCancel();
}
