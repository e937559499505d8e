/*
 * Common entry point that holds the mod id, the overlay id parts and the shared logger;
 * initialisation only logs a line.
 */
package totem.count;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TotemCount implements ModInitializer {

	public static final String MOD_ID = "totemcount";
	/**
	 * Used with `OVERLAY_PATH` to build the HUD element id.
	 */
	public static final String OVERLAY_NAMESPACE = "totemcount";
	public static final String OVERLAY_PATH = "overlay";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}
