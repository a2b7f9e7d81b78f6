/*
 * Headless application that upgrades the project folders passed as program arguments. For each
 * folder, open re-imports the project into the workspace from its .project file. Every participant
 * contributed to the upgrade extension point is then created, and each one whose check passes
 * prints its planned actions before it executes.
 */
package com.bea.workshop.common.upgrade;

import java.io.File;

import org.eclipse.core.resources.*;
import org.eclipse.core.runtime.*;
import org.eclipse.equinox.app.*;

public class ProjectUpgradeApplication implements IApplication {

  public Object start(IApplicationContext context) throws Exception {
    upgrade((String[]) context.getArguments().get(IApplicationContext.APPLICATION_ARGS));
    return EXIT_OK;
  }

  public static void upgrade(String... folders) throws CoreException {
    for (String folder : folders) {
      IProject project = open(new File(folder));
      // Participants are created anew for every folder, so no participant state carries over from
      // one project to the next.
      for (IConfigurationElement element : Platform.getExtensionRegistry().getConfigurationElementsFor("com.bea.workshop.web.jsf.core.projectUpgradeParticipants")) {
        IProjectUpgradeParticipant participant = (IProjectUpgradeParticipant) element.createExecutableExtension("class");
        if (participant.check(project)) {
          participant.getActions(project).forEach(System.out::println);
          participant.execute(project, null);
        }
      }
    }
  }

  public void stop() {
  }

  public static IProject open(File folder) throws CoreException {
    Path location = new Path(folder.getAbsolutePath());
    IProjectDescription desc = ResourcesPlugin.getWorkspace().loadProjectDescription(location.append(".project"));
    desc.setLocation(location);
    IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(desc.getName());
    // Any workspace project with the same name is dropped first, keeping its files because
    // deleteContent is false, so create can succeed when a folder is opened again.
    project.delete(false, true, null);
    project.create(desc, null);
    project.open(null);
    return project;
  }
}
