/*
 * Two-way wire contract: read fills a packet from a ByteBuf, and write serialises it into one.
 */
package packet;

import io.netty.buffer.ByteBuf;

public interface Packet {
    void read(ByteBuf buf);

    void write(ByteBuf buf);
}
