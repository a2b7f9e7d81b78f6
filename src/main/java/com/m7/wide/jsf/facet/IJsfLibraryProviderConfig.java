/*
 * Exposes a provider configuration's library type as an int.
 */
package com.m7.wide.jsf.facet;

public interface IJsfLibraryProviderConfig {

  int getLiraryType();
}
