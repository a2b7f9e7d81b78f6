/*
 * Groups the JSF library-reference upgrade participant with the jsf-ri name and version constants
 * it uses.
 */
package com.bea.workshop.web.jsf.core.upgrade;

import com.bea.workshop.wls.core.j2eelib.LibraryModuleRef;
import com.bea.workshop.wls.core.j2eelib.Version;

public final class JsfFacetUpgradeParticipants {

  private static final String J2EE_LIBRARY_1_1 = "jsf-ri";

  private static final String SPEC_VERSION_1_1 = "1.1";
  
  private static final String IMPL_VERSION_1_1_1 = "1.1.1";

  public static final class J2EELibraryRefUpgradeParticipant
  extends com.bea.workshop.wls.core.upgrade.J2EELibraryRefUpgradeParticipant {
    
    /**
     * Registers one mapping: a jsf-ri reference with spec 1.1, implementation 1.1.1 and flag true
     * becomes a jsf-ri reference with spec 1.1, no implementation version and flag false.
     */
    public J2EELibraryRefUpgradeParticipant() {
      final Version spec_11    = new Version(SPEC_VERSION_1_1);
      final Version impl_111   = new Version(IMPL_VERSION_1_1_1);
      addMapping(new LibraryModuleRef(J2EE_LIBRARY_1_1, spec_11, impl_111, true),
                 new LibraryModuleRef(J2EE_LIBRARY_1_1, spec_11, null,     false));
    }
    
  }
  
}
