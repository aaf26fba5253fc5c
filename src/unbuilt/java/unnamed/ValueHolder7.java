/*
 * State holder that exposes a value that can be read and set, together with a Function1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ValueHolder7 extends StateHolder {

    void setValue(Object value);

    Function1 getValidator();

    Object getValue();

}
