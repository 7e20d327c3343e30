/*
 * Presents a window of another data source, so reads against the window land at the matching place
 * in the underlying source.
 */
package app.patch;

import java.io.IOException;
import java.io.InputStream;

/** The length bytes of source that start at offset. */
public final class SlicedDataSource implements DataSource {
    private final DataSource source;
    private final long offset;
    private final long length;

    public SlicedDataSource(DataSource source, long offset, long length) {
        this.source = source;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public long length() {
        return length;
    }

    @Override
    public InputStream openStream(long offset, long length) throws IOException {
        // The offset is relative to the start of the window: a slice at 100 asked for
        // openStream(10, 5) reads source bytes 110 to 114.
        return source.openStream(this.offset + offset, length);
    }
}
