/*
 * Function object that takes a Composer and change flags, and either renders a ContentLayout from
 * its stored slots and timing values or calls S instead. The leading and trailing slots are
 * wrapped in a NestedContentLambda, which becomes the first argument of the render.
 */
package unnamed;

public final class ComposableLambda4 implements Function2 {
    public Function2 content;
    public Function2 footer;
    public ProcessFactory scope;
    public long seed;
    public float scale;
    public long elapsed;
    public long startTime;
    public long endTime;
    public Function2 leading;
    public Function2 trailing;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function2 function2 = this.content;
        Function2 function22 = this.footer;
        ProcessFactory processFactory = this.scope;
        long tempo = this.seed;
        float width = this.scale;
        long duration = this.elapsed;
        long startClock = this.startTime;
        long currentTime = this.endTime;
        Function2 function23 = this.leading;
        Function2 function24 = this.trailing;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // P gets bit 0 of changed and whether the low two bits differ from 2. For example, changed
        // = 2 passes 0 and false, while changed = 3 passes 1 and true.
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            NestedContentLambda nestedContent = new NestedContentLambda((byte) 0);
            nestedContent.leading = function23;
            nestedContent.trailing = function24;
            // The nested lambda is wrapped under a fixed key. ThemeTokens.resolve(25, composer)
            // supplies the value placed between width and duration, and 6 is passed as the final
            // argument.
            ContentLayout.render(ComposableLambdaFactory.create(1367541877, nestedContent, composer), null, function2, function22, processFactory, tempo, width, ThemeTokens.resolve(25, composer), duration, startClock, currentTime, composer, 6);
        } else {
            composer.S();
        }
        return UnitValue.INSTANCE;
    }
}
