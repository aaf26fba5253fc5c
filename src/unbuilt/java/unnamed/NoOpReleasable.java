package unnamed;

public final class NoOpReleasable implements Releasable {

  @Override
  public final void release() {
  }

}
