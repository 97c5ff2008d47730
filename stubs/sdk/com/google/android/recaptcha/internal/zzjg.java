// Stand-in for the protobuf size helper inside the reCAPTCHA SDK (R8 name zzjg), named only by SDK-side dispatcher branches.
package com.google.android.recaptcha.internal;

public final class zzjg {
    private zzjg() {
    }

    /** Bytes a value takes as an unsigned varint: 1 to 5. */
    public static int zzx(int value) {
        if ((value & ~0x7F) == 0) return 1;
        if ((value & ~0x3FFF) == 0) return 2;
        if ((value & ~0x1FFFFF) == 0) return 3;
        if ((value & ~0xFFFFFFF) == 0) return 4;
        return 5;
    }
}
