// Stand-in for Minecraft 1.21.1.
package net.minecraft.server.packs;

public enum PackType {
    /**
     * Minecraft also has SERVER_DATA.
     */
    CLIENT_RESOURCES
}
