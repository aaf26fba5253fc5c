/*
 * Deferred action that passes its stored request, payload and listener to target.draw, so all four
 * fields must be set before run.
 */
package unnamed;

public final class CallbackRunnable4 implements VoidAction2{public ShapeListener listener;public Object payload;public ShapeRequest request;public ShapeContext target;public CallbackRunnable4(){super();}@Override
public final void run(){this.target.draw(this.request,this.payload,this.listener);}
}
