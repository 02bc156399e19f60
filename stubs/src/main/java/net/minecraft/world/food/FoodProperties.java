// Stand-in for Minecraft 1.20.1's FoodProperties: nutrition, saturation and eating flags of a food item.
package net.minecraft.world.food;

public class FoodProperties {
	private final int nutrition;
	private final float saturationMod;
	private final boolean canAlwaysEat;

	FoodProperties(int nutrition, float saturationMod, boolean canAlwaysEat) {
		this.nutrition = nutrition;
		this.saturationMod = saturationMod;
		this.canAlwaysEat = canAlwaysEat;
	}

	public static class Builder {
		private int nutrition;
		private float saturationMod;
		private boolean canAlwaysEat;

		public FoodProperties.Builder m_38760_(int n) {
			nutrition = n;
			return this;
		}

		public FoodProperties.Builder m_38758_(float s) {
			saturationMod = s;
			return this;
		}

		public FoodProperties.Builder m_38765_() {
			canAlwaysEat = true;
			return this;
		}

		/**
		 * Unlike Minecraft's builder, this has no meat, fast-food or effect settings to pass on.
		 */
		public FoodProperties m_38767_() {
			return new FoodProperties(nutrition, saturationMod, canAlwaysEat);
		}
	}
}
