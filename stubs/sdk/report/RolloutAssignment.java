// Stand-in for Crashlytics' RolloutAssignment (R8-renamed into report) and its builder.
package report;

public final class RolloutAssignment {
    public final RolloutVariant variant;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    private RolloutAssignment(Builder b) {
        this.variant = b.variant;
        this.parameterKey = b.parameterKey;
        this.parameterValue = b.parameterValue;
        this.templateVersion = b.templateVersion;
    }

    public static final class Builder {
        public RolloutVariant variant;
        public String parameterKey;
        public String parameterValue;
        public long templateVersion;
        public byte setFlags;

        public RolloutAssignment build() {
            StringBuilder missing = new StringBuilder();
            if (variant == null) missing.append(" rolloutVariant");
            if (parameterKey == null) missing.append(" parameterKey");
            if (parameterValue == null) missing.append(" parameterValue");
            // Assigning templateVersion alone fails this check unless bit 1 of setFlags is set
            // too; Crashlytics' own setter sets that bit.
            if ((setFlags & 1) == 0) missing.append(" templateVersion");
            if (missing.length() > 0) throw new IllegalStateException("Missing required properties:" + missing);
            return new RolloutAssignment(this);
        }
    }
}
