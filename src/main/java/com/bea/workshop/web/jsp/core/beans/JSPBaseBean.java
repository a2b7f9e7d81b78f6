/*
 * Base bean whose isFaces answer is false unless a subclass overrides it.
 */
package com.bea.workshop.web.jsp.core.beans;

public class JSPBaseBean
{
  public boolean isFaces()
  {
    return false;
  }
}
