/*
 * Marks a property as persistent or transient.
 */
package org.neo4j.gds.api;

public enum PropertyState {
  PERSISTENT,
  TRANSIENT
}
