/*
 * Upgrade step that rewrites entries in the library-refs settings node using from/to mappings
 * added by subclasses. An entry matches only when its stored value equals the encoded value of the
 * from reference exactly. execute removes the old key, writes the to reference's name and value,
 * and then saves.
 */
package com.bea.workshop.wls.core.upgrade;

import com.bea.workshop.common.upgrade.AbstractProjectUpgradeParticipant;
import com.bea.workshop.wls.core.j2eelib.*;

import java.util.*;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.*;
import org.osgi.service.prefs.Preferences;

public class J2EELibraryRefUpgradeParticipant extends AbstractProjectUpgradeParticipant {

  private final Map<LibraryModuleRef, LibraryModuleRef> mappings = new HashMap<>();

  protected void addMapping(LibraryModuleRef from, LibraryModuleRef to) {
    mappings.put(from, to);
  }

  /**
   * Encodes a reference as spec,impl,exactMatch, with a null version written as empty; spec 1.1
   * with no impl and exactMatch false gives 1.1,,false.
   */
  private static String value(LibraryModuleRef ref) {
    return Objects.toString(ref.specVersion(), "") + "," + Objects.toString(ref.implVersion(), "") + "," + ref.exactMatch();
  }

  public boolean check(IProject project) {
    Preferences refs = LibraryModulesSvc.getSettings(project, "library-refs");
    return mappings.keySet().stream().anyMatch(from -> value(from).equals(refs.get(from.name(), null)));
  }

  protected void prepare(IProject project, Set<Action> actions) {
    actions.add(new Action(Action.Type.EDIT, LibraryModulesSvc.getSettingsFile(project)));
  }

  public void execute(IProject project, IProgressMonitor monitor) throws CoreException {
    Preferences refs = LibraryModulesSvc.getSettings(project, "library-refs");
    mappings.forEach((from, to) -> {
      if (value(from).equals(refs.get(from.name(), null))) {
        // Removing before putting keeps the new value when the from and to references share a
        // name.
        refs.remove(from.name());
        refs.put(to.name(), value(to));
      }
    });
    LibraryModulesSvc.save(refs);
  }
}
