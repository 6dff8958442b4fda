/*
 * Message with three int counters and presence bits. dynamicMethod uses the same scheme as the
 * other messages, subtracting one from the method and returning the constant initialized flag, a
 * description, a new instance, a new CounterMessageBuilder or the shared default instance.
 */
package app.proto.messages;

public final class CounterMessage extends GeneratedMessageLite<CounterMessage, CounterMessageBuilder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private int countC_;
    private int countA_;
    private int countB_;
    private static final CounterMessage DEFAULT_INSTANCE;
    static {
        // The single default instance is registered with GeneratedMessageLite during class
        // initialization.
        CounterMessage defaultInstance = new CounterMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CounterMessage.class, defaultInstance);
    }

    public static CounterMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // For example, method 5 becomes case 4 and returns a new CounterMessageBuilder. Method 2
        // and any value outside 1 and 3 to 6 return null.
        switch (method - 1) {
            case 0: { // always reported as initialized
                return Byte.valueOf((byte) 1);
            }
            case 2: { // message info
                // The description's objects array holds four entries and no verifiers, unlike the
                // other messages.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{
                        "",
                        "",
                        "",
                        ""
                });
            }
            case 3: {
                return new CounterMessage();
            }
            case 4: {
                return new CounterMessageBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    public CounterMessage() {
    }

}
