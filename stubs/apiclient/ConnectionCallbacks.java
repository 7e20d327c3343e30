// Stands in for Play services' connection callbacks.
package apiclient;

public interface ConnectionCallbacks {
}
