/*
 * Abstract mapper that turns type descriptors into resolved or target types for an entity or a
 * source type. It can also produce mappers bound to a given protocol or version.
 */
package core;

import protocol.Protocol;

import entity.Entity;

import util.Version;

import attribute.TargetType;

import source.SourceType;

import app.modules.TypeDescriptor;

import resolved.ResolvedType;

import unnamed.Marker;

public abstract class TypeMapper {

    @Marker
    public TypeMapper() {}

    @Marker
    public abstract ResolvedType resolve(Entity entity, TypeDescriptor descriptor);

    @Marker
    public ResolvedType resolve(Entity entity, TypeDescriptor descriptor, ResolvedType type) {
        // Delegates to map, passing the entity's source type together with the given descriptor
        // and type. The two-argument form is left to subclasses.
        return map(entity.getSourceType(), descriptor, type);
    }

    @Marker
    public abstract TargetType toTarget(SourceType sourceType, TypeDescriptor descriptor);

    @Deprecated
    @Marker
    public abstract ResolvedType map(SourceType source, TypeDescriptor descriptor, ResolvedType type);

    @Marker
    public abstract TypeMapper forProtocol(Protocol protocol);

    @Marker
    public abstract TypeMapper withProtocol(Protocol protocol);

    @Marker
    public abstract TypeMapper forVersion(Version version);
}
