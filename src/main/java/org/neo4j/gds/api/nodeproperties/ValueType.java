/*
 * Value types for properties; relationship properties refuse both array types.
 */
package org.neo4j.gds.api.nodeproperties;

public enum ValueType {
  LONG,
  DOUBLE,
  LONG_ARRAY,
  DOUBLE_ARRAY
}
