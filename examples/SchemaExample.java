/*
 * Builds one of each schema kind and prints it: a relationship property through the builder, a
 * relationship schema that files it under a type, a node schema keyed by label, and a graph schema
 * holding both. It ends by asking for a relationship property with an array value type and
 * printing why it is refused.
 */
import java.util.Map;
import org.neo4j.gds.Aggregation;
import org.neo4j.gds.api.DefaultValue;
import org.neo4j.gds.api.PropertyState;
import org.neo4j.gds.api.nodeproperties.ValueType;
import org.neo4j.gds.api.schema.ImmutableMutableGraphSchema;
import org.neo4j.gds.api.schema.ImmutableRelationshipPropertySchema;
import org.neo4j.gds.api.schema.MutableGraphSchema;
import org.neo4j.gds.api.schema.MutableRelationshipSchema;
import org.neo4j.gds.api.schema.NodeSchema;
import org.neo4j.gds.api.schema.PropertySchema;
import org.neo4j.gds.api.schema.RelationshipPropertySchema;

public final class SchemaExample {
  public static void main(String[] args) {
    RelationshipPropertySchema weight = ImmutableRelationshipPropertySchema.builder()
        .key("weight")
        .valueType(ValueType.DOUBLE)
        .defaultValue(DefaultValue.of(1.0))
        .state(PropertyState.PERSISTENT)
        .aggregation(Aggregation.DEFAULT)
        .build();
    // The builder is given DEFAULT, but RelationshipPropertySchemaTest expects the built schema to
    // report NONE, so the printed text shows NONE.
    System.out.println("normalised: " + weight);

    MutableRelationshipSchema relationships = MutableRelationshipSchema.empty().set("KNOWS", weight);
    PropertySchema age = ImmutableRelationshipPropertySchema.of(
        "age", ValueType.LONG, DefaultValue.of(0L), PropertyState.PERSISTENT, Aggregation.NONE);
    NodeSchema nodes = NodeSchema.of(Map.of("Person", Map.of("age", age)));
    MutableGraphSchema graph = ImmutableMutableGraphSchema.builder()
        .nodeSchema(nodes)
        .relationshipSchema(relationships)
        .build();
    System.out.println("graph: " + graph);

    // RelationshipPropertySchemaTest expects an array value type to make of throw
    // IllegalArgumentException, so nothing is kept and only the message is printed.
    try {
      ImmutableRelationshipPropertySchema.of(
          "scores", ValueType.DOUBLE_ARRAY, DefaultValue.of(0.0), PropertyState.PERSISTENT, Aggregation.NONE);
    } catch (IllegalArgumentException refused) {
      System.out.println("refused: " + refused.getMessage());
    }
  }
}
