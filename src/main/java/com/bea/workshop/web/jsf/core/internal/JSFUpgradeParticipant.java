/*
 * Upgrades projects that still carry an old JSF project nature by removing that nature. check
 * selects projects that hold the nature. prepare records an edit of the project's .project file as
 * the planned action. execute removes the nature through ProjectUtil.
 */
package com.bea.workshop.web.jsf.core.internal;

import com.bea.workshop.common.upgrade.AbstractProjectUpgradeParticipant;
import com.bea.workshop.common.upgrade.IProjectUpgradeParticipant;
import com.bea.workshop.common.util.ProjectUtil;

import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public final class JSFUpgradeParticipant extends AbstractProjectUpgradeParticipant {
  
  private static final String OLD_NATURE = "com.bea.wlw.jsf.core.JSFProjectNature";
  
  public boolean check(IProject project) throws CoreException {
    return project.hasNature(OLD_NATURE);
  }

  protected void prepare(IProject project, Set<IProjectUpgradeParticipant.Action> actions) {
    // A project's natures are stored in its .project file, so declaring that file as an EDIT
    // action names the file the removal will change.
    IFile f = project.getFile(".project");
    actions.add(new IProjectUpgradeParticipant.Action(IProjectUpgradeParticipant.Action.Type.EDIT, f));
  }

  public void execute(IProject project, IProgressMonitor monitor) throws CoreException {
    ProjectUtil.removeNature(project, OLD_NATURE);
  }
}
