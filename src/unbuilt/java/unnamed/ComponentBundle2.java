package unnamed;

/**
 * Carries three references in public fields and has no behaviour; callers set and read them
 * directly.
 */
public final class ComponentBundle2 {
   public ReadAloudHttpCommunicator first;
   public KindHolder second;
   public FutureCompleter third;
}
