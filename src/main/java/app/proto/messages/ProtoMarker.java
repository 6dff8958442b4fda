package app.proto.messages;

public interface ProtoMarker {}
