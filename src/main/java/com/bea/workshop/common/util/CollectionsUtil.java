/*
 * Delegates to Set.of, so the result is immutable and a duplicate or null item throws.
 */
package com.bea.workshop.common.util;

import java.util.Set;

public final class CollectionsUtil {

  public static <T> Set<T> set(T... items) {
    return Set.of(items);
  }
}
