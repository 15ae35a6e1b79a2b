package app.resource;

import java.io.File;
import java.util.Objects;

import s1.v_2;

/**
 * Wraps a non-null File, reports size 1 and does nothing on recycle.
 */
public final class FileResource implements v_2 {
    public final Object file;

    public FileResource(File file) {
        // Null throws NullPointerException with this message.
        this.file = Objects.requireNonNull(file, "Argument must not be null");
    }

    @Override
    public final Class b() {
        return this.file.getClass();
    }

    @Override
    public final Object get() {
        return this.file;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final void recycle() {}
}
