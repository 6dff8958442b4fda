/*
 * Builder for ClientInfoMessage values that starts from ClientInfoMessage's shared default
 * instance.
 */
package app.proto.messages;

public final class AppSessionBuilder extends MessageBuilderLite<ClientInfoMessage, AppSessionBuilder> implements MessageLiteOrBuilder {
    public AppSessionBuilder() {
        super(ClientInfoMessage.getDefaultInstance());
    }
}
