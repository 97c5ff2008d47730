// Stand-in for an SDK service-provider interface (R8-renamed into serviceapi) loaded the ServiceLoader way.
package serviceapi;

public interface ServiceProvider {
}
