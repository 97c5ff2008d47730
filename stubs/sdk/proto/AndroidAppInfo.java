// Stand-in for Firebase Performance's AndroidApplicationInfo proto (R8-renamed into proto.AndroidAppInfo).
package proto;

public final class AndroidAppInfo {
    private AndroidAppInfo() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public String packageName;
        public String sdkVersion;
        public String versionName;

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        /** The SDK's own version stamp. */
        public Builder applyDefaults() {
            // A fixed string; the proto builder's setSdkVersion takes whatever the caller passes.
            this.sdkVersion = "20.5.2";
            return this;
        }

        public Builder setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }
    }
}
