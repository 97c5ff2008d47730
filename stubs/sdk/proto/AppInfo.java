// Stand-in for Firebase Performance's ApplicationInfo proto (R8-renamed into proto.AppInfo).
package proto;

public final class AppInfo {
    private AppInfo() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public String appId;
        public AndroidAppInfo.Builder androidInfo;

        /**
         * Null is kept; generated protobuf setters throw NullPointerException instead.
         */
        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAndroidInfo(AndroidAppInfo.Builder androidInfo) {
            this.androidInfo = androidInfo;
            return this;
        }
    }
}
