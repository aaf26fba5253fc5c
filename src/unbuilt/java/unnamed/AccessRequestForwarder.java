/*
 * Forwards each selected ConnectionRequest and its trigger source to owner, adding the stored mode
 * and config.
 */
package unnamed;

public final class AccessRequestForwarder implements ItemSelectionListener {
   public RequestOwner owner;
   public byte mode;
   public RequestConfig config;

   public void onSelected(ConnectionRequest request, int triggerSource) {
      this.owner.onRequestSelected(request, triggerSource, this.mode, this.config);
   }
}
