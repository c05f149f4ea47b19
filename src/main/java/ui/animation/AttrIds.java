/*
 * Holds one constant array of nine integer attribute ids.
 */
package ui.animation;

public abstract class AttrIds {
    public static final int[] ATTR_IDS = {2130968576, 2130968867, 2130968868, 2130968869, 2130968944, 2130969147, 2130969561, 2130969663, 2130969811};
}
