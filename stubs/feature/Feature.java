// Stands in for Play services' named service feature.
package feature;

public final class Feature {
    public final String name;

    public Feature(String name) {
        this.name = name;
    }
}
