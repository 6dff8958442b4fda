package app.proto.messages;

import android.content.SharedPreferences;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transport;
import com.google.android.gms.internal.cast.zzhi;

import java.util.UUID;

import org.checkerframework.dataflow.qual.Pure;

/**
 * Sends event payloads through a transport, tagged with a sender ID kept in shared preferences.
 */
public final class EventSender {
    /**
     * The transport used to send payloads.
     */
    public final Transport<EventPayload> eventWriter;
    /**
     * The sender ID attached to every payload; generated once and stored in preferences.
     */
    public final String senderId;

    /**
     * 1 sends with very low priority, otherwise with default priority.
     */
    public final int qosTier;
    /**
     * Sets the sender ID on a copy of the payload and schedules it on the transport.
     *
     * @param payload the payload to send
     * @param event supplies the event code
     */
    @Pure
    public final void sendEvent(EventPayload payload, zzhi event) {
        MessageBuilderLite builder = EventPayload.newBuilderFrom(payload);
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        EventPayload.setSenderId((EventPayload) builder.instance, senderId);

        EventPayload newPayload = (EventPayload) builder.buildPartial();

        z0.f.b.a.a transportEvent;
        switch (qosTier) {
            case 2:
                transportEvent = new z0.f.b.a.a<>(
                        event.i1,
                        newPayload,
                        Priority.DEFAULT);
                break;
            case 1:
                transportEvent = new z0.f.b.a.a<>(
                        event.i1,
                        newPayload,
                        Priority.VERY_LOW);
                break;
            default:
                transportEvent = new z0.f.b.a.a<>(
                        event.i1,
                        newPayload,
                        Priority.DEFAULT);
        }
        ((z0.f.b.a.h.l) eventWriter).a(transportEvent, z0.f.b.a.h.k.a);
    }

    public EventSender(SharedPreferences preferences, Transport<EventPayload> eventWriter, long samplingRate) {
        this.eventWriter = eventWriter;

        String senderId = preferences.getString("client_sender_id", null);
        if (senderId == null) {
            senderId = UUID.randomUUID().toString();
            preferences.edit().putString("client_sender_id", senderId).apply();
        }
        this.senderId = senderId;

        qosTier = samplingRate == 0L ? 1 : 2;
    }
}
