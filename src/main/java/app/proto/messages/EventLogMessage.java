/*
 * Event-log message holding a session count, an int list of events, a timestamp and an event code.
 * dynamicMethod returns the shared default instance, fresh instances, a new EventLogBuilder, or a
 * description whose objects array pairs entries with four verifier singletons.
 */
package app.proto.messages;

public final class EventLogMessage extends GeneratedMessageLite<EventLogMessage, EventLogBuilder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private int sessionCount_;
    /**
     * The list starts as the shared EmptyIntLists.INSTANCE object.
     */
    private IntList events = EmptyIntLists.INSTANCE;
    private int timestampMillis_;
    private int eventCode_;

    private static final EventLogMessage DEFAULT_INSTANCE;

    static {
        // The default instance is created and registered with GeneratedMessageLite during class
        // initialization; getDefaultInstance and case 5 return it.
        DEFAULT_INSTANCE = new EventLogMessage();
        GeneratedMessageLite.registerDefaultInstance(EventLogMessage.class, DEFAULT_INSTANCE);
    }

    public static EventLogMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final ValueConverter<Integer,?> valueValidator = new EventValueValidator();
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // After subtracting one, methods 1, 3, 4, 5 and 6 are handled. For example, method 6
        // becomes case 5 and returns DEFAULT_INSTANCE; any other value returns null.
        switch (method - 1) {
            case 0: { // always reported as initialized
                return Byte.valueOf((byte) 1);
            }
            case 2: { // message info
                // SessionCount, EventType, Timestamp and EventCode verifiers alternate with the
                // other entries at fixed positions. EventTypeVerifier is the same singleton that
                // ClientInfoMessage uses.
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[] {
                                "",
                                "",
                                SessionCountVerifier.INSTANCE,
                                "",
                                EventTypeVerifier.INSTANCE,
                                "",
                                TimestampVerifier.INSTANCE,
                                "",
                                EventCodeVerifier.INSTANCE
                        });
            }
            case 3: {
                return new EventLogMessage();
            }
            case 4: {
                return new EventLogBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }
}
