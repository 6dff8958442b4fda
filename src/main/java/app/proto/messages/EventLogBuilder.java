/*
 * Builder for EventLogMessage values that starts from EventLogMessage's shared default instance.
 */
package app.proto.messages;

public final class EventLogBuilder extends MessageBuilderLite<EventLogMessage, EventLogBuilder> implements MessageLiteOrBuilder {
    public EventLogBuilder() {
        super(EventLogMessage.getDefaultInstance());
    }
}
