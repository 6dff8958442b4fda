/*
 * Builder for DeviceInfo messages that starts from DeviceInfo's shared default instance.
 */
package app.proto.messages;

public final class DeviceInfoBuilder extends MessageBuilderLite<DeviceInfo, DeviceInfoBuilder> implements MessageLiteOrBuilder {
    public DeviceInfoBuilder() {
        super(DeviceInfo.getDefaultInstance());
    }
}
