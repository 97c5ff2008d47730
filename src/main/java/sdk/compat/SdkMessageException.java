/*
 * Exception that carries only a message, which it passes to BaseMessageException. KeepForSdk marks
 * it as kept for SDK use.
 */
package sdk.compat;

import com.google.android.gms.common.annotation.KeepForSdk;

import exceptions.BaseMessageException;

@KeepForSdk
public final class SdkMessageException extends BaseMessageException {
  public SdkMessageException(String str) {
    super(str);
  }
}
