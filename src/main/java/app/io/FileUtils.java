/*
 * Static helpers that read a whole file into a String through an 8192-char buffer and close
 * streams while discarding any close failure.
 */
package app.io;

import java.io.CharArrayWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

public final class FileUtils {
    /** Reads the whole file as text; returns null on any error. */
    public static String readText(File file) {
        String text;
        CharArrayWriter writer;
        Reader reader = null;

        try {
            reader = new FileReader(file);
            char[] buffer = new char[8192];
            writer = new CharArrayWriter();

            int n;
            // read returns -1 at end of stream; the > 0 test also stops on a zero return, so an
            // empty file yields an empty string.
            while ((n = reader.read(buffer)) > 0) {
                writer.write(buffer, 0, n);
            }

            text = writer.toString();
        } catch (Exception e) {
            return null;
        } finally {
            // reader is still null if the FileReader constructor threw, and closeQuietly skips it.
            closeQuietly(reader);
        }

        return text;
    }

    /**
     * A null argument is ignored and an IOException from close is swallowed.
     */
    public static void closeQuietly(Closeable io) {
        if (io != null) {
            try {
                io.close();
            } catch (IOException ignored) {}
        }
    }
}
