// Stand-in for Guava's com.google.common.reflect internal class (R8 name j_2) whose nested d names a Java type, named only by SDK-side dispatcher branches.
package com.google.common.reflect;

import java.lang.reflect.Type;

public final class j_2 {
    private j_2() {
    }

    public static class d {
        public String typeName(Type type) {
            return type.getTypeName();
        }
    }
}
