// Stand-in for Forge 1.21.1: there are no vanilla assets here, so it checks nothing and takes what is generated.
package net.minecraftforge.common.data;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

public class ExistingFileHelper {
    public void trackGenerated(ResourceLocation location, PackType packType, String pathSuffix, String pathPrefix) {
    }
}
