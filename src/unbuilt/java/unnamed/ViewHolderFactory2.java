package unnamed;

import android.view.ViewGroup;

import java.util.function.Function;

/**
 * Creates view holders by view type, each with its own resource id and byte argument. Types 1 and
 * 7 share a ButtonViewHolder. Types 4 and 12 get AccessoryInfoViewHolders wired to the input or
 * output mapper of the FunctionPair2. Types 9 and 10 get ActionViewHolders, and types 6 and 13 are
 * handed to ViewHolderFactory3. Any other type returns null, so callers must handle a null holder.
 */
public final class ViewHolderFactory2 implements ViewHolderFactory {
   public FunctionPair2 functions;

   @Override
   public final Object createViewHolder(ViewGroup parent, int viewType) {
      FunctionPair2 functions = this.functions;
      if (viewType != 1 && viewType != 7) {
         Object holder;
         Function mapper;
         if (viewType != 4) {
            if (viewType != 6) {
               if (viewType != 9) {
                  if (viewType != 10) {
                     if (viewType != 12) {
                        if (viewType != 13) {
                           holder = null;
                        } else {
                           holder = ViewHolderFactory3.createViewHolder(parent, viewType);
                        }
                     } else {
                        mapper = functions.outputMapper;
                        // iconProvider is set after the constructor, so the constructor runs while
                        // it is still unset.
                        holder = new AccessoryInfoViewHolder(parent, 2131624484, (byte)1);
                        ((AccessoryInfoViewHolder)holder).iconProvider = mapper;
                     }
                  } else {
                     holder = new ActionViewHolder(parent, 2131624483, (byte)0);
                  }
               } else {
                  holder = new ActionViewHolder(parent, 2131624487, (byte)1);
               }
            } else {
               holder = ViewHolderFactory3.createViewHolder(parent, viewType);
            }
         } else {
            mapper = functions.inputMapper;
            holder = new AccessoryInfoViewHolder(parent, 2131624482, (byte)0);
            ((AccessoryInfoViewHolder)holder).iconProvider = mapper;
         }

         return holder;
      } else {
         return new ButtonViewHolder(parent, 2131624488, (byte)3);
      }
   }
}
