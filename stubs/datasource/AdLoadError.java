// Stands in for the realtime database's read error; the in-process tree has no failing reads.
package datasource;

public final class AdLoadError {
}
