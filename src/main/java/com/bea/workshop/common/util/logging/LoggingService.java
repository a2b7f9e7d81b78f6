/*
 * Writes a throwable to the plugin's log as an error status that carries its message.
 */
package com.bea.workshop.common.util.logging;

import org.eclipse.core.runtime.*;

public final class LoggingService {

  public static void logException(Plugin plugin, Throwable t) {
    plugin.getLog().log(Status.error(t.getMessage(), t));
  }
}
