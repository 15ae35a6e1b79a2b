/*
 * Glide decoder that wraps a File model directly in a FileResource, ignoring width, height and
 * options.
 */
package app.resource;

import androidx.annotation.NonNull;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

public final class FileLoader implements ResourceDecoder {

    @Override
    public final boolean handles(@NonNull Object model, @NonNull Options options) {
        File file = (File)model;
        // Accepts every model; the cast above throws ClassCastException when the model is not a
        // File.
        return true;
    }

    @Override
    public final Resource decode(@NonNull Object model, int width, int height, @NonNull Options options) {
        File file = (File)model;
        return new FileResource(file);
    }
}
