// Stand-in for exceptions.BaseMessageException, the Google SDK exception base that sdk/compat/SdkMessageException extends; R8 moved it into exceptions.
package exceptions;

public class BaseMessageException extends Exception {
    public BaseMessageException(String message) {
        super(message);
    }
}
