/*
 * Contract for reading up to count bytes into bytes at offset and returning an int, with a
 * distinct exception type for each failure kind.
 */
package app.ads;

public interface StreamReader {

    int read(byte[] bytes, int offset, int count) throws StreamOpenException, StreamFormatException,
            StreamStateException, StreamHttpException, StreamAssetException, StreamCacheException;

}
