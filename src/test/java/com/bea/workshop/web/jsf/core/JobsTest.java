/*
 * Tests the JSF core plugin and the upgrade run inside a live Equinox framework. The InEclipse
 * runner boots the framework before JUnit sees the test class, then reloads that class from the
 * bundle installed from target/classes. The project fixtures old and current are read and
 * rewritten in place under target/test-classes.
 */
package com.bea.workshop.web.jsf.core;

import static com.bea.workshop.common.upgrade.ProjectUpgradeApplication.*;
import static com.bea.workshop.web.jsf.core.facet.JSFProjectFacet.isProjectJsfEnabled;
import static org.junit.Assert.*;

import com.bea.workshop.common.upgrade.ProjectUpgradeLauncher;
import com.bea.workshop.web.jsf.core.beans.JSFBaseBean;
import com.bea.workshop.web.jsf.core.libraries.JsfJ2EELibProviderInstallConfig;

import java.io.File;
import java.nio.file.Files;

import org.eclipse.core.resources.IProject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.BlockJUnit4ClassRunner;

@RunWith(JobsTest.InEclipse.class)
public class JobsTest {

  public static class InEclipse extends BlockJUnit4ClassRunner {

    public InEclipse(Class<?> test) throws Exception {
      // Loading the class through the bundle gives it that bundle's class loader, so its
      // references to plugin and workspace classes resolve inside the running framework.
      super(ProjectUpgradeLauncher.boot().getBundle("reference:file:" + new File("target/classes").getAbsolutePath()).loadClass(test.getName()));
    }
  }

  static File data(String file) {
    return new File("target/test-classes/" + file);
  }

  static String read(String file) throws Exception {
    return Files.readString(data(file).toPath());
  }

  @Test
  public void pluginLifeCycle() throws Exception {
    JSFCorePlugin plugin = JSFCorePlugin.getDefault();
    assertNotNull(JSFCorePlugin.getImageDescriptor("plugin.xml"));
    assertNull(JSFCorePlugin.getImageDescriptor("missing.gif"));
    // Stopping the bundle must clear the default instance, and starting it again leaves the plugin
    // usable for the other tests.
    plugin.getBundle().stop();
    assertNull(JSFCorePlugin.getDefault());
    plugin.getBundle().start();
  }

  @Test
  public void jsfEnabledOnlyForOpenProjectsWithTheFacet() throws Exception {
    IProject old = open(data("old"));
    assertTrue(isProjectJsfEnabled(old));
    assertFalse(isProjectJsfEnabled(open(data("current"))));
    // Closing the project must switch the answer to false even though it still has the facet.
    old.close(null);
    assertFalse(isProjectJsfEnabled(old));
  }

  @Test
  public void facesBeanAndLibraryType() {
    assertTrue(new JSFBaseBean().isFaces());
    JsfJ2EELibProviderInstallConfig config = new JsfJ2EELibProviderInstallConfig();
    config.setLibraryName("jsf-myfaces");
    assertEquals(1, config.getLiraryType());
    config.setLibraryName("jsf-ri");
    assertEquals(2, config.getLiraryType());
  }

  @Test
  public void upgradeRunChangesOnlyProjectsThatNeedIt() throws Exception {
    upgrade(data("old").getPath(), data("current").getPath());
    // The pattern needs facet.core.nature somewhere in .project, while the negative lookahead
    // rejects JSFProjectNature anywhere in the file.
    assertTrue(read("old/.project").matches("(?s)(?!.*JSFProjectNature).*facet.core.nature.*"));
    assertTrue(read("old/.settings/com.bea.workshop.wls.core.prefs").endsWith("library-refs/jsf-myfaces=1,,true\nlibrary-refs/jsf-ri=1.1,,false\n"
      + "workshop.jsf/alternative-provider=jsf-downloadable-libraries-provider\nworkshop.jsf/provider=j2ee-library-provider-workshop.jsf-myfaces\n"));
    // The current project's prefs must hold exactly this one reference afterwards, with no
    // provider record added.
    assertEquals("library-refs/jsf-ri=1.1,1.1.2,true\n", read("current/.settings/com.bea.workshop.wls.core.prefs"));
  }
}
