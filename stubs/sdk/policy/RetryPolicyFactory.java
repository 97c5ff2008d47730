// Stand-in for datatransport's generated clock factory (R8-renamed into policy.RetryPolicyFactory).
package policy;

import com.google.firebase.inject.Provider;

public final class RetryPolicyFactory implements Provider<Policy> {
    @Override
    public Policy get() {
        // Throws in this stub; the generated factory returns a clock.
        throw new UnsupportedOperationException("Firebase datatransport internals are not part of this build");
    }

    public static final class InstanceHolder {
        public static final RetryPolicyFactory INSTANCE = new RetryPolicyFactory();
    }
}
