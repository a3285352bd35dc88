/*
 * Read-only description of one property (key, value type, default and state), used by both node
 * and relationship schemas.
 */
package org.neo4j.gds.api.schema;

import org.neo4j.gds.api.DefaultValue;
import org.neo4j.gds.api.PropertyState;
import org.neo4j.gds.api.nodeproperties.ValueType;

public interface PropertySchema {
  String key();

  ValueType valueType();

  DefaultValue defaultValue();

  PropertyState state();
}
