/*
 * Upgrade step that records which library provider a facet uses. It applies to projects that have
 * the facet at one of the configured versions and that reference at least one configured library.
 * Subclasses configure it through the protected setters before check runs. execute writes provider
 * and alternative-provider keys under a node named after the facet id, in the same settings file
 * that the action points at, and then saves; with facet id workshop.jsf this gives lines such as
 * workshop.jsf/provider=... in the file.
 */
package com.bea.workshop.wls.core.upgrade;

import com.bea.workshop.common.upgrade.AbstractProjectUpgradeParticipant;
import com.bea.workshop.wls.core.j2eelib.LibraryModulesSvc;

import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.*;
import org.eclipse.wst.common.project.facet.core.*;
import org.osgi.service.prefs.Preferences;

public class J2EELibraryProviderLibInstallRecordUpgradeParticipant extends AbstractProjectUpgradeParticipant {

  private IProjectFacet facet;
  private Set<IProjectFacetVersion> facetVersions;
  private Set<String> libraries;
  private String providerId;
  private String alternativeProviderId;

  protected void setProjectFacet(IProjectFacet facet) {
    this.facet = facet;
  }

  protected void setProjectFacetVersions(Set<IProjectFacetVersion> facetVersions) {
    this.facetVersions = facetVersions;
  }

  protected void setJ2EELibraries(Set<String> libraries) {
    this.libraries = libraries;
  }

  protected void setJ2EELibraryProviderId(String providerId) {
    this.providerId = providerId;
  }

  protected void setAlternativeProviderId(String alternativeProviderId) {
    this.alternativeProviderId = alternativeProviderId;
  }

  public boolean check(IProject project) throws CoreException {
    IFacetedProject fproj = ProjectFacetsManager.create(project);
    // All three conditions must hold, and the library lookups stop at the first configured library
    // found under library-refs.
    return fproj != null && facetVersions.contains(fproj.getProjectFacetVersion(facet))
      && libraries.stream().anyMatch(library -> LibraryModulesSvc.isOnClasspath(project, library));
  }

  protected void prepare(IProject project, Set<Action> actions) {
    actions.add(new Action(Action.Type.EDIT, LibraryModulesSvc.getSettingsFile(project)));
  }

  public void execute(IProject project, IProgressMonitor monitor) throws CoreException {
    Preferences record = LibraryModulesSvc.getSettings(project, facet.getId());
    // Only ids that were set are written, so an unset id keeps whatever value the node already
    // holds.
    if (providerId != null) {
      record.put("provider", providerId);
    }
    if (alternativeProviderId != null) {
      record.put("alternative-provider", alternativeProviderId);
    }
    LibraryModulesSvc.save(record);
  }
}
