/*
 * The file is fetched from the dispatcher's store on each load call rather than at construction,
 * and decode also receives the dispatcher's sentinel and a trailing 0.
 */
package unnamed;

import java.io.File;

/** {@link AbstractViewModel} that decodes the source's file at the given index. */
public final class ThumbnailLoadTask extends AbstractViewModel {
    public final int index;
    public final TaskDispatcher source;

    public ThumbnailLoadTask(TaskDispatcher dispatcher, int thumbnailIndex) {
        this.index = thumbnailIndex;
        this.source = dispatcher;
    }

    @Override
    public final Object load() {
        TaskDispatcher s = this.source;
        File file = s.store.getFile();
        Sentinel sentinel = s.sentinel;
        int index = this.index;
        return ThumbnailDecoder.decode(file, index, sentinel, 0);
    }
}
