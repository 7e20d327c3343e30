/*
 * Holds a zero int constant, assigned in a static block that also obtains a logger.
 */
package app.proto;

import java.util.logging.Logger;

public final class Constants {

  public static final int INITIAL_VALUE;
  static {
    INITIAL_VALUE = 0;
    Logger.getLogger(Constants.class.getName());
  }
}
