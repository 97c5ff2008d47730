// Stand-in for the Facebook SDK's FileLruCache under its R8 name (u): the fields its trim lambda uses.
package com.facebook.internal;

import java.io.File;
import java.io.FilenameFilter;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class u {
    public final File c_3;
    public boolean d;
    public final ReentrantLock e = new ReentrantLock();
    public final Condition f = e.newCondition();

    public u(File directory) {
        this.c_3 = directory;
    }

    /** A cache file with its modification time; oldest first. */
    public static final class e implements Comparable<e> {
        public final File a;
        public final long b;

        public e(File file) {
            this.a = file;
            this.b = file.lastModified();
        }

        @Override
        public int compareTo(e other) {
            return Long.compare(b, other.b);
        }
    }

    public static final class a_2 {
        /** Skips the cache's in-progress buffer files. */
        public static final FilenameFilter a = (dir, name) -> !name.startsWith("buffer");

        private a_2() {
        }
    }
}
