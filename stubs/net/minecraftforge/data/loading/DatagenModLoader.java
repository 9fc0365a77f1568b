// Stand-in for Forge's part of a data run: builds the mod with its loading context, posts GatherDataEvent,
// runs the providers that the mod added and prints how many files they wrote.
// Usage: DatagenModLoader <mod class> <output folder>
package net.minecraftforge.data.loading;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import java.nio.file.Path;

public class DatagenModLoader {
    public static void main(String[] args) throws Exception {
        IEventBus modEventBus = new IEventBus();
        Class.forName(args[0]).getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(modEventBus));

        Path output = Path.of(args[1]);
        DataGenerator generator = new DataGenerator(output);
        // Client is always true here; in Forge it follows the run's client option.
        modEventBus.post(new GatherDataEvent(generator, new ExistingFileHelper(), true));
        System.out.println("Wrote " + generator.run() + " files to " + output);
    }
}
