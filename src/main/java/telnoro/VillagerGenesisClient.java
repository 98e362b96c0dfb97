/*
 * Client entry point for the mod; its initializer performs no client-side setup.
 */
package telnoro;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class VillagerGenesisClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// No client-side initialization
	}
}
