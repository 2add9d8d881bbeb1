// Stand-in for the host (Minecraft 1.20.1): only what the mod and the host stand-in call.
package net.minecraft.world.item;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null);
	private final Item item;

	public ItemStack(Item item) {
		this.item = item;
	}

	public boolean m_41619_() {
		return item == null || item.toString().equals("minecraft:air");
	}

	@Override
	public String toString() {
		return m_41619_() ? "empty" : "1 " + item;
	}
}
