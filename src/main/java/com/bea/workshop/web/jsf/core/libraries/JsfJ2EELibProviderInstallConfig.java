/*
 * Classifies the configured J2EE library by its name for the JSF library-provider interface.
 */
package com.bea.workshop.web.jsf.core.libraries;

import com.bea.workshop.wls.core.j2eelib.J2EELibraryProviderInstallOperationConfig;
import com.m7.wide.jsf.facet.IJsfLibraryProviderConfig;

public class JsfJ2EELibProviderInstallConfig extends J2EELibraryProviderInstallOperationConfig implements IJsfLibraryProviderConfig
{
  /**
   * The match is a case-sensitive substring test: "jsf-myfaces" yields 1, while "jsf-ri" or any
   * other name without "myfaces" yields 2.
   */
  public int getLiraryType()
  {
    String libName = this.getLibraryName();
    
    if (libName.indexOf("myfaces") != -1)
    {
      return 1;
    }
    else
    {
      return 2;
    }
  }
}
