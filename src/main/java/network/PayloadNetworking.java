/*
 * Registers one server-to-client payload type with Fabric and forwards each received ModPayload to
 * PayloadDispatcher.
 */
package network;

import payload.ModPayload;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import dispatch.PayloadDispatcher;

import unnamed.Marker;

public class PayloadNetworking {
	public static boolean registered;

	public static Logger logger = LoggerFactory.getLogger("");

	@Marker
	public static void register() {
		// The flag is set before the try block, so later calls never retry a failed attempt.
		if (registered) return;

		registered = true;

		try {
			PayloadTypeRegistry.playS2C()
				.register(
					ModPayload.ID,
					ModPayload.CODEC
				);
			ClientPlayNetworking.registerGlobalReceiver(ModPayload.ID, (payload, context) -> handle(payload, context));
			logger.info("", ModPayload.ID.comp_2242());
		} catch (Throwable e) {
			// Any Throwable is logged, not rethrown.
			logger.error("", e);
		}
	}

	@Marker
	public static void handle(ModPayload payload, ClientPlayNetworking.Context context) {
		// The context is ignored; only the payload is forwarded.
		PayloadDispatcher.dispatch(payload);
	}

	@Marker
	public PayloadNetworking() {}
}
