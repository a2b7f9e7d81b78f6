/*
 * Reads and writes the project-scoped preference node for com.bea.workshop.wls.core, which is kept
 * in the .settings prefs file that getSettingsFile returns. A library counts as on the classpath
 * when its name has any value under the library-refs child node. save flushes pending changes to
 * that file and rethrows any failure as a CoreException.
 */
package com.bea.workshop.wls.core.j2eelib;

import org.eclipse.core.resources.*;
import org.eclipse.core.runtime.*;
import org.osgi.service.prefs.Preferences;

public final class LibraryModulesSvc {

  public static Preferences getSettings(IProject project, String path) {
    return new ProjectScope(project).getNode("com.bea.workshop.wls.core").node(path);
  }

  public static IFile getSettingsFile(IProject project) {
    return project.getFile(".settings/com.bea.workshop.wls.core.prefs");
  }

  public static boolean isOnClasspath(IProject project, String libraryName) {
    return getSettings(project, "library-refs").get(libraryName, null) != null;
  }

  public static void save(Preferences settings) throws CoreException {
    try {
      settings.flush();
    }
    catch (Exception e) {
      throw new CoreException(Status.error(e.getMessage(), e));
    }
  }
}
