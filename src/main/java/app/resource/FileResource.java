/*
 * Glide Resource that wraps a non-null File; get returns that same object and recycle releases
 * nothing.
 */
package app.resource;

import java.io.File;
import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;

public final class FileResource implements Resource {
    public final Object file;

    public FileResource(File file) {
        this.file = Objects.requireNonNull(file, "Argument must not be null");
    }

    @Override
    public final Class getResourceClass() {
        // Reports the wrapped object's runtime class.
        return this.file.getClass();
    }

    @Override
    public final Object get() {
        return this.file;
    }

    @Override
    public final int getSize() {
        // Always reports a size of 1, whatever the file's length.
        return 1;
    }

    @Override
    public final void recycle() {}
}
