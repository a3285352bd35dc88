/*
 * Immutable mapping from node label to that label's property schemas, compared and printed by
 * content.
 */
package org.neo4j.gds.api.schema;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Node label -> (property key -> property schema).
 */
public final class NodeSchema {
  private final Map<String, Map<String, PropertySchema>> properties;

  private NodeSchema(Map<String, Map<String, PropertySchema>> properties) {
    this.properties = properties;
  }

  /**
   * Copies both levels into insertion-ordered maps wrapped as unmodifiable, so later changes to
   * the caller's maps don't reach the schema; entry order follows the caller's map iteration.
   */
  public static NodeSchema of(Map<String, Map<String, PropertySchema>> properties) {
    Objects.requireNonNull(properties, "properties");
    Map<String, Map<String, PropertySchema>> copy = new LinkedHashMap<>();
    properties.forEach((label, byKey) -> copy.put(label, Collections.unmodifiableMap(new LinkedHashMap<>(byKey))));
    return new NodeSchema(Collections.unmodifiableMap(copy));
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof NodeSchema && properties.equals(((NodeSchema) another).properties);
  }

  @Override
  public int hashCode() {
    return properties.hashCode();
  }

  @Override
  public String toString() {
    // Prints NodeSchema followed by the map text, for example NodeSchema{Person={age=...}}.
    return "NodeSchema" + properties;
  }
}
