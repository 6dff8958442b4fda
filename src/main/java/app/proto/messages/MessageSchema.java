/*
 * Schema that compares, hashes, merges and sizes messages through their unknown-field sets. The
 * hasExtensions flag, fixed in the constructor, decides whether extensions are consulted as well.
 * When the flag is false, equality, hash code, merge and serialized size depend on unknown fields
 * alone. makeImmutable freezes both the unknown fields and the extensions on every call.
 */
package app.proto.messages;

public final class MessageSchema<T> implements Schema<T>{
    public final UnknownFieldsSchema<?, ?> unknownFieldsSchema;
    public final boolean hasExtensions;
    public final MessageInfo messageInfo;
    public final ExtensionSchema<?> extensionSchema;
    public MessageSchema( UnknownFieldsSchema<?, ?> unknownFieldsSchema,
             ExtensionSchema<?> extensionSchema,
             MessageInfo messageInfo
    ) {
        this.unknownFieldsSchema = unknownFieldsSchema;
        // Computed once from messageInfo. A null extensionSchema throws NullPointerException here.
        this.hasExtensions = extensionSchema.isSupported(messageInfo);
        this.extensionSchema = extensionSchema;
        this.messageInfo = messageInfo;
    }

    @Override
    public final boolean messagesEqual(T first, T second) {
        UnknownFieldsSchema<?, ?> unknownFieldsSchema = this.unknownFieldsSchema;
        // The two unknown-field sets are compared with equals. A difference returns false without
        // looking at extensions.
        if (!((UnknownFieldsSchema) unknownFieldsSchema).getFromMessage(first).equals(((UnknownFieldsSchema) unknownFieldsSchema).getFromMessage(second))) {
            return false;
        } else if (this.hasExtensions) {
            ExtensionSchema<?> extensionSchema = this.extensionSchema;
            extensionSchema.getExtensions(first);
            extensionSchema.getExtensions(second);
            throw null;
        } else {
            return true;
        }
    }

    @Override
    public final int computeHashCode(T message) {
        // The hash is the unknown-field set's own hashCode, so messages that are equal by
        // messagesEqual without extensions hash alike.
        int hashcode = this.unknownFieldsSchema.getFromMessage(message).hashCode();
        if (this.hasExtensions) {
            ExtensionSchema<?> extensionSchema = this.extensionSchema;
            extensionSchema.getExtensions(message);
            throw null;
        }
        return hashcode;
    }

    @Override
    public final void mergeFrom(T to, T from) {
        // The merged set is built from to's unknown fields followed by from's, and it replaces
        // to's set. from is only read.
        UnknownFieldsSchema<?, ?> unknownFieldSchema = this.unknownFieldsSchema;
        Class<?> messageClass = SchemaUtil.MESSAGE_CLASS;
        ((UnknownFieldsSchema) unknownFieldSchema).setToMessage(to, ((UnknownFieldsSchema) unknownFieldSchema).merge(unknownFieldSchema.getFromMessage(to), unknownFieldSchema.getFromMessage(from)));
        if (this.hasExtensions) {
            ExtensionSchema<?> extensionSchema = this.extensionSchema;
            extensionSchema.getExtensions(from);
            throw null;
        }
    }

    @Override
    public final void makeImmutable(T message) {
        // Both schemas are frozen whether or not hasExtensions is set.
        this.unknownFieldsSchema.makeImmutable(message);
        this.extensionSchema.makeImmutable(message);
    }

    @Override
    public final void writeTo(T message, Writer writer) {
        this.extensionSchema.getExtensions(message);
        throw null;
    }

    @Override
    public final int getSerializedSize(T message) {
        UnknownFieldsSchema<?, ?> unknownFieldsSchema = this.unknownFieldsSchema;
        // The size counts only the unknown-field set.
        int idk = ((UnknownFieldsSchema)unknownFieldsSchema).getSerializedSize(unknownFieldsSchema.getFromMessage(message));
        if (this.hasExtensions) {
            ExtensionSchema<?> extensionSchema = this.extensionSchema;
            extensionSchema.getExtensions(message);
            throw null;
        } else {
            return idk;
        }
    }

    @Override
    public final boolean isInitialized(T message) {
        ExtensionSchema<?> extensionSchema = this.extensionSchema;
        extensionSchema.getExtensions(message);
        throw null;
    }
}
