/*
 * Client-side container screen for a block at the fixed x, y, z. It draws a 176-by-176 background
 * and then layers gauges whose sizes are read live from the block entity at that position each
 * time the background is drawn. Local helper classes query the block entity's fluid and energy
 * capabilities and return 0 when the entity or capability is missing. The fluid amount sets a lava
 * fill height, and the one energy reading drives both a horizontal bar and a capped vertical bar.
 * Escape is handled directly, and init and close toggle the same flag on field_195559_v.
 */
package rentevio.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;

@OnlyIn(Dist.CLIENT)
public class RenteVioRCPGuiWindow extends ContainerScreen<RenteVioRCPGui.GuiContainerMod> {
	private final World world;
	private final int x, y, z;
	private final PlayerEntity entity;

	public RenteVioRCPGuiWindow(RenteVioRCPGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		// Copied once from the container, so every gauge below reads the same block in the same
		// world for the screen's whole life.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both sizes are 176, and func_230450_a_ uses them both to centre the background and as
		// its drawn size, so changing one moves and resizes the background together.
		this.field_146999_f = 176;
		this.field_147000_g = 176;
	}

	private static final ResourceLocation texture = new ResourceLocation("rentevio:textures/quantum_quarry_plus_rcp.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// The opaque white colour and the blending set here stay in effect for every texture drawn
		// below, until the disableBlend at the end.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centring example: a screen 400 wide gives left = (400 - 176) / 2 = 112.
		int left = (this.field_230708_k_ - this.field_146999_f) / 2;
		int top = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, left, top, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rentevio:textures/energy_holder.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + 80, 0, 0, 162, 10, 162, 10);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rentevio:textures/tank_holder.png"));
		this.func_238463_a_(ms, this.field_147003_i + 150, this.field_147009_r + 16, 0, 0, 18, 60, 18, 60);

		// A local class can read the enclosing world. The AtomicInteger holds the result because
		// the lambda may only capture effectively final locals. The result stays 0 when there is
		// no block entity or the capability is absent.
		class FluidLevel {
			public int getFluidTankLevel(BlockPos pos, int tank) {
				AtomicInteger result = new AtomicInteger(0);
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					tileEntity.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).ifPresent(capability ->
							result.set(capability.getFluidInTank(tank).getAmount())
					);
				return result.get();
			}
		}
		// Tank index 1 is read. The cast truncates: 5518 gives 10.001, so 10 pixels, and 5517
		// gives 9. The y of 75 - lava keeps the fill's bottom edge fixed, so it grows upward.
		int lava = (int) ((new FluidLevel()).getFluidTankLevel(new BlockPos(x, y, z), 1) / 551.72413793103);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rentevio:textures/lava_still.png"));
		this.func_238463_a_(ms, this.field_147003_i + 151, this.field_147009_r + 75 - lava, 0, 0, 16, lava, 16, lava);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rentevio:textures/standard.png"));
		// Drawn after the lava, so this overlay is layered on top of it.
		this.func_238463_a_(ms, this.field_147003_i + 151, this.field_147009_r + 17, 0, 0, 16, 58, 16, 58);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rentevio:textures/energybar_vertical.png"));
		this.func_238463_a_(ms, this.field_147003_i + 122, this.field_147009_r + 16, 0, 0, 8, 60, 8, 60);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rentevio:textures/tank_holder.png"));
		this.func_238463_a_(ms, this.field_147003_i + 131, this.field_147009_r + 16, 0, 0, 18, 60, 18, 60);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rentevio:textures/dcwzr94-d47150b2-1d3f-4543-aeb9-05bfa07e8a91.png"));
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r + 17, 0, 0, 16, 58, 16, 58);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rentevio:textures/zeiger.png"));
		this.func_238463_a_(ms, this.field_147003_i + 131, this.field_147009_r + 15, 0, 0, 18, 5, 18, 5);

		// Same lookup pattern as FluidLevel, but for the energy capability. EnergyLevel2 below is
		// identical, so the block is queried twice per call.
		class EnergyLevel {
			public int getEnergyStored(IWorld world, BlockPos pos) {
				AtomicInteger result = new AtomicInteger(0);
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					tileEntity.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> result.set(capability.getEnergyStored()));
				return result.get();
			}
		}
		// Integer division: 312500 stored gives 50.
		int energy = (new EnergyLevel()).getEnergyStored(world, new BlockPos(x, y, z)) / 6250;
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rentevio:textures/energy_inner.png"));
		this.func_238463_a_(ms, this.field_147003_i + 7, this.field_147009_r + 81, 0, 0, 160, 8, 160, 8);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rentevio:textures/gray_fill.png"));
		// Covers the unfilled right side of the 160-wide inner bar. With energy 50, the gray
		// starts 57 pixels in and is 110 wide.
		this.func_238463_a_(ms, this.field_147003_i + 7 + energy, this.field_147009_r + 81, 0, 0, 160 - energy, 8, 160 - energy, 8);

		class EnergyLevel2 {
			public int getEnergyStored(IWorld world, BlockPos pos) {
				AtomicInteger result = new AtomicInteger(0);
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					tileEntity.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> result.set(capability.getEnergyStored()));
				return result.get();
			}
		}
		// The double result is truncated by the cast, so 344 stored gives 0 and 345 gives 1.
		int progress = (int) ((new EnergyLevel2()).getEnergyStored(world, new BlockPos(x, y, z)) / 344.82);
		// Caps the filled height at the bar's 58 pixels, so the cover's height below never drops
		// under 0.
		if (progress >= 58) {
			progress = 58;
		}
		// From here on, progress holds the empty height rather than the filled one.
		progress = 58 - progress;
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rentevio:textures/progress_bar_vertical.png"));
		// The full 58-pixel bar must be drawn before the gray cover, so the cover can hide its
		// empty top and the fill appears to rise from the bottom.
		this.func_238463_a_(ms, this.field_147003_i + 123, this.field_147009_r + 17, 0, 0, 6, 58, 6, 58);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rentevio:textures/gray_fill.png"));
		// The gray cover is drawn from the top of the bar downward over the empty part, 58 less the
		// capped filled height: 10000 gives 29, 0 gives 58, 20000 and more give 0.
		this.func_238463_a_(ms, this.field_147003_i + 123, this.field_147009_r + 17, 0, 0, 6, progress, 6, progress);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rentevio:textures/input_2.png"));
		this.func_238463_a_(ms, this.field_147003_i + 100, this.field_147009_r + 16, 0, 0, 18, 18, 18, 18);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rentevio:textures/tag_symbol.png"));
		// Same position as the slot frame drawn just before it, so this symbol overlays that
		// frame.
		this.func_238463_a_(ms, this.field_147003_i + 100, this.field_147009_r + 16, 0, 0, 18, 18, 18, 18);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rentevio:textures/input_2.png"));
		this.func_238463_a_(ms, this.field_147003_i + 100, this.field_147009_r + 37, 0, 0, 18, 18, 18, 18);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("rentevio:textures/input_2.png"));
		this.func_238463_a_(ms, this.field_147003_i + 100, this.field_147009_r + 58, 0, 0, 18, 18, 18, 18);

		// Turns off the blending enabled at the start of this method.
		RenderSystem.disableBlend();

	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Escape (GLFW key 256) is handled by calling func_71053_j on the client player and
		// returning true, so super never receives that key.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();

	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// A fixed string is drawn here instead of the ITextComponent passed to the constructor.
		this.field_230712_o_.func_238421_b_(ms, "Quantum Quarry Plus", 39, 4, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the true set in func_231158_b_, so the flag on field_195559_v is on only between
		// these two calls.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);

	}
}
