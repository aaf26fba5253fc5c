/*
 * Counts the latch down once per accepted value; the value itself is ignored.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class CountDownConsumer implements ValueConsumer {
  public CountDownLatch latch;

  @Override
  public final void accept(Object value) {
    latch.countDown();
  }
}
