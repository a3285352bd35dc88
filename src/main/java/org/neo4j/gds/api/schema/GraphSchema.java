/*
 * Read-only view of a graph's node schema; a test implements it with a lambda.
 */
package org.neo4j.gds.api.schema;

public interface GraphSchema {
  NodeSchema nodeSchema();
}
