/*
 * Aggregation choices a relationship property schema carries; RelationshipPropertySchema.normalize
 * turns DEFAULT into NONE.
 */
package org.neo4j.gds;

public enum Aggregation {
  DEFAULT,
  NONE,
  SINGLE,
  SUM,
  MIN,
  MAX,
  COUNT
}
