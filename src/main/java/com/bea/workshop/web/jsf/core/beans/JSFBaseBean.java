/*
 * Marks beans of this kind as Faces beans by always answering true.
 */
package com.bea.workshop.web.jsf.core.beans;

import com.bea.workshop.web.jsp.core.beans.JSPBaseBean;

public class JSFBaseBean extends JSPBaseBean
{
  @Override
  public boolean isFaces()
  {
    return true;
  }
}
