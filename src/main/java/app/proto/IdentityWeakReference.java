/*
 * Weak reference to a Throwable whose equality and hash follow the referent's identity instead of
 * the referent's own equals method.
 */
package app.proto;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Objects;

public final class IdentityWeakReference extends WeakReference<Throwable> {
  /**
   * Captured at construction because once the referent is cleared get() returns null and the
   * identity hash can no longer be computed; two cleared references with equal hashes then compare
   * equal, since both get() calls return null.
   */
  public final int hashCode;

  public IdentityWeakReference(Throwable thr, ReferenceQueue<Throwable> rq) {
    super(thr, rq);
    Objects.requireNonNull(thr, "The referent cannot be null");
    this.hashCode = System.identityHashCode(thr);
  }

  @Override
  public boolean equals(Object o) {
    if (o == null || o.getClass() != IdentityWeakReference.class) return false;
    if (this == o) return true;

    IdentityWeakReference other = (IdentityWeakReference) o;
    return hashCode == other.hashCode && get() == other.get();
  }

  @Override
  public int hashCode() {
    return hashCode;
  }
}
