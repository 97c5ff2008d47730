// Stand-in for an R8-renamed class that the ironSource SDK's code places in kotlin.jvm.internal, named only by SDK-side dispatcher branches.
package kotlin.jvm.internal;

public class I_2 {
}
