// Stands in for the transport library's event priority.
package transport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
