// Stand-in for serviceapi.ServiceProvider, the service interface PayloadHandler.loadProviders loads the ServiceLoader way; an SDK interface R8 moved into serviceapi.
package serviceapi;

public interface ServiceProvider {
}
