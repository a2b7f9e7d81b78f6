/*
 * Runs an embedded Equinox framework from a plain JVM. boot sets the properties (the application
 * to run, a configuration and workspace under target that are wiped on start) and starts the
 * framework. It then installs by reference every classpath entry and every file in
 * /usr/share/java, resolves them and starts the runtime's core bundles. main runs the configured
 * application and always shuts the framework down.
 */
package com.bea.workshop.common.upgrade;

import java.io.File;
import java.util.*;

import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.osgi.framework.*;
import org.osgi.framework.wiring.FrameworkWiring;

public final class ProjectUpgradeLauncher {

  public static void main(String[] args) throws Exception {
    boot(args);
    try {
      EclipseStarter.run(null);
    }
    finally {
      EclipseStarter.shutdown();
    }
  }

  public static BundleContext boot(String... args) throws Exception {
    EclipseStarter.setInitialProperties(Map.of("osgi.configuration.area", "target/configuration", "osgi.instance.area", "target/workspace",
      "eclipse.application", "com.bea.workshop.web.jsf.core.upgrade", "osgi.clean", "true", "osgi.parentClassloader", "app", "org.osgi.framework.bootdelegation", "org.junit.*"));
    BundleContext context = EclipseStarter.startup(args, null);
    String debian = ":/usr/share/java/";
    // The leading ':' on the folder joins both the classpath and each listed name, giving
    // classpath:/usr/share/java/a.jar:/usr/share/java/b.jar for a single split.
    for (String path : (System.getProperty("java.class.path") + debian + String.join(debian, new File(debian.substring(1)).list())).split(":")) {
      try {
        Bundle bundle = context.installBundle("reference:file:" + path);
        // A plain jar installs without a symbolic name, so it is removed again.
        if (bundle.getSymbolicName() == null) {
          bundle.uninstall();
        }
      }
      catch (Exception e) {
        // not a bundle, or a duplicate
      }
    }
    context.getBundle(0).adapt(FrameworkWiring.class).resolveBundles(null);
    for (Bundle bundle : context.getBundles()) {
      if (List.of("org.apache.felix.scr", "org.eclipse.equinox.common", "org.eclipse.core.runtime").contains(bundle.getSymbolicName())) {
        bundle.start();
      }
    }
    return context;
  }
}
