/*
 * Checks how graph schemas are made, compared, printed, copied and changed. The
 * shared-relationship-schema case shows that copies are not deep, and a second test shows that
 * copying from a plain GraphSchema brings over only the node schema.
 */
package org.neo4j.gds.api.schema;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Map;
import org.junit.jupiter.api.Test;
import org.neo4j.gds.Aggregation;
import org.neo4j.gds.api.DefaultValue;
import org.neo4j.gds.api.PropertyState;
import org.neo4j.gds.api.nodeproperties.ValueType;

class MutableGraphSchemaTest {
  /**
   * DEFAULT is expected to read back as NONE. WEIGHT is also reused as the node property under
   * age, which its PropertySchema type allows.
   */
  private static final RelationshipPropertySchema WEIGHT = ImmutableRelationshipPropertySchema.of(
      "weight", ValueType.DOUBLE, DefaultValue.of(1.0), PropertyState.PERSISTENT, Aggregation.DEFAULT);
  private static final NodeSchema NODES = NodeSchema.of(Map.of("Person", Map.of("age", WEIGHT)));

  @Test
  void createsCopiesAndChangesGraphSchemas() {
    MutableGraphSchema schema = ImmutableMutableGraphSchema.of(
        NODES, MutableRelationshipSchema.empty().set("KNOWS", WEIGHT));
    MutableGraphSchema built = ImmutableMutableGraphSchema.builder()
        .nodeSchema(NodeSchema.of(Map.of("Person", Map.of("age", WEIGHT))))
        .relationshipSchema(MutableRelationshipSchema.empty().set("KNOWS", WEIGHT))
        .build();
    // The factory path and the builder path are expected to give equal schemas with equal hashes,
    // because both parts compare by content.
    assertEquals(schema, built);
    assertEquals(schema.hashCode(), built.hashCode());
    assertEquals("MutableGraphSchema{nodeSchema=NodeSchema{Person={age=" + WEIGHT + "}}, "
        + "relationshipSchema=MutableRelationshipSchema{KNOWS={weight=" + WEIGHT + "}}}", built.toString());

    // copyOf of an instance that is already immutable is expected to return that same instance,
    // while builder().from copies its attributes into a new one.
    assertSame(schema, ImmutableMutableGraphSchema.copyOf(schema));
    MutableGraphSchema copied = ImmutableMutableGraphSchema.builder().from(schema).build();
    assertEquals(schema, copied);

    RelationshipPropertySchema summed = ((ImmutableRelationshipPropertySchema) WEIGHT).withAggregation(Aggregation.SUM);
    // from copies the relationship schema reference, so setting on the copy also changes schema.
    // summed keeps the key weight and so replaces the old entry.
    copied.relationshipSchema().set("KNOWS", summed);
    assertEquals(MutableRelationshipSchema.empty().set("KNOWS", summed), schema.relationshipSchema(),
        "set replaces the property under its key, and the copy shares the relationship schema");

    // Each with call returns a new instance and leaves schema as it was, which is why the two are
    // unequal.
    ImmutableMutableGraphSchema changed = ((ImmutableMutableGraphSchema) schema)
        .withRelationshipSchema(MutableRelationshipSchema.empty())
        .withNodeSchema(NodeSchema.of(Map.of()));
    assertNotEquals(schema, changed);
    assertEquals(ImmutableMutableGraphSchema.of(NodeSchema.of(Map.of()), MutableRelationshipSchema.empty()), changed);
  }

  @Test
  void fromGraphSchemaCopiesOnlyTheNodeSchema() {
    GraphSchema nodesOnly = () -> NODES;
    ImmutableMutableGraphSchema.Builder builder = ImmutableMutableGraphSchema.builder().from(nodesOnly);
    // A lambda GraphSchema supplies only nodeSchema, so the builder still lacks
    // relationshipSchema, and build names that attribute.
    IllegalStateException missing = assertThrows(IllegalStateException.class, builder::build);
    assertEquals(
        "Cannot build MutableGraphSchema, some of required attributes are not set [relationshipSchema]",
        missing.getMessage());

    MutableGraphSchema built = builder.relationshipSchema(MutableRelationshipSchema.empty()).build();
    assertEquals(NODES, built.nodeSchema());
  }
}
