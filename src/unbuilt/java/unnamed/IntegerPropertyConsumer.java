/*
 * Receives an Integer, stores it as the handler's themeResId, and writes it into the builder's
 * ThemeMessage color with presence bit 0x100 set.
 */
package unnamed;

import java.util.function.Consumer;

public final class IntegerPropertyConsumer implements Consumer
{
    public DynamicThemeHandler owner;
    public MessageBuilderBase builder;

    public IntegerPropertyConsumer() {
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj)
    {
        DynamicThemeHandler handler = this.owner;
        MessageBuilder6 messageBuilder = this.builder;
        // A null argument fails at the unboxing below, after themeResId has already been set to
        // null.
        Integer v = (Integer) obj;
        handler.themeResId = v;
        int intValue = v;
        messageBuilder.ensureMutable();
        ThemeMessage message = (ThemeMessage) messageBuilder.instance;
        message.bitField0 |= 0x100;
        message.color = intValue;
    }
}
