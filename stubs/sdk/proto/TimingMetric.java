// Stand-in for Firebase Performance's TraceMetric proto (R8-renamed into proto.TimingMetric).
package proto;

import java.util.ArrayList;
import java.util.List;

public final class TimingMetric {
    public final String name;
    public final long startTime;
    public final long duration;
    public final List<TimingMetric> children;

    private TimingMetric(Builder b) {
        this.name = b.name;
        this.startTime = b.startTime;
        this.duration = b.duration;
        // The copied list stays mutable, unlike repeated fields of a built protobuf message, which
        // are unmodifiable.
        this.children = new ArrayList<>(b.children);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String name;
        private long startTime;
        private long duration;
        private final List<TimingMetric> children = new ArrayList<>();

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder addChild(TimingMetric child) {
            children.add(child);
            return this;
        }

        public TimingMetric build() {
            return new TimingMetric(this);
        }
    }
}
