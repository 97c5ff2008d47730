/*
 * Holds integer resource ids for three drawables and two strings in nested holder classes,
 * assigned in static initializers, with private constructors that block instantiation.
 */
package androidx.credentials;

public final class R_2 {

    public static final class drawable {
        public static final int ic_other_sign_in;
        public static final int ic_passkey;
        public static final int ic_password;

        static {
            ic_other_sign_in = 2131231143;
            ic_passkey = 2131231144;
            ic_password = 2131231145;
        }

        /**
         * Private so the holder serves only as a namespace for its constants.
         */
        private drawable() {
        }
    }

    public static final class string {
        public static final int android_credentials_TYPE_PASSWORD_CREDENTIAL;
        public static final int androidx_credentials_TYPE_PUBLIC_KEY_CREDENTIAL;

        static {
            android_credentials_TYPE_PASSWORD_CREDENTIAL = 2131951660;
            androidx_credentials_TYPE_PUBLIC_KEY_CREDENTIAL = 2131951661;
        }

        private string() {
        }
    }

    private R_2() {
    }
}
