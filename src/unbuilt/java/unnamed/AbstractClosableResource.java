package unnamed;

import java.io.Closeable;

/** Base class for closeable resources. */
public abstract class AbstractClosableResource extends ResourceBase implements Closeable, AutoCloseable {}
