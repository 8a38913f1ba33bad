/*
 * Mod entry point: registers the commands, sets up the milestone data, loads the mod's items
 * through Filament, then adds the mod assets to the Polymer resource pack and marks that pack as
 * required for clients.
 */
package ralroto.seva_ya_utils;

import de.tomalbrc.filament.api.FilamentLoader;

import eu.pb4.polymer.resourcepack.api.PolymerResourcePackUtils;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ralroto.seva_ya_utils.data.Milestones;

public class SevayicShops implements ModInitializer {
	public static final String MOD_ID = "seva_ya";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		SevayicCommands.initialize();
		Milestones.init();
		FilamentLoader.loadItems(MOD_ID);

		PolymerResourcePackUtils.addModAssets(MOD_ID);
		PolymerResourcePackUtils.markAsRequired();

		LOGGER.info("Sevayic Utils ready!");
	}
}
