package listener;

/**
 * Listener of the reader's unlock-back dialog: it carries the reader (owner) to the dialog's
 * "continue reading" button, which resets the unlock state and reloads the chapter.
 */
public final class ReaderHost {
    public final Object owner;
    public final int kind;

    public ReaderHost(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
