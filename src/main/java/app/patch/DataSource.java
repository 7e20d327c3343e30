package app.patch;

import java.io.IOException;
import java.io.InputStream;

/** Bytes that can be read from any offset, such as the old file a patch is applied to. */
public interface DataSource {
    long length();

    /** Opens a stream of at most length bytes starting at offset. */
    InputStream openStream(long offset, long length) throws IOException;
}
