/*
 * Scans this mod's annotation data for classes tagged with ModElement.Tag and instantiates the
 * ones that directly extend ModElement. It sorts them by sortid and lets each one add item
 * suppliers and container types to the shared public lists. Network messages get consecutive ids
 * in registration order, and the world-variables message always takes id 0, so both sides must
 * register the same messages in the same order.
 */
package rentevio;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

import rentevio.RentevioModVariables.WorldVariables;

public class RentevioModElements {
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<ContainerType<?>> containers = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();
	/**
	 * Next discriminator on the shared channel; it grows by one for each registered message.
	 */
	private int messageID = 0;

	public RentevioModElements() {
		addNetworkMessage(WorldVariables.class, WorldVariables::buffer, WorldVariables::new, WorldVariables::handler);
		try {
			for (ModFileScanData.AnnotationData annotationData : ModList.get().getModFileById("rentevio").getFile().getScanResult().getAnnotations()) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses qualify, so a tagged class that extends another
					// element class is skipped. The class also needs a public constructor taking
					// RentevioModElements, because getConstructor finds only public ones.
					if (clazz.getSuperclass() == RentevioModElements.ModElement.class)
						elements.add((RentevioModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			// One failing class ends the whole scan, so tagged classes later in the scan are never
			// added. The elements already found are still sorted and initialised.
			RentevioMod.LOGGER.error("Failed to load the mod elements", e);
		}
		// Ascending sortid order means, for example, that the tab element (7) runs initElements
		// before the filter items (10, 11) and the orbs (20 to 22).
		Collections.sort(elements);
		elements.forEach(RentevioModElements.ModElement::initElements);
	}

	public <T> void addNetworkMessage(Class<T> clazz, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		RentevioMod.PACKET_HANDLER.registerMessage(messageID, clazz, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Returns the live sorted list itself; RentevioMod iterates it for both setup events.
	 */
	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		/**
		 * The owning registry, through which subclasses reach the items and containers lists and
		 * addNetworkMessage.
		 */
		protected final RentevioModElements elements;
		/**
		 * Ordering key; lower values are initialised first and receive setup events first.
		 */
		protected final int sortid;

		public ModElement(RentevioModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Called once from the registry constructor, after sorting; element subclasses add their
		 * item suppliers here.
		 */
		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Ascending by sortid; elements with equal ids keep their scan order, because
			// Collections.sort is stable.
			return this.sortid - other.sortid;
		}
	}
}
