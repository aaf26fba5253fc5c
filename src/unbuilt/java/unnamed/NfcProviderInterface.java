package unnamed;

/** Holds the router factory for the NFC provider interface. */
public abstract class NfcProviderInterface {
  /**
   * One shared factory keyed by the mojom interface name "device.mojom.NFCProvider".
   */
  public static final RouterFactory NFC_PROVIDER =
      new MojoRouterFactory(
          "device.mojom.NFCProvider");
}
