package unnamed;

import com.google.android.libraries.social.populous.core.AutoValue_Photo;
import com.google.android.libraries.social.populous.core.Name;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata;
import com.google.android.libraries.social.populous.core.RosterDetails;

/**
 * Fluent builder for person fields. Each setter wraps its argument with Optional2.of, stores it in
 * the matching field and returns this, so calls can be chained.
 */
public final class PersonBuilder implements PersonFieldsBuilder {
   /**
    * Each Optional2 field stays null, not an empty optional, until its setter runs.
    */
   public Optional2 nameValue;
   public PersonFieldMetadata metadata;
   public Optional2 rosterDetails;
   public Optional2 photoValue;
   public Optional2 extraValue;
   public String id;
   public int flags;

   @Override
   public final PersonFieldsBuilder setPhoto(AutoValue_Photo photo) {
      // Calling a setter again replaces the earlier value.
      this.photoValue = Optional2.of(photo);
      return this;
   }

   @Override
   public final PersonFieldsBuilder setName(Name name) {
      this.nameValue = Optional2.of(name);
      return this;
   }

   @Override
   public final PersonFieldsBuilder setRosterDetails(RosterDetails details) {
      this.rosterDetails = Optional2.of(details);
      return this;
   }
}
