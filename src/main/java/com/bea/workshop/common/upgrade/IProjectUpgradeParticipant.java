/*
 * Contract for one project upgrade step: check decides whether a project needs it, getActions
 * lists the files it will touch, and execute applies it.
 */
package com.bea.workshop.common.upgrade;

import java.util.Set;

import org.eclipse.core.resources.*;
import org.eclipse.core.runtime.*;

public interface IProjectUpgradeParticipant {

  record Action(Type type, IFile file) {
    public enum Type { EDIT }
  }

  boolean check(IProject project) throws CoreException;

  Set<Action> getActions(IProject project);

  void execute(IProject project, IProgressMonitor monitor) throws CoreException;
}
