/*
 * Walks one level of a directory: the root first, then each entry listFiles returns for it, then
 * null.
 */
package unnamed;

import java.io.File;

public final class NestedFileIterator extends FileIteratorBase {
   public boolean started;
   public File[] children;
   public int index;

   public NestedFileIterator(File file) {
      super(file);
   }

   // Returns the root first, then its direct children, then null.
   @Override
   public final File nextFile() {
      if(!this.started) {
         this.started = true;
         return this.root;
      } else {
         File[] children = this.children;
         File next;
         if(children != null) {
            int current = this.index;
            next = null;
            if(current < children.length) {
               this.index = current + 1;
               next = children[current];
            }
         } else {
            // Listing waits until the second call. If listFiles returns null, as for a
            // non-directory, children stays null, so every later call lists again and returns
            // null.
            children = this.root.listFiles();
            this.children = children;
            next = null;
            if(children != null) {
               int count = children.length;
               next = null;
               // Example: a root with two entries yields root, first, second, then null on every
               // further call.
               if(count != 0) {
                  int current = this.index;
                  this.index = current + 1;
                  next = children[current];
               }
            }
         }

         return next;
      }
   }
}
