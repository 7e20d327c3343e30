// Stands in for Firebase's component factory: builds one component from the container.
package components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
