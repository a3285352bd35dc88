/*
 * A graph schema that also exposes a relationship schema, which callers fill in place.
 */
package org.neo4j.gds.api.schema;

public interface MutableGraphSchema extends GraphSchema {
  MutableRelationshipSchema relationshipSchema();
}
