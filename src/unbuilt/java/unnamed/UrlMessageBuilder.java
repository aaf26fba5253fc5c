package unnamed;

import java.util.Objects;

public final class UrlMessageBuilder extends MessageBuilder6 implements c2h {
   /**
    * Makes the wrapped message mutable first, rejects a null URL, then stores it on the
    * UrlMessage.
    */
   public final void setUrl(String url) {
      this.ensureMutable();
      UrlMessage message = (UrlMessage)this.instance;
      Objects.requireNonNull(url);
      message.url = url;
   }

   public UrlMessageBuilder(dib message) {
      super(message);
   }

}
