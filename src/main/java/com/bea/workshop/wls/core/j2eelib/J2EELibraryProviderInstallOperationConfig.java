/*
 * Holds the library name that a library install is configured with, as a plain mutable property.
 */
package com.bea.workshop.wls.core.j2eelib;

public class J2EELibraryProviderInstallOperationConfig {

  private String libraryName;

  public String getLibraryName() {
    return libraryName;
  }

  public void setLibraryName(String libraryName) {
    this.libraryName = libraryName;
  }
}
