// Stand-in for a Google SDK exception base (R8-renamed into exceptions) carrying a message.
package exceptions;

public class BaseMessageException extends Exception {
    public BaseMessageException(String message) {
        super(message);
    }
}
