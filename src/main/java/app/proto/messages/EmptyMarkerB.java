/*
 * Stateless ProtoMarker implementation exposed through the single INSTANCE constant.
 */
package app.proto.messages;

public final class EmptyMarkerB implements ProtoMarker {
    public static final ProtoMarker INSTANCE = new EmptyMarkerB();
}
