/*
 * Implements getActions as a template: each call makes a new insertion-ordered set and lets the
 * subclass's prepare fill it with planned actions.
 */
package com.bea.workshop.common.upgrade;

import java.util.*;

import org.eclipse.core.resources.IProject;

public abstract class AbstractProjectUpgradeParticipant implements IProjectUpgradeParticipant {

  public Set<Action> getActions(IProject project) {
    Set<Action> actions = new LinkedHashSet<>();
    prepare(project, actions);
    return actions;
  }

  protected abstract void prepare(IProject project, Set<Action> actions);
}
