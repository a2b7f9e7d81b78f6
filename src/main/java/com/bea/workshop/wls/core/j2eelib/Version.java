/*
 * Wraps a version string, and toString returns that raw string so it can be written straight into
 * preference values.
 */
package com.bea.workshop.wls.core.j2eelib;

public record Version(String version) {

  public String toString() {
    return version;
  }
}
