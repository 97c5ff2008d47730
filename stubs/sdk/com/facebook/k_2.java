// Stand-in for the Facebook SDK's UserSettingManager under its R8 name (k_2), named only by SDK-side dispatcher branches: no user settings are read here, so every setting is off.
package com.facebook;

public final class k_2 {
    public static final Setting a = new Setting("com.facebook.sdk.AutoLogAppEventsEnabled");
    public static final Setting h = new Setting("com.facebook.sdk.CodelessSetupEnabled");

    private k_2() {
    }

    public static boolean c() {
        return a.a();
    }

    public static final class Setting {
        private final String key;
        private Boolean value;

        Setting(String key) {
            this.key = key;
        }

        /** Loads the setting: without app metadata or a server answer it is off. */
        public void e() {
            if (value == null) value = Boolean.FALSE;
        }

        public boolean a() {
            e();
            return value;
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }
    }
}
