/*
 * Collects relationship property schemas per type in insertion order and grows in place as set is
 * called; equality and hashing follow the current contents.
 */
package org.neo4j.gds.api.schema;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Relationship type -> (property key -> relationship property schema), filled in place.
 */
public final class MutableRelationshipSchema {
  private final Map<String, Map<String, RelationshipPropertySchema>> properties = new LinkedHashMap<>();

  private MutableRelationshipSchema() {
  }

  public static MutableRelationshipSchema empty() {
    return new MutableRelationshipSchema();
  }

  public MutableRelationshipSchema set(String relationshipType, RelationshipPropertySchema property) {
    Objects.requireNonNull(relationshipType, "relationshipType");
    Objects.requireNonNull(property, "property");
    // The inner map is created on a type's first set, and a property with a key already present
    // replaces the old one: setting a SUM weight after a DEFAULT weight leaves one entry.
    properties.computeIfAbsent(relationshipType, type -> new LinkedHashMap<>()).put(property.key(), property);
    return this;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof MutableRelationshipSchema
        && properties.equals(((MutableRelationshipSchema) another).properties);
  }

  @Override
  public int hashCode() {
    // The hash follows the contents, so it changes after set; don't change an instance while it is
    // a key in a hash-based collection.
    return properties.hashCode();
  }

  @Override
  public String toString() {
    return "MutableRelationshipSchema" + properties;
  }
}
