/*
 * Pins the expected behaviour of ImmutableRelationshipPropertySchema: DEFAULT aggregation reads
 * back as NONE, equality and text leave out state, copying and with-methods work as described,
 * array value types are refused on every path, and builder errors name the missing attributes.
 */
package org.neo4j.gds.api.schema;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.neo4j.gds.Aggregation;
import org.neo4j.gds.api.DefaultValue;
import org.neo4j.gds.api.PropertyState;
import org.neo4j.gds.api.nodeproperties.ValueType;

class RelationshipPropertySchemaTest {

  @Test
  void createsNormalisesCopiesAndChangesSchemas() {
    RelationshipPropertySchema weight = ImmutableRelationshipPropertySchema.of(
        "weight", ValueType.DOUBLE, DefaultValue.of(1.0), PropertyState.PERSISTENT, Aggregation.DEFAULT);
    // Created with DEFAULT but read back as NONE, the same result normalize gives.
    assertEquals(Aggregation.NONE, weight.aggregation());

    RelationshipPropertySchema built = ImmutableRelationshipPropertySchema.builder()
        .key("weight")
        .valueType(ValueType.DOUBLE)
        .defaultValue(DefaultValue.of(1.0))
        .state(PropertyState.TRANSIENT)
        .aggregation(Aggregation.DEFAULT)
        .build();
    // Only state differs between weight and built, so they are expected to be equal and to hash
    // alike; the text below also omits state.
    assertEquals(weight, built, "state takes no part in equality");
    assertEquals(weight.hashCode(), built.hashCode());
    assertEquals(
        "RelationshipPropertySchema{key=weight, valueType=DOUBLE, defaultValue=DefaultValue(1.0), aggregation=NONE}",
        built.toString());

    // copyOf hands back the same instance, while from followed by one setter gives a new schema
    // that differs only in aggregation.
    assertSame(weight, ImmutableRelationshipPropertySchema.copyOf(weight));
    RelationshipPropertySchema summed = ImmutableRelationshipPropertySchema.builder()
        .from(weight)
        .aggregation(Aggregation.SUM)
        .build();
    assertEquals(Aggregation.SUM, summed.aggregation());
    assertEquals("weight", summed.key());
    assertNotEquals(weight, summed);

    // Each with call changes one attribute and keeps the rest, so SUM survives the key and default
    // changes.
    ImmutableRelationshipPropertySchema changed = ((ImmutableRelationshipPropertySchema) summed)
        .withKey("cost")
        .withDefaultValue(DefaultValue.of(0.0));
    assertEquals("cost", changed.key());
    assertEquals(DefaultValue.of(0.0), changed.defaultValue());
    assertEquals(Aggregation.SUM, changed.aggregation());
    // withAggregation also normalises, turning DEFAULT into NONE.
    assertEquals(Aggregation.NONE, changed.withAggregation(Aggregation.DEFAULT).aggregation());
  }

  @Test
  void refusesArrayValueTypes() {
    // Both creation and withValueType apply the scalar rule, and the message must name both the
    // key and the value type.
    IllegalArgumentException created = assertThrows(IllegalArgumentException.class,
        () -> ImmutableRelationshipPropertySchema.of(
            "scores", ValueType.LONG_ARRAY, DefaultValue.of(0L), PropertyState.PERSISTENT, Aggregation.NONE));
    assertTrue(created.getMessage().contains("scores"), created.getMessage());
    assertTrue(created.getMessage().contains("LONG_ARRAY"), created.getMessage());

    ImmutableRelationshipPropertySchema scalar = (ImmutableRelationshipPropertySchema) ImmutableRelationshipPropertySchema.of(
        "scores", ValueType.LONG, DefaultValue.of(0L), PropertyState.PERSISTENT, Aggregation.NONE);
    assertThrows(IllegalArgumentException.class, () -> scalar.withValueType(ValueType.DOUBLE_ARRAY));
  }

  @Test
  void builderNamesMissingAttributes() {
    // Only key and valueType are set, so the message lists the other three in the order the of
    // factory takes them.
    IllegalStateException missing = assertThrows(IllegalStateException.class,
        () -> ImmutableRelationshipPropertySchema.builder().key("weight").valueType(ValueType.DOUBLE).build());
    assertEquals(
        "Cannot build RelationshipPropertySchema, some of required attributes are not set [defaultValue, state, aggregation]",
        missing.getMessage());
  }
}
