// Stand-in for datatransport's generated clock factory (R8-renamed into policy.ErrorPolicyFactory).
package policy;

import com.google.firebase.inject.Provider;

public final class ErrorPolicyFactory implements Provider<Policy> {
    @Override
    public Policy get() {
        // Throws in this stub; the generated factory returns a clock.
        throw new UnsupportedOperationException("Firebase datatransport internals are not part of this build");
    }

    public static final class InstanceHolder {
        public static final ErrorPolicyFactory INSTANCE = new ErrorPolicyFactory();
    }
}
