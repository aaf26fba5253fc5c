package unnamed;

/** Key of an entry in a span's extras (see SpanExtras.ROOT); keys compare by identity. */
public final class SpanMarker {
}
