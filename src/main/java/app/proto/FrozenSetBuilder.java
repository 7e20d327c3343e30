package app.proto;

/** Collects a set's elements in arrival order; duplicates are dropped when the set is built. */
public final class FrozenSetBuilder<E> extends FrozenListBuilder<E> {
}
