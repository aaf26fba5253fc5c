/*
 * BEGIN is built once, when the interface is initialized, as a ForwardingHolder whose delegate is
 * a DefaultDelegate.
 */
package unnamed;

public interface TaskSource {
   ForwardingHolder BEGIN = createBegin();

   static ForwardingHolder createBegin() {
      ForwardingHolder holder = new ForwardingHolder();
      holder.delegate = new DefaultDelegate();
      return holder;
   }
}
