// Stand-in for the navigation library's options of a pressed button (its id).
package options;

public class ButtonOptions {
    public final String id;

    public ButtonOptions(String id) {
        this.id = id;
    }
}
