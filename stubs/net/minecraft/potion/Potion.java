// Stand-in for the game's potion effect type.
package net.minecraft.potion;

public class Potion {
}
