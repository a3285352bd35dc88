package org.neo4j.gds.api.schema;

import org.immutables.value.Generated;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Immutable implementation of {@link MutableGraphSchema}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableMutableGraphSchema.builder()}.
 */
@Generated(from = "MutableGraphSchema", generator = "Immutables")
public final class ImmutableMutableGraphSchema implements MutableGraphSchema {
  private final NodeSchema nodeSchema;
  private final MutableRelationshipSchema relationshipSchema;

  private ImmutableMutableGraphSchema(
      NodeSchema nodeSchema,
      MutableRelationshipSchema relationshipSchema) {
    this.nodeSchema = Objects.requireNonNull(nodeSchema, "nodeSchema");
    this.relationshipSchema = Objects.requireNonNull(relationshipSchema, "relationshipSchema");
  }

  private ImmutableMutableGraphSchema(
      ImmutableMutableGraphSchema original,
      NodeSchema nodeSchema,
      MutableRelationshipSchema relationshipSchema) {
    this.nodeSchema = nodeSchema;
    this.relationshipSchema = relationshipSchema;
  }

  /**
   * @return The value of the {@code nodeSchema} attribute
   */
  @Override
  public NodeSchema nodeSchema() {
    return nodeSchema;
  }

  /**
   * @return The value of the {@code relationshipSchema} attribute
   */
  @Override
  public MutableRelationshipSchema relationshipSchema() {
    return relationshipSchema;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MutableGraphSchema#nodeSchema() nodeSchema} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for nodeSchema
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMutableGraphSchema withNodeSchema(NodeSchema value) {
    if (this.nodeSchema == value) return this;
    NodeSchema newValue = Objects.requireNonNull(value, "nodeSchema");
    return new ImmutableMutableGraphSchema(this, newValue, this.relationshipSchema);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MutableGraphSchema#relationshipSchema() relationshipSchema} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for relationshipSchema
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMutableGraphSchema withRelationshipSchema(MutableRelationshipSchema value) {
    if (this.relationshipSchema == value) return this;
    MutableRelationshipSchema newValue = Objects.requireNonNull(value, "relationshipSchema");
    return new ImmutableMutableGraphSchema(this, this.nodeSchema, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMutableGraphSchema} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMutableGraphSchema
        && equalsByValue((ImmutableMutableGraphSchema) another);
  }

  private boolean equalsByValue(ImmutableMutableGraphSchema another) {
    return nodeSchema.equals(another.nodeSchema)
        && relationshipSchema.equals(another.relationshipSchema);
  }

  /**
   * Computes a hash code from attributes: {@code nodeSchema}, {@code relationshipSchema}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + nodeSchema.hashCode();
    h += (h << 5) + relationshipSchema.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MutableGraphSchema} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MutableGraphSchema{"
        + "nodeSchema=" + nodeSchema
        + ", relationshipSchema=" + relationshipSchema
        + "}";
  }

  /**
   * Construct a new immutable {@code MutableGraphSchema} instance.
   * @param nodeSchema The value for the {@code nodeSchema} attribute
   * @param relationshipSchema The value for the {@code relationshipSchema} attribute
   * @return An immutable MutableGraphSchema instance
   */
  public static MutableGraphSchema of(NodeSchema nodeSchema, MutableRelationshipSchema relationshipSchema) {
    return new ImmutableMutableGraphSchema(nodeSchema, relationshipSchema);
  }

  /**
   * Creates an immutable copy of a {@link MutableGraphSchema} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MutableGraphSchema instance
   */
  public static MutableGraphSchema copyOf(MutableGraphSchema instance) {
    if (instance instanceof ImmutableMutableGraphSchema) {
      return instance;
    }
    return ImmutableMutableGraphSchema.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMutableGraphSchema ImmutableMutableGraphSchema}.
   * <pre>
   * ImmutableMutableGraphSchema.builder()
   *    .nodeSchema(org.neo4j.gds.api.schema.NodeSchema) // required {@link MutableGraphSchema#nodeSchema() nodeSchema}
   *    .relationshipSchema(org.neo4j.gds.api.schema.MutableRelationshipSchema) // required {@link MutableGraphSchema#relationshipSchema() relationshipSchema}
   *    .build();
   * </pre>
   * @return A new ImmutableMutableGraphSchema builder
   */
  public static ImmutableMutableGraphSchema.Builder builder() {
    return new ImmutableMutableGraphSchema.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMutableGraphSchema ImmutableMutableGraphSchema}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MutableGraphSchema", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_NODE_SCHEMA = 0x1L;
    private static final long INIT_BIT_RELATIONSHIP_SCHEMA = 0x2L;
    private long initBits = 0x3L;

    private NodeSchema nodeSchema;
    private MutableRelationshipSchema relationshipSchema;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MutableGraphSchema} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MutableGraphSchema instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code GraphSchema} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GraphSchema instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof MutableGraphSchema) {
        MutableGraphSchema instance = (MutableGraphSchema) object;
        if ((bits & 0x1L) == 0) {
          nodeSchema(instance.nodeSchema());
          bits |= 0x1L;
        }
        relationshipSchema(instance.relationshipSchema());
      }
      if (object instanceof GraphSchema) {
        GraphSchema instance = (GraphSchema) object;
        if ((bits & 0x1L) == 0) {
          nodeSchema(instance.nodeSchema());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link MutableGraphSchema#nodeSchema() nodeSchema} attribute.
     * @param nodeSchema The value for nodeSchema 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder nodeSchema(NodeSchema nodeSchema) {
      this.nodeSchema = Objects.requireNonNull(nodeSchema, "nodeSchema");
      initBits &= ~INIT_BIT_NODE_SCHEMA;
      return this;
    }

    /**
     * Initializes the value for the {@link MutableGraphSchema#relationshipSchema() relationshipSchema} attribute.
     * @param relationshipSchema The value for relationshipSchema 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder relationshipSchema(MutableRelationshipSchema relationshipSchema) {
      this.relationshipSchema = Objects.requireNonNull(relationshipSchema, "relationshipSchema");
      initBits &= ~INIT_BIT_RELATIONSHIP_SCHEMA;
      return this;
    }

    /**
     * Clears all attributes of this builder.
     * @return {@code this} builder for use in a chained invocation
     */
    public Builder clear() {
      initBits = 0x3L;
      nodeSchema = null;
      relationshipSchema = null;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMutableGraphSchema ImmutableMutableGraphSchema}.
     * @return An immutable instance of MutableGraphSchema
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public MutableGraphSchema build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMutableGraphSchema(null, nodeSchema, relationshipSchema);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NODE_SCHEMA) != 0) attributes.add("nodeSchema");
      if ((initBits & INIT_BIT_RELATIONSHIP_SCHEMA) != 0) attributes.add("relationshipSchema");
      return "Cannot build MutableGraphSchema, some of required attributes are not set " + attributes;
    }
  }
}
