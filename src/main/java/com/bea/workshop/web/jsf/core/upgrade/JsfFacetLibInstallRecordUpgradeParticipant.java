/*
 * Upgrades the library install record of projects that have version 1.1 of the workshop.jsf facet.
 * The constructor tells the base participant which facet, which version and which J2EE library
 * names (jsf-myfaces, jsf-ri) apply. execute picks a library provider id from whichever of those
 * libraries is on the project's classpath, sets a downloadable-libraries alternative provider, and
 * then hands over to the base execute.
 */
package com.bea.workshop.web.jsf.core.upgrade;

import com.bea.workshop.common.util.CollectionsUtil;
import com.bea.workshop.wls.core.j2eelib.LibraryModulesSvc;
import com.bea.workshop.wls.core.upgrade.J2EELibraryProviderLibInstallRecordUpgradeParticipant;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.wst.common.project.facet.core.IFacetedProject;
import org.eclipse.wst.common.project.facet.core.IProjectFacet;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;
import org.eclipse.wst.common.project.facet.core.ProjectFacetsManager;

public class JsfFacetLibInstallRecordUpgradeParticipant extends J2EELibraryProviderLibInstallRecordUpgradeParticipant {
  public static final String JSF_FACET_ID = "workshop.jsf";

  /**
   * FACET_VERSION_1_1 is read from FACET during the same static initialization, so this field must
   * stay declared above it.
   */
  private static final IProjectFacet FACET =
    ProjectFacetsManager.getProjectFacet(JSF_FACET_ID);
  private static final IProjectFacetVersion FACET_VERSION_1_1 =
    FACET.getVersion("1.1");
  
  private static final String LIB_NAME_MYFACES = "jsf-myfaces";
  private static final String LIB_NAME_SUNRI   = "jsf-ri";

  private static final String LIB_PROVIDER_MYFACES = "j2ee-library-provider-workshop.jsf-myfaces";
  private static final String LIB_PROVIDER_SUNRI   = "j2ee-library-provider-workshop.jsf-ri";
  
  private static final String LIB_ALT_PROVIDER = "jsf-downloadable-libraries-provider";
  
  public JsfFacetLibInstallRecordUpgradeParticipant() {
    
    setProjectFacet(FACET);
    setProjectFacetVersions(CollectionsUtil.set(FACET_VERSION_1_1));
    setJ2EELibraries(CollectionsUtil.set(LIB_NAME_MYFACES, LIB_NAME_SUNRI));

  }
  
  public void execute(IProject project, IProgressMonitor monitor) throws CoreException {
    
    final IFacetedProject fproj = ProjectFacetsManager.create(project);

    // Projects without facet version 1.1 reach the base execute with no provider ids set here.
    if (fproj.hasProjectFacet(FACET_VERSION_1_1)) {
      
      // MyFaces is checked first, so a project with both libraries on its classpath gets the
      // MyFaces provider. With neither library present, no provider id is set, but the alternative
      // provider still is.
      if (LibraryModulesSvc.isOnClasspath(project, LIB_NAME_MYFACES)) {
        setJ2EELibraryProviderId(LIB_PROVIDER_MYFACES);  
      }
      else if (LibraryModulesSvc.isOnClasspath(project, LIB_NAME_SUNRI)) {
        setJ2EELibraryProviderId(LIB_PROVIDER_SUNRI);
      }      
      
      setAlternativeProviderId(LIB_ALT_PROVIDER);
    }
        
    // This call comes last so that the ids set above are in place before the base execute runs.
    super.execute(project, monitor);
    
  }

}
