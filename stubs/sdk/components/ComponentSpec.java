// Stand-in for Firebase's Component (R8-renamed into components.ComponentSpec): a component and its factory.
package components;

public final class ComponentSpec<T> {
    public final ComponentFactory<T> factory;

    public ComponentSpec(ComponentFactory<T> factory) {
        this.factory = factory;
    }
}
