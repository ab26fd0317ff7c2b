// Stand-in for Minecraft's game start: loads the mod as Forge does and runs the commands read from standard input.
package net.minecraft.client.main;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.io.*;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;
import org.objectweb.asm.*;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.*;
import net.minecraft.inventory.container.*;
import net.minecraft.item.*;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.*;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.energy.*;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.*;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.items.*;
import net.minecraftforge.registries.*;
import sun.misc.Unsafe;

public class Main {
	public static final Map<ResourceLocation, Item> items = new HashMap<>();
	public static final Map<ResourceLocation, ContainerType<?>> containers = new HashMap<>();
	public static final Map<ResourceLocation, ServerWorld> worlds = new LinkedHashMap<>();
	private static final Map<ResourceLocation, Block> blocks = new HashMap<>();

	/**
	 * Reads one command per line from standard input and skips blank lines, where Minecraft's Main
	 * parses launch options and starts the game window.
	 */
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		boot();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;)
			if (!line.trim().isEmpty())
				command(line.trim());
	}

	public static synchronized void boot() throws Exception {
		if (!worlds.isEmpty())
			return;
		Configurator.setRootLevel(Level.INFO);
		Path root = Paths.get(Main.class.getClassLoader().getResource("META-INF/mods.toml").toURI()).getParent().getParent();
		ModFileScanData scan = new ModFileScanData();
		List<String> dimensions = new ArrayList<>(Arrays.asList("minecraft:overworld", "minecraft:the_nether", "minecraft:the_end"));
		Pattern dimensionFile = Pattern.compile("data/(.+)/dimension/(.+)\\.json");
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.collect(Collectors.toList())) {
				Matcher dimension = dimensionFile.matcher(root.relativize(file).toString());
				if (dimension.matches())
					dimensions.add(dimension.group(1) + ":" + dimension.group(2));
				else if (file.toString().endsWith(".class"))
					scan(Files.readAllBytes(file), scan);
			}
		}
		EventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (ModFileScanData.AnnotationData a : annotated(scan, Mod.class)) {
			ForgeRegistryEntry.activeNamespace = (String) a.annotationData.get("value");
			ModList.get().files.put(ForgeRegistryEntry.activeNamespace, new ModFileInfo(scan));
			Class.forName(a.getClassType().getClassName()).newInstance();
		}
		for (ModFileScanData.AnnotationData a : annotated(scan, Mod.EventBusSubscriber.class))
			("MOD".equals(a.annotationData.get("bus")) ? modBus : MinecraftForge.EVENT_BUS).register(Class.forName(a.getClassType().getClassName()));
		// Only the item and container registry events are posted, while Forge posts one for each
		// registry; blocks come from block() on first use instead.
		modBus.post(new RegistryEvent.Register<Item>(Item.class, item -> items.put(item.getRegistryName(), item)));
		modBus.post(new RegistryEvent.Register<ContainerType<?>>(ContainerType.class, type -> containers.put(type.getRegistryName(), type)));
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		// Only field-level ObjectHolder annotations are filled, with the item of that name or else
		// the container, or null when neither exists; Forge also handles the annotation on
		// classes.
		for (ModFileScanData.AnnotationData a : annotated(scan, ObjectHolder.class)) {
			Field field = Class.forName(a.getClassType().getClassName()).getDeclaredField(a.memberName);
			ResourceLocation name = new ResourceLocation((String) a.annotationData.get("value"));
			unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), items.containsKey(name) ? items.get(name) : containers.get(name));
		}
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		for (String dimension : dimensions)
			worlds.put(new ResourceLocation(dimension), new ServerWorld(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(dimension))));
		Minecraft.func_71410_x().field_71439_g = new ServerPlayerEntity(worlds.get(new ResourceLocation("overworld")));
	}

	private static List<ModFileScanData.AnnotationData> annotated(ModFileScanData scan, Class<?> annotation) {
		return scan.getAnnotations().stream().filter(a -> a.getAnnotationType().equals(Type.getType(annotation))).collect(Collectors.toList());
	}

	// Records the annotations on classes and fields with their values, as Forge's scan data does.
	private static void scan(byte[] classFile, ModFileScanData scan) {
		ClassReader reader = new ClassReader(classFile);
		Type clazz = Type.getObjectType(reader.getClassName());
		reader.accept(new ClassVisitor(Opcodes.ASM9) {
			public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
				return annotation(descriptor, clazz.getClassName());
			}

			public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
				return new FieldVisitor(Opcodes.ASM9) {
					public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
						return annotation(descriptor, name);
					}
				};
			}

			AnnotationVisitor annotation(String descriptor, String member) {
				Map<String, Object> values = new HashMap<>();
				scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), clazz, member, values));
				return new AnnotationVisitor(Opcodes.ASM9) {
					public void visit(String name, Object value) {
						values.put(name, value);
					}

					public void visitEnum(String name, String descriptor, String value) {
						values.put(name, value);
					}
				};
			}
		}, ClassReader.SKIP_CODE);
	}

	/**
	 * Any id gives a block, made with its item on first use and then kept, rather than only
	 * registered ids as in Minecraft.
	 */
	private static Block block(String id) {
		return blocks.computeIfAbsent(new ResourceLocation(id), name -> {
			Block block = new Block();
			block.item = new Item(new Item.Properties()).setRegistryName(id);
			items.putIfAbsent(name, block.item);
			return block;
		});
	}

	private static Item item(String id) {
		Item item = items.get(new ResourceLocation(id));
		return item != null ? item : block(id).func_199767_j();
	}

	private static BlockPos pos(String[] args, int i) {
		return new BlockPos(Integer.parseInt(args[i]), Integer.parseInt(args[i + 1]), Integer.parseInt(args[i + 2]));
	}

	public static void command(String line) {
		String[] args = line.split(" ");
		Minecraft minecraft = Minecraft.func_71410_x();
		ServerPlayerEntity player = (ServerPlayerEntity) minecraft.field_71439_g;
		ItemStack held = player.func_184614_ca();
		ContainerScreen<?> screen = minecraft.field_71462_r;
		// Commands that need a screen print a notice when none is open, and hand and use print one
		// when the main hand is empty, where Minecraft would not run them at all.
		if (screen == null && args[0].matches("click|type|key|render") || held.func_190926_b() && args[0].matches("hand|use"))
			System.out.println(args[0].matches("hand|use") ? "the hand is empty" : "no screen is open");
		else if (args[0].equals("give"))
			player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item(args[1])));
		else if (args[0].equals("hand"))
			hand(held, player);
		else if (args[0].equals("use"))
			held.func_77973_b().func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
		else if (args[0].equals("click"))
			screen.func_231044_a_(Double.parseDouble(args[1]), Double.parseDouble(args[2]), 0);
		else if (args[0].equals("type"))
			for (char c : line.substring(5).toCharArray())
				screen.func_231042_a_(c, 0);
		else if (args[0].equals("key"))
			screen.func_231046_a_(Integer.parseInt(args[1]), 0, 0);
		else if (args[0].equals("render"))
			screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
		else if (args[0].equals("setblock"))
			worlds.get(new ResourceLocation(args[1])).func_175656_a(pos(args, 2), block(args[5]).func_176223_P());
		else if (args[0].equals("machine"))
			machine(pos(args, 1), Integer.parseInt(args[4]), Integer.parseInt(args[5]), args.length > 6 ? new ItemStack(item(args[6])) : ItemStack.field_190927_a);
		else if (args[0].equals("open"))
			open(containers.get(new ResourceLocation(args[1])), pos(args, 2), player);
		else if (args[0].equals("tick"))
			for (int i = Integer.parseInt(args[1]); i > 0; i--)
				for (ServerWorld world : worlds.values())
					for (TickEvent.Phase phase : TickEvent.Phase.values())
						MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(phase, world));
		else if (args[0].equals("data"))
			worlds.forEach((name, world) -> System.out.println(name + " " + world.func_217481_x()));
		else
			System.out.println("unknown command: " + line);
	}

	private static void hand(ItemStack stack, PlayerEntity player) {
		Item item = stack.func_77973_b();
		ItemGroup group = item.func_77640_w();
		System.out.println(item.getRegistryName() + " \"" + stack.func_200301_q().getString() + "\" tag " + stack.func_77978_p() + "\nstacks to " + item.func_77639_j() + ", tab " + (group == null ? "none" : group.func_200300_c() + " with icon " + group.func_78016_d().func_77973_b().getRegistryName()));
		List<ITextComponent> tooltip = new ArrayList<>();
		item.func_77624_a(stack, player.field_70170_p, tooltip, new ITooltipFlag() {
		});
		tooltip.forEach(text -> System.out.println("tooltip " + text.getString()));
	}

	// A block entity that stands for the quarry machine, which is not part of this code.
	private static void machine(BlockPos pos, int energy, int lava, ItemStack slot18) {
		TileEntity machine = new TileEntity();
		machine.capabilities.put(CapabilityEnergy.ENERGY, (IEnergyStorage) () -> energy);
		machine.capabilities.put(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, (IFluidHandler) tank -> new FluidStack(tank == 1 ? lava : 0));
		machine.capabilities.put(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, (IItemHandler) slot -> slot == 18 ? slot18 : ItemStack.field_190927_a);
		worlds.get(new ResourceLocation("overworld")).func_175690_a(pos, machine);
	}

	// As the machine's block does when right-clicked.
	private static void open(ContainerType<?> type, BlockPos pos, ServerPlayerEntity player) {
		NetworkHooks.openGui(player, new INamedContainerProvider() {
			public ITextComponent func_145748_c_() {
				return new StringTextComponent(type.getRegistryName().toString());
			}

			public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
				return type.create(id, inventory, new PacketBuffer().func_179255_a(pos));
			}
		}, buffer -> buffer.func_179255_a(pos));
	}
}
