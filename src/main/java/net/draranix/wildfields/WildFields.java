/*
 * Mod entry point: Forge constructs this class, which queues the mod's block and item registers on
 * the mod event bus and hooks data generation to it.
 */
package net.draranix.wildfields;

import net.draranix.wildfields.block.ModBlocks;
import net.draranix.wildfields.datagen.DataGenerators;
import net.draranix.wildfields.item.ModItems;
import net.draranix.wildfields.util.helper.ModBlockSetsHelper;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(WildFields.MOD_ID)
public class WildFields {
    public static final String MOD_ID = "wildfields";

    public WildFields(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();

        // Calling the helper first also loads ModBlocks and ModItems, so their static entries are
        // queued before the helper's loop entries.
        ModBlockSetsHelper.register();
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);

        modEventBus.addListener(DataGenerators::gatherData);
    }
}
