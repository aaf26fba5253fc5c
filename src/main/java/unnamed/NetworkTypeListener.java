package unnamed;

/** Listens to ListenerRegistry7 for the network type it reports. */
public interface NetworkTypeListener {
    void onNetworkTypeChanged(int networkType);
}
