// Stand-in for Room's JournalMode under a generated name: the journal mode that a database builder asks for.
package i0;

public enum r_2 {
    WRITE_AHEAD_LOGGING
}
