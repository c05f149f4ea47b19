/*
 * Declares four shared m_2 constants. Each is built with the no-argument constructor when the
 * class is first loaded.
 */
package ui.palette;

import Y1.m_2;

public abstract class Palette {
    public static final m_2 purple;
    public static final m_2 purpleAccent;
    public static final m_2 purpleDark;
    public static final m_2 purpleDeep;

    static {
        purple = new m_2();
        purpleDark = new m_2();
        purpleDeep = new m_2();
        purpleAccent = new m_2();
    }
}
