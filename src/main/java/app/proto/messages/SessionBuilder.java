package app.proto.messages;

public final class SessionBuilder extends MessageBuilderLite<SessionInfo, SessionBuilder> implements MessageLiteOrBuilder {
    public SessionBuilder() {
        super(SessionInfo.getDefaultInstance());
    }
}
