/*
 * Reports whether a workspace project has the "workshop.jsf" facet. It answers false rather than
 * failing when that facet isn't registered, when the project can't be made a faceted project, or
 * when creating the faceted view throws.
 */
package com.bea.workshop.web.jsf.core.facet;

import com.bea.workshop.common.util.logging.LoggingService;
import com.bea.workshop.web.jsf.core.JSFCorePlugin;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.wst.common.project.facet.core.IFacetedProject;
import org.eclipse.wst.common.project.facet.core.IProjectFacet;
import org.eclipse.wst.common.project.facet.core.ProjectFacetsManager;

public class JSFProjectFacet
{
  public static final String JSF_FACET_ID = "workshop.jsf";

  public static boolean isProjectJsfEnabled(IProject proj)
  {
    IProjectFacet jsfFacet = ProjectFacetsManager.getProjectFacet(JSF_FACET_ID);
    try {
      if (jsfFacet == null) {
        return false;
      }
      IFacetedProject fproj = ProjectFacetsManager.create(proj);
      if (fproj == null) {
        return false;
      }
      return fproj.hasProjectFacet(jsfFacet);
    }
    catch (CoreException ce) {
      LoggingService.logException(JSFCorePlugin.getDefault(), ce);
    }
    return false;
  }  
}
