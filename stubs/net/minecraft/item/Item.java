// Stand-in for the game's item type.
package net.minecraft.item;

public class Item {
}
