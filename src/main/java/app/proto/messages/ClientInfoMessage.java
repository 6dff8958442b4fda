/*
 * Client-info message holding three ints, two int lists and two string lists, with
 * AppSessionBuilder as its builder type. dynamicMethod supplies the shared default instance, fresh
 * instances, a new AppSessionBuilder and the description built from the objects array.
 */
package app.proto.messages;

public final class ClientInfoMessage extends GeneratedMessageLite<ClientInfoMessage, AppSessionBuilder> implements MessageLiteOrBuilder{
    private int bitField0_;
    private int sdkLevel_;
    private int platformId_;
    private int versionCode_;
    private IntList tagsA_ = EmptyIntLists.INSTANCE;
    /**
     * Both int lists start as the same EmptyIntLists.INSTANCE object. This initializer reads
     * tagsA_, so tagsA_ must stay declared above it.
     */
    private IntList tagsB_ = tagsA_;
    /**
     * The cast goes through the raw ProtobufList type to retype the shared empty list as a list of
     * strings. namesB_ then starts as that same object.
     */
    private ProtobufList<String> namesA_ = (ProtobufList<String>) (ProtobufList) EmptyStringLists.INSTANCE;
    private ProtobufList<String> namesB_ = namesA_;
    private static final ClientInfoMessage DEFAULT_INSTANCE;
    static {
        // Created once and registered with GeneratedMessageLite under this class;
        // getDefaultInstance and case 5 both return it.
        ClientInfoMessage defaultInstance = new ClientInfoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ClientInfoMessage.class, defaultInstance);

    }

    public static ClientInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Methods 1, 3, 4, 5 and 6 map to cases 0 and 2 to 5 after subtracting one. Any other
        // method value returns null.
        switch (method - 1) {
            case 0: { // always reported as initialized
                return Byte.valueOf((byte) 1);
            }
            case 2: { // message info
                // PlatformIdVerifier and EventTypeVerifier sit at fixed positions in the array,
                // fourth and last.
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        PlatformIdVerifier.INSTANCE,
                        "",
                        "",
                        "",
                        "",
                        "",
                        EventTypeVerifier.INSTANCE,
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ClientInfoMessage();
            }
            case 4: {
                return new AppSessionBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    public ClientInfoMessage () {
    }
}
