// Stand-in for the navigation library's presenter under a generated name: j() refreshes what it shows.
package J5;

public interface b_2 {
    void j();
}
