package app.resource;

import androidx.annotation.NonNull;

import java.io.File;

import p1.i_2;
import p1.k_2;

import s1.v_2;

public final class FileLoader implements k_2 {

    /**
     * Accepts every model. The cast throws ClassCastException if it is not a File.
     */
    @Override
    public final boolean b(@NonNull Object model, @NonNull i_2 options) {
        File file = (File)model;
        return true;
    }

    /**
     * Wraps the file as given. Width and height are ignored.
     */
    @Override
    public final v_2 a(@NonNull Object model, int width, int height, @NonNull i_2 options) {
        File file = (File)model;
        return new FileResource(file);
    }
}
