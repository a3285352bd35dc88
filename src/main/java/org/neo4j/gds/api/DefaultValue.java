/*
 * Wraps a non-null value and compares by it, so two defaults are equal only when their wrapped
 * values are.
 */
package org.neo4j.gds.api;

import java.util.Objects;

/**
 * The value a property takes where none is stored.
 */
public final class DefaultValue {
  private final Object value;

  private DefaultValue(Object value) {
    // A null value fails here with a NullPointerException whose message is value.
    this.value = Objects.requireNonNull(value, "value");
  }

  public static DefaultValue of(Object value) {
    return new DefaultValue(value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Equality follows the boxed type: of(1.0) and of(1L) differ, since Double.equals rejects a
    // Long.
    return another instanceof DefaultValue && value.equals(((DefaultValue) another).value);
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    return "DefaultValue(" + value + ")";
  }
}
