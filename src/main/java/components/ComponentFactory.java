/*
 * Contract for building a component instance from a LoadMoreAction2 container.
 */
package components;

public interface ComponentFactory<T> {
    Object create(LoadMoreAction2 container);
}
