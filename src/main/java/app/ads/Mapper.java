/*
 * Maps one untyped value to another untyped value, with no declared exceptions.
 */
package app.ads;

public interface Mapper {
    Object map(Object value);
}
