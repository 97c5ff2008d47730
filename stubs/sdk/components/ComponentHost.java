// Stand-in for Firebase's ComponentRuntime (R8-renamed into components.ComponentHost), used only as a type here.
package components;

public final class ComponentHost {
}
