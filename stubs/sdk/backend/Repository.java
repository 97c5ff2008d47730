// Stand-in for datatransport's BackendRegistry (R8-renamed into backend.Repository).
package backend;

public interface Repository {
}
