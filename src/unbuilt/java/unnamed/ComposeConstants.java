/*
 * Static singletons shared by composables: a default node factory, four node setters distinguished
 * only by a byte tag 0 to 3, and one function object. ButtonContentLambda uses the setters to
 * write the modifier (0), the locals (1), the measure policy (2) and the key hash (3) into a node.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposeConstants {
   public static final ComposeConstants instance = new ComposeConstants();
   public static final Supplier2 spacingSpec = new DefaultNodeFactory();
   public static final TwoArgFunction firstLambda = new ComposeLambdaFactory((byte)0);
   public static final TwoArgFunction secondLambda = new ComposeLambdaFactory((byte)1);
   public static final TwoArgFunction thirdLambda = new ComposeLambdaFactory((byte)2);
   public static final TwoArgFunction fourthLambda = new ComposeLambdaFactory((byte)3);
   public static final Function1 onRendered = new ApplyNodeCheck();

   public ComposeConstants() {
   }
}
