package com.bea.workshop.web.jsf.core;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class JSFCorePlugin extends AbstractUIPlugin 
{
  private static final String PLUGIN_ID = "com.bea.workshop.web.jsf.core";
  
  private static JSFCorePlugin _plugin;

  /**
   * Constructor
   */
  public JSFCorePlugin()
  {
    super();
    // Records the instance the framework creates so the static getDefault() can reach it.
    _plugin = this;
  }

  /**
   * This method is called when the plugin is stopped
   */
  public void stop(BundleContext context) throws Exception
  {
    super.stop(context);
    // Cleared only after super.stop(), so getDefault() returns null once the plugin has stopped,
    // and before construction.
    _plugin = null;
  }


  /**
   * Returns the singleton instance of the Eclipse plugin class
   * @return the singleton instance.
   */
  public static JSFCorePlugin getDefault()
  {
    return _plugin;
  }


  /**
   * Returns an image descriptor for the image file at the given
   * plug-in relative path
   * @param path the path
   * @return the image descriptor
   */
  public static ImageDescriptor getImageDescriptor(String path)
  {
    return imageDescriptorFromPlugin(PLUGIN_ID, path);
  }
}
