/*
 * Processes input by passing the context and input straight to delegate. The transform field is
 * not read in this file.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ForwardingProcessor implements Processor {

  @Override
  public final Object process(ProcessContext context, Object input) {
    return delegate.invoke(context, input);
  }

  public TwoArgFunction delegate;

  public Function1 transform;
}
