package app.proto;

import java.util.Arrays;

/**
 * Collects elements in arrival order into contents. Once shared is set, contents may be held by a
 * built collection, so the next add copies it first.
 */
public class FrozenListBuilder<E> {
    public Object[] contents = new Object[4];
    public int size;
    public boolean shared;

    public void add(final E element) {
        if (shared || size == contents.length) {
            contents = Arrays.copyOf(contents, size == contents.length ? size * 2 : contents.length);
            shared = false;
        }
        contents[size++] = element;
    }
}
