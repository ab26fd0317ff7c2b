// Stand-in for Minecraft.
package net.minecraft.world;

import java.util.*;

import net.minecraft.block.*;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;

public class World implements IWorld {
	public static final RegistryKey<World> field_234918_g_ = key("overworld"), field_234919_h_ = key("the_nether");
	private static final BlockState AIR = new Block().func_176223_P();
	private final RegistryKey<World> key;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();

	private static RegistryKey<World> key(String name) {
		return RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(name));
	}

	public World(RegistryKey<World> key) {
		this.key = key;
	}

	public RegistryKey<World> func_234923_W_() {
		return key;
	}

	// Every world here is a server world.
	public boolean func_201670_d() {
		return false;
	}

	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, AIR);
	}

	/**
	 * Only stores the state and returns nothing, with no neighbour updates, light or block entity
	 * change, unlike Minecraft.
	 */
	public void func_175656_a(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
	}

	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(pos);
	}

	public void func_175690_a(BlockPos pos, TileEntity tileEntity) {
		tileEntities.put(pos, tileEntity);
	}
}
