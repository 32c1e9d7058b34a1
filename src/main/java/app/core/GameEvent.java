/*
 * Network packet registered under the id "gameevent" that carries a single EventType; read and
 * write are symmetric, both going through BufferCodecs for that one value. Lombok generates
 * accessors, equality, toString and the no-arg constructor that a reader needs before calling
 * read.
 */
package app.core;

import protocol.PacketId;

import util.BufferCodecs;

import io.netty.buffer.ByteBuf;

import packet.Packet;

import app.model.EventType;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@PacketId("gameevent")
@Getter
@Setter
@NoArgsConstructor
@EqualsAndHashCode
@ToString
public class GameEvent implements Packet {
    public EventType type;

    public GameEvent(EventType type)
    {
        this.type = type;
    }

    @Override
    public void read(ByteBuf buf)
    {
        // Overwrites the current type with the value decoded from the buffer; the field order here
        // must match write.
        type = BufferCodecs.readValue(buf, EventType.class);
    }

    @Override
    public void write(ByteBuf buf) {
        BufferCodecs.writeValue(buf, type);
    }
}
