package listener;

/**
 * Listener of the reader's unlock-back dialog: it carries the reader (owner) to the dialog's
 * confirm button, which requests a reward ad to unlock the chapter.
 */
public final class ReaderHost {
    public final Object owner;
    public final int kind;

    public ReaderHost(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
