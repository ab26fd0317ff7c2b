// Stand-in for Minecraft.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public ResourceLocation bound;

	/**
	 * Records and checks the file, never loading or binding it, unlike Minecraft.
	 */
	public void func_110577_a(ResourceLocation location) {
		bound = location;
		if (TextureManager.class.getClassLoader().getResource("assets/" + location.func_110624_b() + "/" + location.func_110623_a()) == null)
			System.out.println("missing texture " + location);
	}
}
