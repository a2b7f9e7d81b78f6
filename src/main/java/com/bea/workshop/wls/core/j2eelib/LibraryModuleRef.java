/*
 * Names a library with spec and implementation versions and an exact-match flag.
 */
package com.bea.workshop.wls.core.j2eelib;

public record LibraryModuleRef(String name, Version specVersion, Version implVersion, boolean exactMatch) {
}
