package unnamed;

/** Composes the content for {@link #host} with the given composer. */
public final class ResultConsumer implements Function2 {
    public Modifier host;

    @Override
    public Object invoke(Object composer, Object changed) {
        Modifier modifier = host;
        Composer $composer = (Composer) composer;

        ContentWrapper3.Content(modifier, $composer, BitSpreader.spreadBits(1));

        return UnitValue.VALUE;
    }
}
