/*
 * Relationship property schema that adds an aggregation, with default methods that normalise it
 * and refuse array value types.
 */
package org.neo4j.gds.api.schema;

import org.neo4j.gds.Aggregation;
import org.neo4j.gds.api.nodeproperties.ValueType;

public interface RelationshipPropertySchema extends PropertySchema {
  Aggregation aggregation();

  /**
   * A {@link Aggregation#DEFAULT} aggregation stands for {@link Aggregation#NONE}.
   */
  default RelationshipPropertySchema normalize() {
    if (aggregation() != Aggregation.DEFAULT) return this;
    // Every field is kept except the aggregation, so a DEFAULT weight becomes a NONE weight with
    // the same key; schemas that are not DEFAULT were returned unchanged above.
    return ImmutableRelationshipPropertySchema.of(key(), valueType(), defaultValue(), state(), Aggregation.NONE);
  }

  /**
   * A relationship property holds one scalar value.
   */
  default void validateDimension() {
    if (valueType() == ValueType.LONG_ARRAY || valueType() == ValueType.DOUBLE_ARRAY) {
      // For key scores and LONG_ARRAY the message reads: Relationship property `scores` must hold
      // a scalar value, but its value type is LONG_ARRAY.
      throw new IllegalArgumentException(
          "Relationship property `" + key() + "` must hold a scalar value, but its value type is " + valueType());
    }
  }
}
