// Stand-in for Firebase's RestrictedComponentContainer (R8-renamed into components.ScopedContainer): the container a component's factory receives.
package components;

public final class ScopedContainer implements LoadMoreAction2 {
    public final ComponentSpec<?> spec;
    public final ComponentHost host;

    public ScopedContainer(ComponentSpec<?> spec, ComponentHost host) {
        this.spec = spec;
        this.host = host;
    }
}
