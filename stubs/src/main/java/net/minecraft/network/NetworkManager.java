// Stand-in for Minecraft 1.12.2 network: only the members Teknology calls (packets are recorded, not sent).
package net.minecraft.network;

public class NetworkManager {
}
