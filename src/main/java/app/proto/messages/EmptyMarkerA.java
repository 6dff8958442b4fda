/*
 * Stateless ProtoMarker implementation exposed through the single INSTANCE constant.
 */
package app.proto.messages;

public final class EmptyMarkerA implements ProtoMarker {
    public static final ProtoMarker INSTANCE = new EmptyMarkerA();
}
