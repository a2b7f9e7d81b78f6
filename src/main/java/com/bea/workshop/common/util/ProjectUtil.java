/*
 * Removes one nature by reading the project description, filtering out that id and writing the
 * description back; an absent id leaves the list as it was.
 */
package com.bea.workshop.common.util;

import java.util.Arrays;

import org.eclipse.core.resources.*;
import org.eclipse.core.runtime.CoreException;

public final class ProjectUtil {

  public static void removeNature(IProject project, String natureId) throws CoreException {
    IProjectDescription desc = project.getDescription();
    desc.setNatureIds(Arrays.stream(desc.getNatureIds()).filter(id -> !id.equals(natureId)).toArray(String[]::new));
    project.setDescription(desc, null);
  }
}
