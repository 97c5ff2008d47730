// Stand-in for Play services auth's GoogleSignInOptions (com.google.android.gms:play-services-auth).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new Builder().requestId().requestProfile().build();

    final boolean email;
    final boolean profile;
    final String serverClientId;

    private GoogleSignInOptions(boolean email, boolean profile, String serverClientId) {
        this.email = email;
        this.profile = profile;
        this.serverClientId = serverClientId;
    }

    public static final class Builder {
        private boolean email;
        private boolean profile;
        private String serverClientId;

        public Builder() {
        }

        public Builder(GoogleSignInOptions options) {
            this.email = options.email;
            this.profile = options.profile;
            this.serverClientId = options.serverClientId;
        }

        public Builder requestEmail() {
            email = true;
            return this;
        }

        /**
         * Does nothing here; the real builder adds the openid scope.
         */
        public Builder requestId() {
            return this;
        }

        public Builder requestProfile() {
            profile = true;
            return this;
        }

        /**
         * Stores the id without the real builder's check that a second call passes the same one.
         */
        public Builder requestIdToken(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(email, profile, serverClientId);
        }
    }
}
