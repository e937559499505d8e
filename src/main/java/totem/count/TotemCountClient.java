/*
 * Client entry point; config loads first so the registered commands and overlay start from saved
 * settings.
 */
package totem.count;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class TotemCountClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		TotemConfig.load();
		TotemCommands.register();
		NoTotemOverlay.register();
	}
}
