// Stand-in for Firebase's Qualified (R8-renamed into components.ServiceKey): a key naming a service type.
package components;

public final class ServiceKey<T> {
    private final Class<T> type;

    private ServiceKey(Class<T> type) {
        this.type = type;
    }

    public static <T> ServiceKey<T> of(Class<T> type) {
        return new ServiceKey<>(type);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ServiceKey && ((ServiceKey<?>) o).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
