// Stand-in for datatransport's Clock (R8-renamed into policy.Policy).
package policy;

public interface Policy {
}
