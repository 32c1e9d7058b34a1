// Stand-in for the Fabric loader's start of this mod (host, not served): reads fabric.mod.json, creates the client,
// calls the client entrypoint, then runs the client ticks. Args: [ticks] (default 20).
package host;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_1041;
import net.minecraft.class_310;

public final class Launcher {
    public static void main(String[] args) throws Exception {
        JsonNode mod = new ObjectMapper().readTree(Launcher.class.getResourceAsStream("/fabric.mod.json"));
        class_310 client = new class_310(new class_1041(1L, 854, 480), new GameProfile(UUID.randomUUID(), "Player"));
        ((ClientModInitializer) Class.forName(mod.path("entrypoints").path("client").get(0).asText()).getConstructor().newInstance()).onInitializeClient();
        System.out.println(mod.path("id").asText() + " " + mod.path("version").asText() + " started");
        for (int i = args.length > 0 ? Integer.parseInt(args[0]) : 20; i > 0; i--) client.method_1574();
    }
}
