// Stands in for Play services' connection failure listener.
package apiclient;

public interface ConnectionFailedListener {
}
