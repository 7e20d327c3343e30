/*
 * Something whose listener can be set to another ListenerTarget.
 */
package app.ads;

public interface ListenerTarget {
    void setListener(ListenerTarget value);
}
