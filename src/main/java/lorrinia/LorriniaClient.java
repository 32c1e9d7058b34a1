/*
 * Client entry point for the Fabric loader. It first registers payload networking. It then runs
 * ModuleLoader setup for the INIT phase. Finally, it hooks the end of every client tick to advance
 * KeyRegistry and TimerCore.
 */
package lorrinia;

import app.animation.TimerCore;
import app.config.KeyRegistry;
import app.lifecycle.Phase;
import app.modules.ModuleLoader;
import app.tick.TickPolicy;
import kotlin.Unit;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import network.PayloadNetworking;

public class LorriniaClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        PayloadNetworking.register();
        // The callback adds nothing to the plugin list it receives; returning Unit.INSTANCE
        // satisfies the Kotlin function type when called from Java.
        ModuleLoader.INSTANCE.setup(Phase.INIT, plugins -> Unit.INSTANCE);
        // On each tick, KeyRegistry ticks before TimerCore, which is passed TICK_POST.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            KeyRegistry.INSTANCE.tick();
            TimerCore.INSTANCE.tick(TickPolicy.TICK_POST);
        });
    }
}
