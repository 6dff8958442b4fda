/*
 * Session message whose fields are written through static setters, each of which stores a value
 * and sets one presence bit. dynamicMethod hands out the shared default instance, fresh instances,
 * builders and the message description. newBuilder and newBuilderFrom both get a builder from the
 * default instance's newMutableInstance, and newBuilderFrom then merges an existing message into
 * it.
 */
package app.proto.messages;

import com.google.android.gms.internal.cast.zzfe;

public final class AppSessionMessage extends GeneratedMessageLite<AppSessionMessage, AppSessionMessageBuilder> implements MessageLiteOrBuilder{
    private AppInfo appInfo_ = null;
    /**
     * Presence bits set by the static setters: 0x1 appInfo, 0x2 enabled, 0x4 timestamp, 0x40
     * eventCount, 0x80 batchSize, 0x400 flushInterval. No shown code clears a bit.
     */
    private int bitField0_;
    private ClientInfo clientInfo_ = null;
    private int pendingCount_;
    private long timestampMillis_;
    private boolean enabled_;
    private int sampleRate_;
    private int eventCount_;
    private int batchSize_;
    private int flushInterval_ ;
    private int maxBatch_;
    private int retryCount_;

    public AppSessionMessage() {
    }

    private static final AppSessionMessage DEFAULT_INSTANCE;
    static {
        // The default instance is created once during class initialization and registered with
        // GeneratedMessageLite under this class. getDefaultInstance, defaultInstance and
        // dynamicMethod case 5 all return this same object.
        AppSessionMessage defaultInstance = new AppSessionMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AppSessionMessage.class, defaultInstance);
    }

    public static AppSessionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppSessionMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }


    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The requested method is shifted down by one before dispatch. For example, method 4
        // becomes case 3 and returns a new empty message. Only methods 1, 3, 4, 5 and 6 have
        // cases; method 2 and every other value fall through to null.
        switch (method - 1) {
            case 0: { // always reported as initialized
                return Byte.valueOf((byte)1);
            }
            case 2: { // message info
                zzfe sessionError = zzfe.APP_SESSION_ERROR_UNKNOWN;
                // The verifier singletons sit at fixed positions among the other entries, so
                // moving an entry changes what the RawMessageInfo sees at each position.
                Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        SampleRateVerifier.INSTANCE,
                        "",
                        MaxBatchVerifier.INSTANCE,
                        "",
                        "",
                        "",
                        "",
                        RetryCountVerifier.INSTANCE,
                        "",
                };
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3: {
                return new AppSessionMessage();
            }
            case 4: {
                return new AppSessionMessageBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    public static AppSessionMessageBuilder newBuilder() {
        // The cast assumes that newMutableInstance on this default instance yields an
        // AppSessionMessageBuilder.
        MessageBuilderLite builder = DEFAULT_INSTANCE.newMutableInstance();
        return (AppSessionMessageBuilder) builder;
    }

    public static AppSessionMessageBuilder newBuilderFrom(AppSessionMessage message) {
        MessageBuilderLite builder = DEFAULT_INSTANCE.newMutableInstance();
        AppSessionMessageBuilder builder2 = (AppSessionMessageBuilder) builder;
        // The argument is merged into a builder that was started from the default instance, so the
        // builder holds the message's values rather than the message itself.
        builder2.mergeFrom((GeneratedMessageLite) message);
        return builder2;
    }

    public static void setAppInfo(AppSessionMessage message, AppInfo value) {
        // A null value throws NullPointerException here, before the field or the presence bit is
        // touched.
        value.getClass();
        message.appInfo_ = value;
        message.bitField0_ |= 0x1;
    }

    public static void setEnabled(AppSessionMessage message, boolean value) {
        // The bits accumulate across setters. For example, calling setEnabled and then
        // setBatchSize leaves bitField0_ at 0x2 | 0x80 = 0x82.
        message.bitField0_ |= 0x2;
        message.enabled_ = value;
    }

    public static void setTimestampMillis(AppSessionMessage message, long value) {
        message.bitField0_ |= 0x4;
        message.timestampMillis_ = value;
    }

    public static void setEventCount(AppSessionMessage message, int value) {
        message.bitField0_ |= 0x40;
        message.eventCount_ = value;
    }

    public static void setBatchSize(AppSessionMessage message, int value) {
        message.bitField0_ |= 0x80;
        message.batchSize_ = value;
    }

    public static void setFlushInterval(AppSessionMessage message, int value) {
        message.bitField0_ |= 0x400;
        message.flushInterval_ = value;
    }
}
