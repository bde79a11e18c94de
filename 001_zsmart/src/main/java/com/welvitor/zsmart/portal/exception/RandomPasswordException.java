/*
 * Checked exception for random-password errors; besides the message constructors, one keeps an
 * underlying cause for chained stack traces.
 */
package com.welvitor.zsmart.portal.exception;

public class RandomPasswordException extends Exception {

  public RandomPasswordException() {
    super("Random password error.");
  }

  public RandomPasswordException(String message) {
    super(message);
  }

  public RandomPasswordException(String message, Throwable cause) {
    super(message, cause);
  }

}
