package unnamed;

/**
 * Runs a receiver's work on its dispatcher. Kind 1 tells the listener that audio becomes noisy,
 * unless the controller was disabled after the broadcast came in.
 */
public final class ReceiverTask implements Runnable {
    public final byte kind;
    public AudioBecomingNoisyReceiver receiver;

    public ReceiverTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        AudioBecomingNoisyReceiver receiver = this.receiver;
        if (this.kind == 1 && receiver.owner.registered) {
            receiver.eventSource.onAudioBecomingNoisy();
        }
    }
}
